/*
 * An empty interface with no supertype and no methods.
 */
package builders;

public interface EmptyOrBuilderB {
}
