package mapping;

import android.graphics.Matrix;

import com.google.android.gms.internal.mlkit_vision_text_common.zzu;
import com.google.android.gms.internal.mlkit_vision_text_common.zzvd;

import vision.text.model.TextBlock;

/**
 * Maps each recognised line of a block (mode 2) to a {@link TextBlock}, carrying the line's own
 * angle and confidence, with the block's matrix applied to its coordinates.
 */
public final class EntityMapper implements zzu {
    public final int mode;
    public final Matrix transform;

    /**
     * Arguments come as (matrix, mode), the reverse of the field order.
     */
    public EntityMapper(Matrix matrix, int mode) {
        this.mode = mode;
        this.transform = matrix;
    }

    @Override
    public final Object zza(Object entry) {
        // Every entry must be a zzvd, or this cast fails.
        zzvd line = (zzvd) entry;
        // The same matrix instance is passed to every mapped line.
        return new TextBlock(line, this.transform, line.zzb(), line.zza());
    }
}
