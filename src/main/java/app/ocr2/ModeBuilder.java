/*
 * Builder for Mode whose setMode passes the caller's number through to Mode.setModeValue on the
 * message it wraps.
 */
package app.ocr2;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbtz;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class ModeBuilder extends zbtz implements zbvn {
    public final void setMode(int n) {
        zbn();
        // Writes into zba, the wrapped Mode, so the stored value is the given number minus one.
        Mode.setModeValue((Mode)this.zba, n);
    }

    public ModeBuilder(zbuf zbufVar) {
        super(zbufVar);
    }
}
