package speech;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.speech.tts.TextToSpeech;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.capture.permission.BaseApplication;
import app.task4.SettingsDefaults;
import app.translate.LocalesManager;
import functions.ResultCallback;
import language.LanguageCheck;

/**
 * The one text-to-speech engine of the translation speech (Android's TextToSpeech in the
 * application's context). init starts it once and tells the waiting callbacks whether it is ready;
 * speak says a text in a language, the target language setting unless one is given.
 */
public final class TtsManager extends LanguageCheck {
    public static final TtsManager INSTANCE = new TtsManager();
    /**
     * instance and Companion are the same object as INSTANCE, for callers using those names.
     */
    public static final TtsManager instance = INSTANCE;
    public static final TtsManager Companion = INSTANCE;

    /** True once the engine has started successfully, until it is shut down. */
    public static volatile boolean ready;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<ResultCallback> waiting = new ArrayList<>();
    private TextToSpeech tts;

    private TtsManager() {
    }

    /**
     * The context is not used; the engine always starts in BaseApplication.currentApp.
     */
    public static TtsManager getInstance(Context context) {
        return INSTANCE;
    }

    /** The engine, or null before init has made it. */
    public TextToSpeech getTextToSpeech() {
        return tts;
    }

    public synchronized void init(ResultCallback callback) {
        // Already ready: the callback is still posted to the main thread, never run inline.
        if (ready) {
            if (callback != null) {
                mainHandler.post(() -> callback.invoke(Boolean.TRUE));
            }
            return;
        }
        if (callback != null) {
            waiting.add(callback);
        }
        // An engine is already starting; the callback waits for onInit instead of a second engine
        // being made.
        if (tts != null) {
            return;
        }
        tts = new TextToSpeech(BaseApplication.currentApp, this::onInit);
    }

    private void onInit(int status) {
        List<ResultCallback> callbacks;
        boolean ok = status == TextToSpeech.SUCCESS;
        // State, engine and the waiting list change together under the lock; a failed engine is
        // shut down so the next init makes a new one.
        synchronized (this) {
            ready = ok;
            if (!ok && tts != null) {
                tts.shutdown();
                tts = null;
            }
            callbacks = new ArrayList<>(waiting);
            waiting.clear();
        }
        for (ResultCallback callback : callbacks) {
            // Callbacks run on the main thread, outside the lock.
            mainHandler.post(() -> callback.invoke(ok));
        }
    }

    public synchronized void shutdown() {
        ready = false;
        if (tts != null) {
            tts.stop();
            tts.shutdown();
            tts = null;
        }
    }

    private static Locale toLocale(Object language) {
        if (language == null) {
            Object target = SettingsDefaults.targetLanguage.getValue();
            return target != null ? LocalesManager.toLocale((String) target) : null;
        }
        return language instanceof Locale ? (Locale) language : LocalesManager.toLocale(language.toString());
    }

    @Override
    public synchronized boolean isSupported(Object language) {
        Locale locale = toLocale(language);
        // False until the engine is ready; a null language falls back to the target-language
        // setting.
        if (!ready || tts == null || locale == null) {
            return false;
        }
        // LANG_AVAILABLE and above count, country or variant matches included; missing data and
        // unsupported languages are negative.
        return tts.isLanguageAvailable(locale) >= TextToSpeech.LANG_AVAILABLE;
    }

    @Override
    public boolean isSupportedLocale(Object language) {
        return isSupported(language);
    }

    @Override
    public String getDisplayName(Locale locale) {
        // The name in the locale's own language, e.g. "Deutsch" for German.
        return locale.getDisplayName(locale);
    }

    /** Says text in the locale (null: the target language) with the rate (0 or less: the engine's own), replacing what is being said. */
    public synchronized void say(Locale locale, String text, String utteranceId, float rate) {
        if (!ready || tts == null) {
            return;
        }
        // With no locale and no target setting, the engine keeps its last language.
        Locale target = locale != null ? locale : toLocale(null);
        if (target != null) {
            tts.setLanguage(target);
        }
        // The rate stays set on the engine, so a later call with rate 0 keeps it.
        if (rate > 0f) {
            tts.setSpeechRate(rate);
        }
        // QUEUE_FLUSH drops what is being said; without an id the current time in milliseconds is
        // used.
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null, utteranceId != null ? utteranceId : String.valueOf(System.currentTimeMillis()));
    }

    /**
     * defaults is not read here.
     */
    public static void speak(TtsManager manager, Locale locale, String text, String utteranceId, float rate, int defaults) {
        manager.say(locale, text, utteranceId, rate);
    }

    public static void speak(TtsManager manager, String text, int defaults) {
        manager.say(null, text, null, 0f);
    }

    public static void speakDefault(TtsManager manager, String text, int defaults) {
        manager.say(null, text, null, 0f);
    }
}
