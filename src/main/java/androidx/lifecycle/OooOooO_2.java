package androidx.lifecycle;

/**
 * One entry of SettingsDefaults: an observable value that starts at its default.
 */
public class OooOooO_2 extends OooOoOO {

    /**
     * Reads made before any change return defaultValue.
     */
    public OooOooO_2(Object defaultValue) {
        super(defaultValue);
    }
}
