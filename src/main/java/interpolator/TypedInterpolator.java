package interpolator;

import android.view.animation.Interpolator;

import androidx.interpolator.view.animation.FastOutLinearInInterpolator;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;

/**
 * A lookup-table interpolator of one of the Material curves, picked by type: 0 fast-out
 * linear-in, 1 fast-out slow-in, 2 linear-out slow-in. The table holds 201 samples of the curve.
 */
public class TypedInterpolator extends LookupInterpolator {

    public TypedInterpolator(int type) {
        // Any type other than 0 or 2 falls back to fast-out slow-in.
        super(sample(type == 0 ? new FastOutLinearInInterpolator()
                : type == 2 ? new LinearOutSlowInInterpolator() : new FastOutSlowInInterpolator()));
    }

    private static float[] sample(Interpolator curve) {
        float[] values = new float[201];
        for (int i = 0; i < values.length; i++) {
            // Steps of 1/200: sample 100 is the curve at 0.5, sample 200 the curve at 1.
            values[i] = curve.getInterpolation(i / 200f);
        }
        return values;
    }
}
