package unnamed;

/**
 * Companion of com.ixbebex.model.TtsContentMode; the enum's stored values are read through getValue().
 */
public final class TtsContentModeCompanion {
}
