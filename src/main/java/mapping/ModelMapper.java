package mapping;

import android.graphics.Matrix;

import com.google.android.gms.internal.mlkit_vision_text_common.zzu;
import com.google.android.gms.internal.mlkit_vision_text_common.zzvb;

import vision.text.model.TextLine;

/**
 * Maps each recognised element of a text line (mode 1) to a {@link TextLine}, with the line's
 * matrix applied to its coordinates.
 */
public final class ModelMapper implements zzu {
    public final int mode;
    public final Matrix transform;

    public ModelMapper(Matrix matrix, int mode) {
        this.mode = mode;
        this.transform = matrix;
    }

    @Override
    public final Object zza(Object entry) {
        // Every entry must be a zzvb, and each one gets the same matrix instance.
        return new TextLine((zzvb) entry, this.transform);
    }
}
