package app.camera.tasks;

import android.content.Context;
import android.content.res.Configuration;
import android.os.LocaleList;

/**
 * Reads and applies a context's locales as a language tag list.
 */
public final class navigation {
    private navigation() {
    }

    public static String getLocaleTag(Context context) {
        // Tags come comma-separated in priority order, for example "en-US,fr-FR".
        return context.getResources().getConfiguration().getLocales().toLanguageTags();
    }

    /** A context like context whose configuration has the locales of localeTag. */
    public static Context wrapLocale(Context context, String localeTag) {
        // A copy, so the context's own configuration is left unchanged.
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocales(LocaleList.forLanguageTags(localeTag));
        // Returns a new context; context itself keeps its locales.
        return context.createConfigurationContext(configuration);
    }
}
