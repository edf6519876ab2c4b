/*
 * Holds the paints and path used to draw a shadow. setShadowColor makes three copies of one color
 * with alpha 68, 20 and 0 and gives the first to shadowPaint. The static color arrays start as all
 * zero and are paired with fixed gradient stops. The corner paint is made with the dither flag (4)
 * and fill style, and cornerPaintCopy starts as a copy of it.
 */
package shadow2;

import android.graphics.Paint;
import android.graphics.Path;

import androidx.core.view.ViewCompat;

import androidx.core.graphics.ColorUtils;

public final class ShadowPaints {
    private static final int COLOR_TRANSPARENT = 0;
    public static final int[] shadowColors;
    public static final float[] shadowPositions;
    public static final int[] edgeColors;
    public static final float[] edgePositions;
    public int alpha;
    public int blue;
    public final Paint cornerPaint;

    public final Paint cornerPaintCopy;
    public int red;
    public final Paint shadowPaint;

    static {
        shadowColors = new int[3];
        // edgePositions has four stops for the four entries in edgeColors, and the first two stops
        // are both at 0.
        shadowPositions = new float[] { 0f, 0.5f, 1f };
        edgeColors = new int[4];
        edgePositions = new float[] { 0f, 0f, 0.5f, 1f };
    }

    public final Paint edgePaint;
    public final Path path;
    public ShadowPaints() {
        super();
        this.path = new Path();
        this.edgePaint = new Paint();
        this.shadowPaint = new Paint();
        // The default shadow color is ViewCompat.MEASURED_STATE_MASK, opaque black, and
        // setShadowColor replaces its alpha.
        this.setShadowColor(ViewCompat.MEASURED_STATE_MASK);
        this.edgePaint.setColor(COLOR_TRANSPARENT);
        Paint paint0 = new Paint(4);
        this.cornerPaint = paint0;
        paint0.setStyle(Paint.Style.FILL);
        // The copy is made after setStyle, so it is filled too; later changes to cornerPaint do
        // not reach the copy.
        this.cornerPaintCopy = new Paint(paint0);
    }

    public final void setShadowColor(int color) {
        // For opaque black, alpha becomes 0x44000000, red 0x14000000 and blue fully transparent
        // black; none of these fields holds a single channel.
        this.alpha = ColorUtils.setAlphaComponent(color, 68);
        this.red = ColorUtils.setAlphaComponent(color, 20);
        this.blue = ColorUtils.setAlphaComponent(color, COLOR_TRANSPARENT);
        this.shadowPaint.setColor(this.alpha);
    }
}
