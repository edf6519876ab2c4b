package androidx.lifecycle;

/**
 * Base of the holders of observable settings (SettingsDefaults): the holder object itself.
 */
public abstract class OoooOOO_2 {

    /**
     * Adds nothing to Object; it only marks the holder type.
     */
    public OoooOOO_2() {
        super();
    }
}
