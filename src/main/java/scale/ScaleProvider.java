package scale;

import kotlin.jvm.functions.Function0;

/**
 * Gives a fixed scale factor when first asked (the initializer of a lazily read default scale).
 */
public final class ScaleProvider implements Function0<Float> {
    public final float scale;

    public ScaleProvider(float scale) {
        this.scale = scale;
    }

    @Override
    public Float invoke() {
        // scale is final, so every call returns the same value, boxed anew.
        return scale;
    }
}
