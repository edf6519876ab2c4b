package factory;

/**
 * Makes a new value each time it is asked.
 */
public interface ObjectFactory {
    /**
     * Called once for each value needed; each call should hand back a new value.
     */
    Object getValue();
}
