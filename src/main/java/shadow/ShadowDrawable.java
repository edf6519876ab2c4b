/*
 * Provides static helpers that grow a shadow padding by the part of a corner radius cut off at 45
 * degrees.
 */
package shadow;

import android.graphics.drawable.Drawable;

public abstract class ShadowDrawable extends Drawable {
    public static final double cos45 = Math.cos(Math.toRadians(45.0));

    public static float applyOffset(float padding, float radius, boolean addPadding) {
        if (addPadding) {
            padding = (float) ((1 - cos45) * radius + padding);
        }
        return padding;
    }

    /**
     * Always scales padding by 1.5 first, then optionally adds (1 - cos45) * radius. For example,
     * padding 4 and radius 10 give 6 + about 2.93.
     */
    public static float applyScaledOffset(float padding, float radius, boolean addPadding) {
        if (addPadding) {
            padding = (float) (padding * 1.5f);
            padding += (1 - cos45) * radius;
        } else {
            padding *= 1.5f;
        }
        return padding;
    }
}
