/*
 * Converts recognizer output objects into text model objects through the zzu callback zza, with
 * the result type chosen by the mode fixed at construction. Mode 0 casts its input to zzuz and
 * wraps it in a TextElement. Every other mode casts to zzl and builds a TextBlock whose lines come
 * from zzbu.zza with a TextLineMapper in mode 1. The transform matrix is passed unchanged into
 * every object built.
 */
package vision.text.model;

import android.graphics.Matrix;

import com.google.android.gms.internal.mlkit_vision_text_common.zzbu;
import com.google.android.gms.internal.mlkit_vision_text_common.zzl;
import com.google.android.gms.internal.mlkit_vision_text_common.zzu;
import com.google.android.gms.internal.mlkit_vision_text_common.zzuz;
import com.google.android.gms.internal.mlkit_vision_text_common.zzv;
import com.google.android.gms.internal.mlkit_vision_text_common.zzy;

import java.util.Arrays;
import java.util.List;

import ocr.detection.BaseTextDetector;
import app.locale.AppUtils;

/** Mode 0 maps entries to {@link TextElement}; any other mode maps recognized blocks to {@link TextBlock}. */
public final class TextBlockMapper implements zzu {
    public final int mode;
    public final Matrix transform;

    public TextBlockMapper(Matrix matrix, int mode) {
        this.mode = mode;
        this.transform = matrix;
    }

    @Override
    public final Object zza(Object text) {
        zzl block;
        switch (this.mode) {
            case 0:
                return new TextElement((zzuz) text, this.transform);
            default:
                Matrix transform = this.transform;
                block = (zzl) text;
                zzv splitter = BaseTextDetector.NEWLINE_SPLITTER;
                // The bounding rectangle below is computed from these same corner points, so both
                // describe the block before the transform is applied.
                List cornerPoints = AppUtils.toCornerPoints(block.zzb);
                // Text becomes "" and language becomes "und" when zzy.zzb returns true for them;
                // angle comes from block.zzf and confidence from block.zzb.zze.
                return new TextBlock(zzy.zzb(block.zze) ? "" : block.zze, AppUtils.boundingRectOfPoints(cornerPoints), cornerPoints, zzy.zzb(block.zzg) ? "und" : block.zzg, transform, zzbu.zza(Arrays.asList(block.zza), new TextLineMapper(transform, 1)), block.zzf, block.zzb.zze);
        }
    }
}
