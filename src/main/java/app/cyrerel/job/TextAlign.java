package app.cyrerel.job;

/**
 * Alignment of the auto-translate subtitle text; rawValue is what CyreRelConfig parcels.
 */
public enum TextAlign {
    LEFT(0),
    CENTER(1),
    RIGHT(2);

    /**
     * Keep these numbers fixed; parcels hold rawValue, not the ordinal.
     */
    public final int rawValue;

    TextAlign(int rawValue) {
        this.rawValue = rawValue;
    }
}
