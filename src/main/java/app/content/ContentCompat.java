package app.content;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;

/**
 * Builds platform {@link ContentInfo} values (API 31 and above): the content a view receives from
 * a paste, a drag or a keyboard.
 */
public final class ContentCompat {

    private ContentCompat() {
    }

    /** Starts a builder for the clip received from the given source. */
    public static ContentInfo.Builder wrap(ClipData clip, int source) {
        // ContentInfo.Builder exists only from API 31, so callers need that level.
        return new ContentInfo.Builder(clip, source);
    }

    /** Sets the link URI that came with the content. */
    public static void setUri(ContentInfo.Builder builder, Uri uri) {
        builder.setLinkUri(uri);
    }

    /**
     * The bundle is set on the builder as given.
     */
    public static void setExtras(ContentInfo.Builder builder, Bundle extras) {
        builder.setExtras(extras);
    }

    /**
     * The flags replace any flags set before.
     */
    public static void setFlags(ContentInfo.Builder builder, int flags) {
        builder.setFlags(flags);
    }
}
