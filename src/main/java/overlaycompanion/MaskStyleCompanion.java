package overlaycompanion;

/**
 * Companion of app.cyrerel.job.MaskStyle; styles are looked up by their stored mode.
 */
public final class MaskStyleCompanion {
}
