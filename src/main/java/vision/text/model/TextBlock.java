/*
 * Holds a recognized text block with its rotation angle, confidence and line list on top of the
 * shared TextEntity fields. The zzvd constructor reads the base fields from the block's accessors
 * and obtains lines from zzbu.zza with a ModelMapper in mode 1. The other constructor stores
 * prebuilt values, which is how TextBlockMapper supplies lines.
 */
package vision.text.model;

import android.graphics.Matrix;
import android.graphics.Rect;

import com.google.android.gms.internal.mlkit_vision_text_common.zzbu;
import com.google.android.gms.internal.mlkit_vision_text_common.zzvd;

import java.util.List;

import mapping.ModelMapper;

/** Represents a segmented text block. */
public final class TextBlock extends TextEntity {

    public final float angle;
    public final float confidence;
    public final List lines;

    public TextBlock(zzvd block, Matrix matrix, float angle, float confidence) {
        super(block.zze(), block.zzc(), block.zzf(), block.zzd(), matrix);

        // The same matrix given to the superclass is handed to the mapper, so the lines use the
        // block's coordinate transform.
        this.lines =
                zzbu.zza(
                        block.zzg(),
                        new ModelMapper(matrix, 1));
        this.angle = angle;
        this.confidence = confidence;
    }

    public TextBlock(String text, Rect boundingBox, List cornerPoints, String language, Matrix matrix, List lines, float angle, float confidence) {
        super(text, boundingBox, cornerPoints, language, matrix);
        this.lines = lines;
        this.angle = angle;
        this.confidence = confidence;
    }
}
