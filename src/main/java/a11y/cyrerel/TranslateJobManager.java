/*
 * Runs one screen-translation job at a time, keeping its state in static fields.
 * translateScreenshot and translateTextRects turn a screenshot or text nodes into TextRectModel
 * lists, running OCR or language identification first when needed, and then call startJob.
 * startJob creates jobRecord, builds a background for each rectangle and either converts, copies
 * or batch-translates the text. Each result comes back through onItemTranslated, which stores it,
 * queues speech and renders it. Once both the background and translation flags are set,
 * finishJobIfDone calls stopJob and clears jobRecord, so startJob must run before any method that
 * reads jobRecord.
 */
package a11y.cyrerel;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.OooOoOO;
import androidx.lifecycle.Oooo00O;

import background.BackgroundResult;
import background.BackgroundType;
import background.InpaintMethod;
import inpaint.InpaintTask;
import callbacks.RecordCallback;
import collections.CollectionUtils;
import com.ixbebex.a11y.FloatingWindowService;
import com.ixbebex.job.TransJobRecord;
import com.ixbebex.job.a11ymode.RootWindowNullException;
import com.ixbebex.manager.TransItem;
import com.ixbebex.model.TranslationSpeechPresentMode;
import com.ixbebex.overlaymask.data.TextRectModel;
import app.translate.CommonManager;
import app.translate.LocalesManager;
import overlay.rect.TransItemRectRenderer;
import app.activity.BackgroundExecutors;
import app.task4.FlowDefaults;
import app.task4.FloatingWindowController;
import app.task4.SettingsDefaults;
import imaging.DefaultCallback;
import io.reactivex.functions.Action;
import io.reactivex.internal.functions.Functions;
import app.ocr.job.ResultDispatcher;
import app.ocr.job.TextConvertAction;
import app.ocr.job.TransLogRunnable;
import langid.LanguageIdentifier;
import locale.OcrSourceLocale;
import app.scheduler.SchedulerProvider;
import observers.CompositeObserver;
import app.ipc.AppUtils;
import kotlin.Pair;
import io.reactivex.Observable;
import app.render.Renderer;
import app.render.TextRenderer;
import kotlin.jvm.internal.Ref;
import app.rx.Schedulers;
import app.glossary.SegmentRecord;
import app.core.NtpObservable;
import speech.SpeechQueue;
import speech.TtsManager;
import strings.StringUtils;
import strings.StringUtils2;
import textlayout.Size2;
import textlayout.TextBgItem;
import app.textmodel.TextNode;
import app.textmodel.TextRectConverter;
import app.translate2.TextTranslator;
import language.LanguageCheck;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;
import java.util.Timer;
import java.util.concurrent.ExecutorService;

public final class TranslateJobManager {

    public static CompositeObserver pipeline;
    /**
     * Cancelled and cleared by stopJob.
     */
    public static Timer timer;
    /**
     * State of the running job. startJob replaces it, and finishJobIfDone sets it to null once the
     * backgrounds and the translation have both finished.
     */
    public static TransJobRecord jobRecord;
    /** The screenshot of the current job, kept for comparing with the next one. */
    public static Bitmap bgBitmap;

    /**
     * Checks whether the current job has finished; if so, stops the job
     */
    public static void finishJobIfDone() {
        // Requires an active job, because the record is dereferenced with no null check.
        TransJobRecord jobRecordCopy = jobRecord;
        if (jobRecordCopy.isBgBuildFinished() && jobRecordCopy.isTranslateFinished()) {
            // stopJob does not read jobRecord, so clearing it afterwards is enough.
            stopJob(true, null);
            jobRecord = null;
        }
    }

