/*
 * Maps animation progress through an evenly spaced table of samples that subclasses supply,
 * blending the two neighbouring samples with MessageBuilder.interpolate. Progress at or beyond the
 * ends clamps to 0 and 1, and the table needs at least two samples.
 */
package interpolator;

import lorrirex.MessageBuilder;

import android.view.animation.Interpolator;

public abstract class LookupInterpolator implements Interpolator {

    public final float[] values;
    public final float progressUnit;

    public LookupInterpolator(float[] lookupTable) {
        values = lookupTable;
        progressUnit = 1f / (lookupTable.length - 1);
    }

    @Override
    public float getInterpolation(float progress) {
        if (progress >= 1f) {
            return 1f;
        }
        if (progress <= 0f) {
            return 0f;
        }
        // With 5 samples, unit is 0.25 and progress 0.6 gives i = 2 with local fraction (0.6 -
        // 0.5) / 0.25 = 0.4; the min keeps i + 1 within the table.
        int i = Math.min((int) ((values.length - 1) * progress), values.length - 2);
        float unit = progressUnit;
        return MessageBuilder.interpolate(values[i + 1], values[i], (progress - i * unit) / unit, values[i]);
    }
}
