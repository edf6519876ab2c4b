package unnamed;

/**
 * Companion of com.ixbebex.model.GameControllerAction; the enum's stored values are read through getValue().
 */
public final class GameControllerActionCompanion {
}
