/*
 * Models one recognized line with its angle, confidence and element list on top of the TextEntity
 * fields. The zzvb constructor reads angle from zzb and confidence from zza. It builds elements
 * via zzbu.zza with a TextLineMapper in mode 0, the mode that produces TextSymbol objects. The
 * other constructor takes elements as a zzbk, which TextLineMapper fills from zzbk.zzh().
 */
package vision.text.model;

import android.graphics.Matrix;
import android.graphics.Rect;

import com.google.android.gms.internal.mlkit_vision_text_common.zzbk;
import com.google.android.gms.internal.mlkit_vision_text_common.zzbu;
import com.google.android.gms.internal.mlkit_vision_text_common.zzvb;

import java.util.ArrayList;
import java.util.List;

/** Represents a segmented text line. */
public final class TextLine extends TextEntity {

    public final float angle;
    public final float confidence;
    public final List elements;

    public TextLine(zzvb textLine, Matrix matrix) {
        super(textLine.zze(), textLine.zzc(), textLine.zzf(), textLine.zzd(), matrix);
        
        this.angle = textLine.zzb();
        this.confidence = textLine.zza();

        // A missing symbol list is treated as empty.
        List wordsList = textLine.zzg();
        this.elements =
                zzbu.zza(
                        wordsList == null ? new ArrayList() : wordsList,
                        new TextLineMapper(matrix, 0));
    }

    public TextLine(String text, Rect boundingBox, List cornerPoints, String language, Matrix matrix, float angle, float confidence, zzbk elements) {
        super(text, boundingBox, cornerPoints, language, matrix);
        this.angle = angle;
        this.confidence = confidence;
        this.elements = elements;
    }
}