    /**
     * Starts a translation job: builds the text backgrounds and translates the text rectangles
     *
     * @param ctx        current service context
     * @param sourceLang source language of the job
     * @param textRects  text rectangles to translate
     * @param bitmap     image the rectangles come from, or null
     * @param jobId      id assigned to the job
     * @param startTime  Job start timestamp
     */
    public static void startJob(FloatingWindowService ctx, String sourceLang, List textRects, Bitmap bitmap, String jobId, long startTime) {
        // The recognition mode is derived from the configured source-language setting, not from
        // the sourceLang argument, which is stored as the record's last constructor argument.
        String sourceLanguage = (String) SettingsDefaults.sourceLanguage.OooO0Oo();
        int recognitionMode = AppUtils.selectRecognitionMode(sourceLanguage);
        jobRecord = new TransJobRecord(jobId, startTime, recognitionMode, 0,
                null, true, new ArrayList(), new LinkedHashMap(), null,
                false, 0, 0, 0,
                false, false, null,
                null, 0, sourceLang);
        jobRecord.setJobType(0);
        // Background counting and the speech flush both compare against the size of this list.
        jobRecord.getOriginTextRectList().addAll((Collection) textRects);

        if (bitmap != null) {
            // With image similarity optimization on, only a cropped copy is kept in bgBitmap; the
            // uncropped bitmap is still what inpainting uses below.
            Bitmap bgBitmap = Objects.equals(SettingsDefaults.imageSimilarityOptimization.OooO0Oo(), Boolean.TRUE)
                    ? app.locale.AppUtils.cropBitmap(bitmap) : bitmap;
            FloatingWindowController controller = FloatingWindowService.instance.controller;
            TranslateJobManager.bgBitmap = bgBitmap;
        }

        PackageManager packageManager = ctx.getPackageManager();
        String versionName;
        try {
            PackageInfo packageInfo = packageManager.getPackageInfo(ctx.getPackageName(), 0);
            versionName = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            // A failed lookup falls back to "0", which never contains "snapshot", so the normal
            // path runs.
            versionName = "0";
        }

        // snapshot builds may render with the debug mask view and skip translation
        if (StringUtils.containsIgnoreCase(versionName, "snapshot", true)) {
            Object debugMask = SettingsDefaults.debugMaskViewEnabled.OooO0Oo();
            // The cast means a null setting value would throw here.
            if ((Boolean) debugMask) {
                jobRecord.getRecordId();
                TransJobRecord record = jobRecord;
                Context baseContext = ctx.getBaseContext();
                jobRecord.getOcrArch();
                record.setTransMaskViewBuilder(new TransItemRectRenderer(baseContext));
                // Backgrounds are marked finished up front because the debug renderer builds none,
                // and completeWithSourceText then sets the translation flag.
                jobRecord.setBgBuildFinished(true);
                int mode = AppUtils.selectRecognitionMode(sourceLanguage);
                String transSourceLang = jobRecord.getTransSourceLang();
                Object targetLang = SettingsDefaults.targetLanguage.OooO0Oo();
                completeWithSourceText(transSourceLang, (String) targetLang, mode, textRects);
                return;
            }
        }

        TransJobRecord record = jobRecord;
        Context baseContext = ctx.getBaseContext();
        // onItemTranslated hands every result to this renderer.
        record.setTransMaskViewBuilder(new TextRenderer(baseContext));
        int mode = AppUtils.selectRecognitionMode(sourceLanguage);
        TransJobRecord currentRecord = jobRecord;
        List<TextRectModel> originTextRectList = currentRecord.getOriginTextRectList();

        // Breaking out of this block skips only background building; the translation below still
        // runs.
        buildBackgrounds:
        {
            // speech-only output needs no backgrounds when the target language can be spoken
            if (SettingsDefaults.speechPlaybackMode.OooO0Oo() == TranslationSpeechPresentMode.ONLY_SPEECH) {
                TtsManager ttsManager = TtsManager.INSTANCE;
                if (LanguageCheck.getInstance(null).isSupported(null)) {
                    break buildBackgrounds;
                }
            }
            // Each rectangle gets one inpaint task, and the tasks are merged so they run on the io
            // scheduler and deliver on the main thread. RecordCallback shares bgRecord and the
            // firstItem flag, which starts true.
            if (bitmap != null) {
                TransJobRecord bgRecord = jobRecord;
                ArrayList buildSources = new ArrayList<>();
                for (TextRectModel model : originTextRectList) {
                    int ocrArch = bgRecord.getOcrArch();
                    InpaintMethod inpaintMethod = InpaintMethod.BG_COLOR;
                    InpaintTask request = new InpaintTask(model, bitmap, ocrArch, true, inpaintMethod);
                    buildSources.add(new NtpObservable(request, 0));
                }
                Ref.BooleanRef firstItem = new Ref.BooleanRef();
                firstItem.element = true;
                Observable[] sources = (Observable[]) buildSources.toArray(new Observable[0]);
                Observable merged = Observable.mergeArray(Arrays.copyOf(sources, sources.length));
                ExecutorService executor = BackgroundExecutors.executor;
                Observable scheduled = merged.subscribeOn(Schedulers.io).observeOn(SchedulerProvider.mainThread());
                RecordCallback recordCallback = new RecordCallback(11, bgRecord, firstItem);
                ResultDispatcher onNext = new ResultDispatcher(recordCallback, 18);
                CallbackDispatcher errorHandler = new CallbackDispatcher(1);
                ResultDispatcher onError = new ResultDispatcher(errorHandler, 19);
                Action onComplete = Functions.EMPTY_ACTION;
                scheduled.subscribe(new CompositeObserver(onNext, onError, onComplete));
            } else {
                // Without an image, each rectangle gets a plain color background built right away.
                // For 3 rectangles the count reaches 1, 2, 3, and only at 3 == 3 does
                // bgBuildFinished become true.
                TransJobRecord bgRecord = jobRecord;
                boolean first = true;
                for (TextRectModel model : originTextRectList) {
                    int id = model.getId();
                    TextBgItem bgItem = new TextBgItem(id, model);
                    BackgroundType backgroundType = BackgroundType.COLOR;
                    bgItem.backgroundResult = new BackgroundResult(-16777216, -1, null, backgroundType);
                    bgItem.targetRect = model.getCoordinate();
                    bgItem.view = null;
                    bgRecord.setBgBuildFinishedCount(bgRecord.getBgBuildFinishedCount() + 1);
                    bgRecord.setBgBuildFinished(bgRecord.getBgBuildFinishedCount()
                            == bgRecord.getOriginTextRectList().size());
                    FloatingWindowController controller = FloatingWindowService.instance.controller;
                    // first is true only for the first rectangle in the list.
                    controller.hub.getResultMaskWindow().addNotShowTextItemBg(bgItem, first);
                    FloatingWindowController flagController = FloatingWindowService.instance.controller;
                    // Flags are sent after every rectangle so the controller sees progress.
                    // finishJobIfDone does nothing until translation has also finished.
                    flagController.sendTransFlags(bgRecord.isBgBuildFinished(), bgRecord.isTranslateFinished());
                    finishJobIfDone();
                    first = false;
                }
            }
        }

        ArrayList languages = LocalesManager.allLocales;
        String baseSourceLang = LocalesManager.getBaseLanguage(currentRecord.getTransSourceLang());
        OooOoOO targetLanguage = SettingsDefaults.targetLanguage;
        Object target = targetLanguage.OooO0Oo();
        // Source and target are compared by base language, so two variants of one language count
        // as equal here.
        if (StringUtils2.equalsIgnoreCase(baseSourceLang, LocalesManager.getBaseLanguage((String) target), true)) {
            // same language: Chinese text is converted, anything else is shown as it is
            if (StringUtils2.equalsIgnoreCase(LocalesManager.getBaseLanguage(currentRecord.getTransSourceLang()), "zh", true)) {
                String transSourceLang = currentRecord.getTransSourceLang();
                TransJobRecord convertRecord = jobRecord;
                TextConvertAction convertAction = new TextConvertAction(transSourceLang, originTextRectList);
                Observable source = new NtpObservable(convertAction, 0);
                ExecutorService executor = BackgroundExecutors.executor;
                Observable scheduled = source.subscribeOn(Schedulers.io).observeOn(SchedulerProvider.mainThread());
                TransItemsCompletion convertedTextHandler = new TransItemsCompletion(convertRecord, mode);
                ResultDispatcher onNext = new ResultDispatcher(convertedTextHandler, 15);
                CallbackDispatcher errorHandler = new CallbackDispatcher(0);
                ResultDispatcher onError = new ResultDispatcher(errorHandler, 16);
                TransLogRunnable onComplete = new TransLogRunnable(transSourceLang, originTextRectList);
                scheduled.subscribe(new CompositeObserver(onNext, onError, onComplete));
                return;
            }
            // For any other same-language pair, the source text stands in as the translation and
            // the record is saved at once.
            String transSourceLang = currentRecord.getTransSourceLang();
            Object targetLang = targetLanguage.OooO0Oo();
            completeWithSourceText(transSourceLang, (String) targetLang, mode, originTextRectList);
            com.bumptech.glide.OooO0OO_2.saveTransResult(currentRecord);
            return;
        }

        // every line of every rectangle becomes its own numbered segment
        int segmentIndex = 0;
        LinkedHashMap segmentsById = new LinkedHashMap<>();
        LinkedHashMap modelBySegment = new LinkedHashMap<>();
        ArrayList segments = new ArrayList<>();
        // Segments are numbered from 1 because the counter is incremented before use. For
        // rectangles with text "a\nb" and "c", the first gets segments 1 and 2 and the second gets
        // 3. segmentsById maps the first rectangle's id to [(1,null),(2,null)], and modelBySegment
        // maps 1 and 2 to the first model and 3 to the second.
        for (TextRectModel model : originTextRectList) {
            List lines = StringUtils.split(model.getText(), new String[]{"\n"});
            ArrayList segmentRefs = new ArrayList<>();
            for (String line : (List<String>) lines) {
                segmentIndex++;
                Integer index = segmentIndex;
                segmentRefs.add(new Pair(index, null));
                modelBySegment.put(segmentIndex, model);
                segments.add(new SegmentRecord(segmentIndex, line, 28, null, null));
            }
            segmentsById.put(model.getId(), segmentRefs);
        }
        // The batch request id is built from "l" and the current time, while job ids use "f".
        String requestId = com.google.android.gms.internal.mlkit_common.OooO00o_2.OooO("l", System.currentTimeMillis());
        FloatingWindowService service = FloatingWindowService.instance;
        Object targetLang = SettingsDefaults.targetLanguage.OooO0Oo();
        // BatchTranslateCallback gets both maps so it can route each segment's result back to its
        // rectangle and the rectangle's segment list.
        TextTranslator.translateBatch(service, null, requestId, segments, sourceLang, (String) targetLang, true, false, false,
                new BatchTranslateCallback(modelBySegment, segmentsById, mode, sourceLang, originTextRectList), new DefaultCallback(3));
    }

