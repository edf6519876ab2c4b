/*
 * Inverts whatever curve the int-configured TypedInterpolator parent selects, returning 1 − f(t).
 */
package animation;

public final class ReversedInterpolator extends interpolator.TypedInterpolator {
    @Override
    public final float getInterpolation(float input) {
        return 1 - super.getInterpolation(input);
    }

    public ReversedInterpolator(int i) {
        super(i);
    }
}
