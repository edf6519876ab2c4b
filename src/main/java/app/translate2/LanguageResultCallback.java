/*
 * Continues a translation once a language code arrives, calling TranslationHelper.translateText
 * with the stored context, targetLang, text and verbose flag, and passing the code as the language
 * argument.
 */
package app.translate2;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LanguageResultCallback implements Function2 {
    public final Context context;
    public final String targetLang;
    public final String sourceText;
    public final boolean verbose;
    public final Function2 doneCallback;

    public LanguageResultCallback(Context context, String targetLang, String sourceText, boolean verbose, Function2 doneCallback) {
        this.context = context;
        this.targetLang = targetLang;
        this.sourceText = sourceText;
        this.verbose = verbose;
        this.doneCallback = doneCallback;
    }

    @Override
    public final Object invoke(Object langCodeObj, Object id) {
        String lang = (String) langCodeObj;
        Throwable newLang = (Throwable) id;
        // A null code falls back to "en", so translateText always receives a language.
        String effectiveLang = lang == null ? "en" : lang;
        // Action 5 makes the wrapper call doneCallback directly, on whichever thread translateText
        // reports from.
        DispatchCallback dispatchCallback = new DispatchCallback(this.doneCallback, 5);
        TranslationHelper.translateText(this.context, this.targetLang, effectiveLang, this.sourceText, this.verbose, dispatchCallback);
        return Unit.INSTANCE;
    }
}
