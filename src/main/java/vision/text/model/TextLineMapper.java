/*
 * Converts recognizer output into line-level model objects via the zzu callback zza, with the
 * branch fixed by the construction mode. Mode 0 casts to zzvj and builds a TextSymbol with an
 * empty language. Any other mode casts to zzr and builds a TextLine whose element list is
 * zzbk.zzh() rather than anything read from the input. TextBlockMapper uses mode 1 and TextLine
 * uses mode 0.
 */
package vision.text.model;

import android.graphics.Matrix;

import com.google.android.gms.internal.mlkit_vision_text_common.zzbk;
import com.google.android.gms.internal.mlkit_vision_text_common.zzr;
import com.google.android.gms.internal.mlkit_vision_text_common.zzu;
import com.google.android.gms.internal.mlkit_vision_text_common.zzv;
import com.google.android.gms.internal.mlkit_vision_text_common.zzvj;
import com.google.android.gms.internal.mlkit_vision_text_common.zzy;

import java.util.List;

import ocr.detection.BaseTextDetector;
import app.locale.AppUtils;

/** Mode 0 maps symbols to {@link TextSymbol}; any other mode maps recognized lines to {@link TextLine}. */
public final class TextLineMapper implements zzu {
    public final int mode;
    public final Matrix transform;

    public TextLineMapper(Matrix matrix, int mode) {
        this.mode = mode;
        this.transform = matrix;
    }

    @Override
    public final Object zza(Object text) {
        zzr block;
        switch (this.mode) {
            case 0:
                zzvj symbol = (zzvj) text;
                // Language is always "" for symbols, unlike the "und" fallback used for lines.
                TextSymbol textSymbol = new TextSymbol(symbol.zzd(), symbol.zzc(), symbol.zze(), "", this.transform);
                symbol.zzb();
                symbol.zza();
                return textSymbol;
            default:
                Matrix transform = this.transform;
                block = (zzr) text;
                zzv splitter = BaseTextDetector.NEWLINE_SPLITTER;
                // The bounding rectangle is computed from these same corner points, keeping box
                // and points consistent before transformation.
                List cornerPoints = AppUtils.toCornerPoints(block.zzb);
                // Text falls back to "" and language to "und" when zzy.zzb returns true for them;
                // angle is block.zze and confidence is block.zzb.zze.
                return new TextLine(zzy.zzb(block.zzd) ? "" : block.zzd, AppUtils.boundingRectOfPoints(cornerPoints), cornerPoints, zzy.zzb(block.zzf) ? "und" : block.zzf, transform, block.zze, block.zzb.zze, zzbk.zzh());
        }
    }
}
