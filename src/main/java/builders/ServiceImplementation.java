package builders;

/**
 * Marker for service implementations passed to bindService; declares no methods.
 */
public interface ServiceImplementation {
}