    /**
     * Handles the translation result of one text rectangle
     *
     * @param index  id of the translated text rectangle
     * @param result translation result
     */
    public static void onItemTranslated(int index, TransItem result) {
        TransJobRecord record = jobRecord;
        record.getRecordId();
        // Results are keyed by rectangle id. A repeated id overwrites the map entry, but the
        // finished count still grows.
        record.getTransItemMap().put(index, result);
        record.setTransFinishedCount(record.getTransFinishedCount() + 1);
        OooOoOO speechMode = SettingsDefaults.speechPlaybackMode;
        if (speechMode.OooO0Oo() != TranslationSpeechPresentMode.NO) {
            List queue = SpeechQueue.queue;
            // The second argument is true only for the first finished item of the job.
            SpeechQueue.enqueue(result, record.getTransFinishedCount() == 1);
            // Speech is flushed once the finished count reaches the rectangle count; with 4
            // rectangles, that happens on the fourth result.
            if (record.getTransFinishedCount() >= record.getOriginTextRectList().size()) {
                SpeechQueue.scheduleFlush(false);
            }
        }

        // In speech-only mode with a supported target language, the result is spoken but never
        // rendered.
        if (speechMode.OooO0Oo() == TranslationSpeechPresentMode.ONLY_SPEECH) {
            TtsManager ttsManager = TtsManager.INSTANCE;
            if (LanguageCheck.getInstance(null).isSupported(result.getTargetLang())) {
                return;
            }
        }

        TransJobRecord currentRecord = jobRecord;
        // The time is taken just before rendering and passed to BuildViewCallback along with the
        // result.
        long requestTime = System.currentTimeMillis();
        Renderer maskViewBuilder = currentRecord.getTransMaskViewBuilder();
        currentRecord.getRecordId();
        result.getOrigin().getId();
        maskViewBuilder.render(result, new BuildViewCallback(currentRecord, requestTime, result, 1));
    }

