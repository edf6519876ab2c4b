/*
 * A corner size that stays fixed: getCornerSize ignores the rectangle and returns the float given
 * at construction, and equality and hashing both rest on that one float.
 */
package corner;

import android.graphics.RectF;

import java.util.Arrays;

public final class AbsoluteCornerSize implements CornerSize {
    public final float size;
    public AbsoluteCornerSize(float adjustedSize) {
        super();
        this.size = adjustedSize;
    }

    @Override  // corner.CornerSize
    public final float getCornerSize(RectF rect) {
        return this.size;
    }

    @Override
    public final boolean equals(Object object) {
        if(this != object) {
            // Uses float ==, so an instance holding NaN is never equal to another instance.
            return object instanceof AbsoluteCornerSize ? this.size == ((AbsoluteCornerSize)object).size : false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.size});
    }
}
