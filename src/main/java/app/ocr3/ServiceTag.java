package app.ocr3;

/**
 * Marker passed to bindService; its members are never used there.
 */
public interface ServiceTag {
}
