package app.cyrerel.job;

/**
 * Which half of the screen the auto-translate subtitle window keeps to: AUTO follows the captured
 * area, TOP and BOTTOM pin it; value is what CyreRelConfig parcels.
 */
public enum VerticalPartType {
    AUTO(0),
    TOP(1),
    BOTTOM(2);

    /**
     * Keep these numbers fixed; parcels hold value, not the ordinal.
     */
    public final int value;

    VerticalPartType(int value) {
        this.value = value;
    }
}
