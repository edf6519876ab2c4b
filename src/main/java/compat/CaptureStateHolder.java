package compat;

import android.content.Intent;
import android.graphics.text.LineBreakConfig;
import android.net.Uri;
import android.text.StaticLayout;

/**
 * Calls of API 33 and above, kept apart so older devices never resolve them: the photo uri a
 * camera screen passes in its "PHOTO_URI" extra, read through the typed getParcelableExtra, and
 * the line-break configuration of the overlay text layouts (phrase-based word breaks).
 */
public final class CaptureStateHolder {

    private CaptureStateHolder() {
    }

    public static Uri getParcelableExtraCompat(Intent intent) {
        // Returns null when the intent carries no such extra.
        return intent.getParcelableExtra("PHOTO_URI", Uri.class);
    }

    public static LineBreakConfig.Builder newLineBreakConfigBuilder() {
        return new LineBreakConfig.Builder();
    }

    public static LineBreakConfig.Builder setLineBreakStyle(LineBreakConfig.Builder builder) {
        // Style none applies no strictness rule to line breaks. The phrase grouping comes from the
        // word style below.
        return builder.setLineBreakStyle(LineBreakConfig.LINE_BREAK_STYLE_NONE);
    }

    public static LineBreakConfig.Builder setLineBreakWordStyle(LineBreakConfig.Builder builder) {
        return builder.setLineBreakWordStyle(LineBreakConfig.LINE_BREAK_WORD_STYLE_PHRASE);
    }

    /**
     * Each setter returns the builder it was given, so calls can be chained.
     */
    public static StaticLayout.Builder setLineBreakConfig(StaticLayout.Builder builder, LineBreakConfig config) {
        return builder.setLineBreakConfig(config);
    }
}
