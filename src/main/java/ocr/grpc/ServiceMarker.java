package ocr.grpc;

/**
 * Empty marker type. bindService takes one but never reads it.
 */
public interface ServiceMarker {
}
