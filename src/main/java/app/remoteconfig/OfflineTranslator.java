/*
 * Offline translation through the Huawei ML local translator, held as a single shared instance.
 * downloadModel fetches a language model, and its listeners add the language to
 * downloadedLanguages. prepareTranslator checks that both base languages are downloaded and
 * supported, shows a toast and returns a status when they are not, and otherwise replaces the
 * shared translator with one for the pair. translate prepares again whenever the requested base
 * pair differs from the stored one, substitutes user glossary words, then translates
 * asynchronously. All state is static or lives on INSTANCE, so every caller shares one translator
 * and one language pair.
 */
package app.remoteconfig;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Handler;
import android.os.Looper;

import com.ixbebex.proto.UserGlossary;
import com.huawei.hms.mlsdk.model.download.MLLocalModelManager;
import com.huawei.hms.mlsdk.model.download.MLModelDownloadStrategy;
import com.huawei.hms.mlsdk.translate.MLTranslateLanguage;
import com.huawei.hms.mlsdk.translate.MLTranslatorFactory;
import com.huawei.hms.mlsdk.translate.local.MLLocalTranslateSetting;
import com.huawei.hms.mlsdk.translate.local.MLLocalTranslator;
import com.huawei.hms.mlsdk.translate.local.MLLocalTranslatorModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.regex.Pattern;

import app.activity.Logger;
import app.callback.CompressionMethod;
import app.callback.Converter;
import app.callback.FailureHandler;
import app.callback.LanguagePairCallback;
import app.capture.permission.BaseApplication;
import app.capture.permission.CallbackAdapter;
import app.translate.LocalesManager;
import app.translate.UserGlossaryManager;
import collections.NumberListUtils;
import cursor.CursorUtil;
import functions.ResultCallback;
import functions.ResultCallback2;
import ocr.pipeline.AsyncOcrTask;
import model.ColorResult;
import com.huawei.hmf.tasks.Task;

public final class OfflineTranslator extends AsyncOcrTask {
    /**
     * Precondition: must be assigned before downloadModel runs, because that method calls it with
     * no null check.
     */
    public static MLLocalModelManager modelManager;

    public static MLLocalTranslator translator;

    public static volatile boolean initialized;

    public static final OfflineTranslator INSTANCE;

    /**
     * Shared list of base language codes treated as available offline;
     * CallbackDispatcher.onSuccess replaces its contents and ModelDownloadCallback adds to it,
     * while isLanguageDownloaded reads it.
     */
    public static final ArrayList downloadedLanguages;

    static {
        OfflineTranslator instance = new OfflineTranslator();
        // prepareTranslator casts closed to CursorUtil, so it has to be set here, before any
        // preparation can run.
        instance.closed = new CursorUtil();
        INSTANCE = instance;
        downloadedLanguages = new ArrayList<>();
    }

    public OfflineTranslator() {
        super(0);
    }

    /** The translator is prepared per language pair in prepareTranslator, so there is no start-up step. */
    @Override
    public void init() {
    }

    /**
     * Builds the model for lang with a default download strategy, wraps the progress callback in a
     * CallbackAdapter with code 29, and attaches separate ModelDownloadCallback instances so
     * success and failure reach different callbacks.
     */
    public final void downloadModel(String lang, ResultCallback progressCallback, ResultCallback onSuccess, ResultCallback onFailure) {
        MLLocalTranslatorModel model = new MLLocalTranslatorModel.Factory(lang).create();
        MLModelDownloadStrategy strategy = new MLModelDownloadStrategy.Factory().create();
        "downloadModel begin, lang:".concat(lang);
        CallbackAdapter progressAdapter = new CallbackAdapter(progressCallback, 29);
        MLLocalModelManager manager = modelManager;
        Task task = manager.downloadModel(model, strategy, progressAdapter);
        task.addOnSuccessListener(new ModelDownloadCallback(lang, onSuccess));
        task.addOnFailureListener(new ModelDownloadCallback(lang, onFailure));
    }

