/*
 * Thin builder subclass of zbua that only forwards the message it is given to the base
 * constructor.
 */
package app.ocr2;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbua;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbub;

public final class BuilderWrapper extends zbua {
    public BuilderWrapper(zbub zbubVar) {
        super(zbubVar);
    }
}
