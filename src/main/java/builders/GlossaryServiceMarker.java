package builders;

/**
 * Empty marker type with no members to implement.
 */
public interface GlossaryServiceMarker {
}
