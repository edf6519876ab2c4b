/*
 * Offsets another corner size by a fixed addend and clamps the sum at zero. The constructor
 * unwraps chains of this same type, so the stored base is never itself an AddedCornerSize, and it
 * adds each level's addend into one.
 */
package corner;

import android.graphics.RectF;

import java.util.Arrays;

public final class AddedCornerSize implements CornerSize {
    public final float addend;
    public final CornerSize cornerSize;
    public AddedCornerSize(float adjustedSize, CornerSize currentSize) {
        super();
        float adjustedSize0 = adjustedSize;
        // Flatten nested adjustments into a single one.
        while(currentSize instanceof AddedCornerSize) {
            AddedCornerSize added = (AddedCornerSize)currentSize;
            currentSize = added.cornerSize;
            // For example, wrapping 2f around an instance that holds (base, 3f) stores that base
            // with an addend of 5f.
            adjustedSize0 += added.addend;
        }
        this.cornerSize = currentSize;
        this.addend = adjustedSize0;
    }

    @Override  // corner.CornerSize
    public final float getCornerSize(RectF rect) {
        // A base of 4f with an addend of -6f gives 0f, not -2f; because nesting was flattened, the
        // clamp applies once to the summed addend rather than at each level.
        return Math.max(0f, this.cornerSize.getCornerSize(rect) + this.addend);
    }

    @Override
    public final boolean equals(Object object) {
        if(this != object) {
            return object instanceof AddedCornerSize ? this.cornerSize.equals(((AddedCornerSize)object).cornerSize) && this.addend == ((AddedCornerSize)object).addend : false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.cornerSize, this.addend});
    }
}
