package encoder;

import com.bumptech.glide.load.Options;

import java.io.File;

/**
 * Writes an animated image resource to a file and tells how many frames that writing takes.
 */
public interface WebpEncoder {
    boolean writeGifData(Object resource, File file, Options options);

    /**
     * The count depends only on the options, not on the resource being written.
     */
    int getFrameCount(Options options);
}
