/*
 * Builder for RecognitionResult that takes each nested part from its own builder and stores it
 * through RecognitionResult's static setters.
 */
package app.ocr2;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbtz;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class ResultBuilder extends zbtz implements zbvn {
    public final void setGeometry(RecognitionBuilder builder) {
        zbn();
        // The nested builder's zbk() result is cast to Geometry and stored, which sets bit 0x1; a
        // null result throws.
        RecognitionResult.setGeometry((RecognitionResult) zba, (Geometry) builder.zbk());
    }

    public final void setOption(VersionBuilder builder) {
        zbn();
        // The same route for option: zbk() on the VersionBuilder is cast to VersionConfig and
        // stored under bit 0x8.
        RecognitionResult.setOption((RecognitionResult) zba, (VersionConfig) builder.zbk());
    }

    public ResultBuilder(zbuf zbufVar) {
        super(zbufVar);
    }
}
