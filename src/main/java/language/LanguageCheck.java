package language;

import android.content.Context;

import java.util.Locale;

import functions.ResultCallback;
import speech.TtsManager;

/**
 * The text-to-speech engine as the translation speech asks it: whether a language can be spoken
 * and its name. The static getters all give the one shared TtsManager (the context is not needed:
 * the engine runs in the application's context); check starts the engine and tells the callback
 * whether it is ready; stop and onAllDisabled release it.
 */
public abstract class LanguageCheck {

    /** Whether the language (a Locale or a language tag; null: the target language setting) can be spoken. */
    public abstract boolean isSupported(Object language);

    /** The same question as isSupported, for callers that hold a locale. */
    public abstract boolean isSupportedLocale(Object language);

    public abstract String getDisplayName(Locale locale);

    /**
     * Every one of these static getters returns the same shared manager; the context is only
     * passed on.
     */
    public static TtsManager get(Context context) {
        return TtsManager.getInstance(context);
    }

    public static TtsManager getInstance(Context context) {
        return TtsManager.getInstance(context);
    }

    public static TtsManager getTtsManager(Context context) {
        return TtsManager.getInstance(context);
    }

    public static TtsManager checkerFor(Context context) {
        return TtsManager.getInstance(context);
    }

    public static TtsManager create(Context context) {
        return TtsManager.getInstance(context);
    }

    public static TtsManager ttsFor(Context context) {
        return TtsManager.getInstance(context);
    }

    public static TtsManager parse(Context context) {
        return TtsManager.getInstance(context);
    }

    public static TtsManager detect(Context context) {
        return TtsManager.getInstance(context);
    }

    public static void start(Context context) {
        // Starts the engine with no callback, so its readiness is not reported.
        TtsManager.getInstance(context).init(null);
    }

    /** Starts the engine if needed; callback (may be null) gets Boolean true once it is ready, false if it failed. */
    public static void check(ResultCallback callback) {
        // A null context is passed, because the manager is shared and already tied to the
        // application.
        TtsManager.getInstance(null).init(callback);
    }

    public static void stop() {
        // Shuts down the one shared engine for all of its users.
        TtsManager.getInstance(null).shutdown();
    }

    /** Speech is off for every translation mode: the engine is released. */
    public static void onAllDisabled() {
        stop();
    }

    /** Whether the text holds Chinese, Japanese or Korean characters. */
    public static boolean isCjk(String text) {
        // Null gives false, as does an empty string.
        if (text == null) {
            return false;
        }
        // Steps by code point, so a character above U+FFFF is read whole and not as two surrogate
        // halves.
        for (int i = 0; i < text.length(); ) {
            int cp = text.codePointAt(i);
            Character.UnicodeScript script = Character.UnicodeScript.of(cp);
            // A single such character is enough: "abc漢" gives true.
            if (script == Character.UnicodeScript.HAN || script == Character.UnicodeScript.HIRAGANA
                    || script == Character.UnicodeScript.KATAKANA || script == Character.UnicodeScript.HANGUL) {
                return true;
            }
            // charCount is 2 for a code point above U+FFFF and 1 otherwise.
            i += Character.charCount(cp);
        }
        return false;
    }
}