    /**
     * stops the text translation job
     *
     * @param success Whether the job finished normally; otherwise the error is posted to the main thread
     * @param error   cause of the abnormal stop
     */
    public static void stopJob(boolean success, RootWindowNullException error) {
        // A failed stop posts the error to the main looper; a successful one skips that and only
        // does the reset steps below.
        if (!success) {
            (new Handler(Looper.getMainLooper())).post(new Oooo00O(error, 17));
        }
        // The shared timer is cancelled and dropped so the next job starts without one.
        Timer currentTimer = timer;
        if (currentTimer != null) {
            currentTimer.cancel();
        }
        timer = null;
        FlowDefaults.darkModeState.setValue(Boolean.FALSE);
        FloatingWindowController controller = FloatingWindowService.instance.controller;
        // After the reset, message 7 goes to the controller's handler.
        controller.sendReset();
        FloatingWindowController handlerController = FloatingWindowService.instance.controller;
        handlerController.handler.sendEmptyMessage(7);
    }

    /**
     * Starts a job for a screenshot; runs OCR first when the source language has an OCR engine
     */
    public static void translateScreenshot(FloatingWindowService ctx, String sourceLang, List originTextRectList, Bitmap bitmap) {
        long startTime = System.currentTimeMillis();
        String id = com.google.android.gms.internal.mlkit_common.OooO00o_2.OooO("f", startTime);
        // A mutable ARGB_8888 copy feeds OCR and the size calculation, while the original bitmap
        // goes on to startJob or the OCR handler.
        Bitmap bitmapCopy = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        ArrayList localeList = LocalesManager.ocrSourceLocales;
        if (localeList != null && !localeList.isEmpty()) {
            int size = localeList.size();
            int i = 0;
            // This is a linear search by exact locale string. The first match starts OCR, which
            // runs asynchronously, and returns; TransResultHandler receives the result along with
            // the context, original bitmap and start time.
            while (i < size) {
                Object element = localeList.get(i);
                i++;
                if (Objects.equals(((OcrSourceLocale) element).locale, sourceLang)) {
                    AppUtils.chooseOcrEngine(sourceLang)
                            .recognizeBatch(id, LocalesManager.getBaseLanguage(sourceLang), bitmapCopy, originTextRectList,
                            new TransResultHandler(ctx, sourceLang, bitmap, startTime));
                    return;
                }
            }
        }

        // With no OCR locale for the source language, the given rectangles are converted using the
        // bitmap's dimensions.
        startJob(ctx, sourceLang,
                TextRectConverter.toTextRectModels(originTextRectList, new Size2(bitmapCopy.getWidth(), bitmapCopy.getHeight()), null),
                bitmap, id, startTime);
    }

