package media;

import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;

import java.io.IOException;

/**
 * Points a media extractor or metadata retriever at a source of its own kind.
 */
public interface InputSource {
    /**
     * Throws IOException when the extractor cannot open the source.
     */
    void setDataSource(MediaExtractor extractor, Object source) throws IOException;

    void setRetrieverSource(MediaMetadataRetriever retriever, Object source);
}