    /**
     * The checks run in a fixed order: source downloaded, target downloaded, source supported,
     * target supported. The first that fails returns status 1 (not downloaded) or 2 (unsupported)
     * with the offending base code, and posts toast type 0, 1, 2 or 3 to match. For example, a
     * missing source model yields ColorResult(1, source base) and toast 0. Status 0 only means
     * setup began.
     */
    public final ColorResult prepareTranslator(String sourceLang, String targetLang) {
        ContextWrapper application = BaseApplication.instance;
        Context baseContext = application.getBaseContext();
        String baseLanguage = LocalesManager.getBaseLanguage(sourceLang);
        String baseLanguage2 = LocalesManager.getBaseLanguage(targetLang);
        if (!isLanguageDownloaded(baseLanguage)) {
            Logger.warn("HuaweiOfflineTranslator", "offline trans data not downloaded, sourceLang:".concat(baseLanguage));
            // Posting to the main looper lets the toast be shown from the UI thread even when this
            // runs on a worker thread.
            new Handler(Looper.getMainLooper()).post(new ToastTask(baseLanguage, baseContext, 0));
            return new ColorResult(1, baseLanguage);
        }
        if (!isLanguageDownloaded(baseLanguage2)) {
            Logger.warn("HuaweiOfflineTranslator", "offline trans data not downloaded, targetLang:".concat(baseLanguage2));
            new Handler(Looper.getMainLooper()).post(new ToastTask(baseLanguage2, baseContext, 1));
            return new ColorResult(1, baseLanguage2);
        }
        if (!getSupportedLanguages().contains(baseLanguage)) {
            Logger.warn("HuaweiOfflineTranslator", "offline trans not support, lang:".concat(baseLanguage));
            new Handler(Looper.getMainLooper()).post(new ToastTask(baseContext, baseLanguage, 2));
            return new ColorResult(2, baseLanguage);
        }
        if (!getSupportedLanguages().contains(baseLanguage2)) {
            Logger.warn("HuaweiOfflineTranslator", "offline trans not support, lang:".concat(baseLanguage2));
            new Handler(Looper.getMainLooper()).post(new ToastTask(baseContext, baseLanguage2, 3));
            return new ColorResult(2, baseLanguage2);
        }
        // Only the first successful preparation marks the CursorUtil ready and begins it; later
        // calls skip this.
        if (!((CursorUtil) this.closed).ready) {
            ((CursorUtil) this.closed).markReady();
            ((CursorUtil) this.closed).begin();
        }
        // The old translator is stopped and the field cleared before a new one is built; an
        // exception from stop is swallowed so preparation continues.
        try {
            MLLocalTranslator previousTranslator = translator;
            if (previousTranslator != null) {
                previousTranslator.stop();
            }
            translator = null;
        } catch (Exception ignored) {
        }
        MLLocalTranslateSetting setting = new MLLocalTranslateSetting.Factory().setSourceLangCode(baseLanguage).setTargetLangCode(baseLanguage2).create();
        translator = MLTranslatorFactory.getInstance().getLocalTranslator(setting);
        MLModelDownloadStrategy strategy = new MLModelDownloadStrategy.Factory().create();
        MLLocalTranslator currentTranslator = translator;
        // Model preparation completes asynchronously, so this method returns status 0 before the
        // model is ready; the outcome reaches the Converter and LanguagePairCallback listeners.
        Task task = currentTranslator.preparedModel(strategy, new Converter(26));
        task.addOnSuccessListener(new Converter(27));
        task.addOnFailureListener(new LanguagePairCallback(18, baseLanguage, baseLanguage2));
        // Stores the base pair that translate compares against to decide whether the translator
        // has to be prepared again.
        queue = baseLanguage;
        refCount = baseLanguage2;
        return new ColorResult(0, null);
    }

    public final void translate(String sourceLang, String targetLang, String input, ResultCallback onSuccess, ResultCallback2 onFailure) {
        // Prepares again when the base pair changed or no translator exists; a failed prepare
        // (status other than 0) keeps the last pair's translator unused and is reported with the status.
        if (!Objects.equals((String) queue, LocalesManager.getBaseLanguage(sourceLang))
                || !Objects.equals((String) refCount, LocalesManager.getBaseLanguage(targetLang)) || translator == null) {
            ColorResult result = prepareTranslator(sourceLang, targetLang);
            if (translator == null || !Objects.equals(result.key, 0)) {
                onFailure.invoke(result, new IllegalArgumentException(CompressionMethod.concat5("sourceLang:", sourceLang, ", targetLang:", targetLang, ", translator is null")));
                return;
            }
        }
        Pattern pattern = UserGlossaryManager.WORD_BOUNDARY_PATTERN;
        // Glossary matching and substitution use base language codes. When nothing matches, the
        // input is translated unchanged.
        ArrayList matches = UserGlossaryManager.findMatches(LocalesManager.getBaseLanguage(sourceLang), LocalesManager.getBaseLanguage(targetLang), input, false);
        String originalInput = input;
        if (!matches.isEmpty()) {
            UserGlossary userGlossary = UserGlossaryManager.currentGlossary;
            boolean ignoreCase = userGlossary != null && userGlossary.getIgnoreCase();
            // The original text is kept in originalInput so the log line below shows both the
            // filtered and the original input.
            input = UserGlossaryManager.replaceGlossaryWords(LocalesManager.getBaseLanguage(sourceLang), LocalesManager.getBaseLanguage(targetLang), originalInput, matches, ignoreCase, false);
        }
        Logger.info("HuaweiOfflineTranslator", CompressionMethod.concat4(CompressionMethod.concatLabelled("translate, filterInput:", input, ", input:", originalInput, ", sourceLang:"), sourceLang, ", targetLang:", targetLang));
        MLLocalTranslator currentTranslator = translator;
        Task task = currentTranslator.asyncTranslate(input);
        task.addOnSuccessListener(result -> onSuccess.invoke(result));
        // The failure listener wraps the two-argument failure callback in a CallbackAdapter with
        // code 29's sibling code 28, while success passes the translation result straight through.
        task.addOnFailureListener(new CallbackAdapter(onFailure, 28));
    }

    /**
     * An exact list lookup, so callers must pass base codes as produced by
     * LocalesManager.getBaseLanguage.
     */
    public final boolean isLanguageDownloaded(String lang) {
        return downloadedLanguages.contains(lang);
    }

    /**
     * Queries the ML SDK synchronously on every call; prepareTranslator calls it up to twice per
     * preparation.
     */
    public final List getSupportedLanguages() {
        Set<String> languages = MLTranslateLanguage.syncGetLocalAllLanguages();
        return NumberListUtils.toList(languages);
    }
}
