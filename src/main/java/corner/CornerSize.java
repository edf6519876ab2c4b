/*
 * Computes a corner size from a given rectangle, which an implementation may ignore.
 */
package corner;

import android.graphics.RectF;

public interface CornerSize {
    float getCornerSize(RectF rect0);
}
