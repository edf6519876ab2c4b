package builders;

/**
 * Marker type passed to bindService; it declares no methods.
 */
public interface MiscServiceApi {
}
