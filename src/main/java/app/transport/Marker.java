/*
 * Declares an empty marker interface with nothing to implement.
 */
package app.transport;

public interface Marker {

}
