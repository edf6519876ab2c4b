/*
 * Empty interface with no methods, so implementing it adds no behavior.
 */
package builders;

public interface GenericMarker {
}