    /**
     * translate the text of the given text nodes (no OCR involved); an "auto" source language is detected first
     *
     * @param ctx                current service context
     * @param originTextRectList source text nodes
     */
    public static void translateTextRects(FloatingWindowService ctx, List originTextRectList) {
        long startTime = System.currentTimeMillis();
        String id = com.google.android.gms.internal.mlkit_common.OooO00o_2.OooO("f", startTime);
        Point windowSize = CommonManager.windowSize;
        // Node coordinates are converted against the current window size, since there is no
        // bitmap.
        ArrayList transRectList = TextRectConverter.toTextRectModels(originTextRectList, new Size2(windowSize.x, windowSize.y), null);
        OooOoOO sourceLanguage = SettingsDefaults.sourceLanguage;
        Object source = sourceLanguage.OooO0Oo();
        // An "auto" source collects each node's visibleText for language identification.
        // TransLanguageCallback continues with the converted rectangles, the job id and the start
        // time.
        if (source.equals("auto")) {
            Iterable nodes = (Iterable) originTextRectList;
            ArrayList texts = new ArrayList<>(CollectionUtils.sizeOrDefault(nodes, 10));
            for (TextNode textRect : (Iterable<TextNode>) nodes) {
                texts.add(textRect.visibleText);
            }
            LanguageIdentifier.identify(texts, new TransLanguageCallback(ctx, transRectList, id, startTime));
            return;
        }
        Object sourceLang = sourceLanguage.OooO0Oo();
        // A null bitmap makes startJob build plain color backgrounds instead of inpainting.
        startJob(ctx, (String) sourceLang, transRectList, null, id, startTime);
    }

    /**
     * Completes the job with the source text of every rectangle as its translation
     */
    public static void completeWithSourceText(String srcLang, String targetLang, int engine,
                                              List transRectList) {
        // The record is captured once, before the loop, so the flags below go on that same job.
        TransJobRecord record = jobRecord;
        for (TextRectModel model : (List<TextRectModel>) transRectList) {
            int id = model.getId();
            String text = model.getText();
            Integer renderVersion = engine;
            Size2 ocrOriginSize = model.getOcrOriginSize();
            // The translated text is the rectangle's own text, and the engine value is passed as
            // the render version.
            TransItem item = new TransItem(id, model, text, null, 0, 0, null,
                    renderVersion, null, null, srcLang, targetLang, -1,
                    ocrOriginSize, transRectList, null, false);
            // Each item goes through the normal result path, so speech and rendering still happen.
            onItemTranslated(model.getId(), item);
        }

        // The job is marked successful and translated only after every rectangle has been handed
        // to onItemTranslated.
        record.setResult(true);
        record.setTranslateFinished(true);
        FloatingWindowController controller = FloatingWindowService.instance.controller;
        controller.sendTransFlags(record.isBgBuildFinished(), record.isTranslateFinished());
    }
}
