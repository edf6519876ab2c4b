/*
 * Empty class with no members; component id 0 returns a new instance.
 */
package mlkit.component;

public final class ComponentMarker {
}
