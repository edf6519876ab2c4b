package modelcompanion;

/**
 * Companion of com.ixbebex.model.OverlayMaskTextTouchAction; actions are looked up by getValue().
 */
public final class TouchActionCompanion {
}
