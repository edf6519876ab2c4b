package listener;

/**
 * Marks a receiver of padding changes; the implementing classes act on them through their own
 * methods, so this type declares no member of its own.
 */
public interface PaddingListener {
}
