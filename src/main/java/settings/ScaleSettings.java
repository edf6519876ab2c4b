package settings;

/**
 * The two image scales of an engine, in tenths: low for fast runs, high for accurate ones.
 */
public class ScaleSettings {
    /**
     * Both values are kept as given; nothing checks that low is below high.
     */
    public final float lowScale;
    public final float highScale;

    public ScaleSettings(float lowScale, float highScale) {
        this.lowScale = lowScale;
        this.highScale = highScale;
    }
}
