package app.dialogs;

import a11y.cyrerel.TranslateJobManager;

import android.graphics.Bitmap;

import com.ixbebex.a11y.FloatingWindowService;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Starts the full-screen translation of a screenshot once the language of its texts is detected
 * (kind 3). The result is a Pair whose first value is the detected language; when detection gives
 * none, English is used so the job still starts.
 */
public final class LanguageDetectedHandler implements Function2 {
    public final FloatingWindowService service;
    public final List nodes;
    public final Bitmap bitmap;
    public final int kind;

    public LanguageDetectedHandler(FloatingWindowService service, List nodes, Bitmap bitmap, int kind) {
        this.service = service;
        this.nodes = nodes;
        this.bitmap = bitmap;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object resultValue, Object error) {
        // A result that is not a Pair, or whose first value is not a String, throws
        // ClassCastException.
        String detected = resultValue == null ? null : (String) ((Pair) resultValue).getFirst();
        String lang = detected == null ? "en" : detected;
        TranslateJobManager.translateScreenshot(this.service, lang, this.nodes, this.bitmap);
        return Unit.INSTANCE;
    }
}
