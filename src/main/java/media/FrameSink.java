package media;

/**
 * Marks a receiver of frames; the implementing classes take them through their other
 * interfaces, so this type declares no member of its own.
 */
public interface FrameSink {
}
