package media;

import androidx.camera.video.internal.encoder.EncodeException;

/**
 * Told when an encoder starts, stops or fails.
 */
public interface SourceLifecycle {
    void onStart();

    void onStop();

    /**
     * Receives the encoder's exception when encoding fails.
     */
    void onEncodeError(EncodeException exception);
}
