/*
 * Runs one round of the accessibility-mode auto translation: it takes recognised text nodes, picks
 * or detects the source language, then either speaks, overlays or masks the translated text in the
 * floating window. All state lives in static fields shared by every call, with currentJob as the
 * job record that the mask, progress and completion paths read and update. Entry goes through
 * translateNodes or translateNodesWithBitmaps, which may detour through language identification
 * before reaching translateWithLanguage or translateWithBitmaps. Both of those end in
 * translateAndShow, which feeds each result to onItemTranslated. finishTrans closes a round and
 * stopJob tears down the whole job.
 */
package a11y.cyrerel;

import android.graphics.Bitmap;
import android.graphics.Rect;

import androidx.lifecycle.LiveData;

import io.reactivex.functions.Action;
import app.activity.BackgroundExecutors;
import app.activity.Logger;
import app.cyrerel.job.MaskStyle;
import app.callback2.DispatchingCallback;
import app.ocr.callbacks.OcrTranslateTask;
import app.ocr.job.ResultDispatcher;
import app.ocr.job.TransLogRunnable;
import app.overlay.CyreRelResultMaskWindow;
import app.render.Renderer;
import app.task4.FloatingWindowController;
import app.task4.SettingsDefaults;
import app.textmodel.TextNode;
import app.textmodel.TextRectConverter;
import app.translate.LocalesManager;
import app.translate2.TextTranslator;
import background.BackgroundResult;
import background.BackgroundType;
import background.InpaintMethod;
import inpaint.InpaintTask;
import mlkit.core.NoOpCallback;
import collections.CollectionUtils;
import collections.ListUtils;
import com.ixbebex.a11y.FloatingWindowService;
import com.ixbebex.job.TransJobRecord;
import com.ixbebex.manager.TransItem;
import com.ixbebex.model.TranslationSpeechPresentMode;
import com.ixbebex.overlaymask.data.TextRectModel;
import app.database.dao.TransActionCallable;
import app.cyrerel.job.OcrEngineSwitchMap;
import io.reactivex.internal.functions.Functions;
import ocr.pipeline.RecognitionListener;
import app.ipc.AppUtils;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;
import langid.LanguageIdentifier;
import locale.OcrSourceLocale;
import app.scheduler.SchedulerProvider;
import app.core.NtpObservable;
import observers.CompositeObserver;
import io.reactivex.Observable;
import app.rx.Schedulers;
import app.glossary.SegmentRecord;
import speech.SpeechQueue;
import speech.TtsManager;
import strings.StringUtils;
import strings.StringUtils2;
import textcapture.DetectedLanguageCallback;
import textlayout.Size2;
import textlayout.TextBgItem;
import language.LanguageCheck;
import kotlin.Pair;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;
import java.util.Timer;
import java.util.concurrent.ExecutorService;

/**
 * Holds static members only and is never instantiated here, so every caller shares one set of job
 * fields; callers must set currentJob before any mask-style path runs, because those paths assert
 * it is non-null.
 */
public abstract class CyreRelManager {

    /**
     * Start of the current round in epoch milliseconds; finishTrans logs the elapsed time against
     * it, so it must be set before a round begins.
     */
    public static volatile long startTime;

    /**
     * Cleared by stopJob so queued items from a stopped job do not carry over into the next one.
     */
    public static final ArrayList pendingItems = new ArrayList<>();
    /**
     * Screen area of the source text; its width and height become the origin size in
     * translateWithLanguage, and it is sent with every progress and selected-rect update.
     */
    public static final Rect originalTextRect = new Rect(0, 0, 0, 0);
    /**
     * Companion area for the target side; its size becomes the second Size2 that rects with a
     * non-zero originRectIndex are measured against.
     */
    public static final Rect targetRect = new Rect(0, 0, 0, 0);
    /** The areas the auto-translate job reads its target text from (set by the area selection). */
    public static final Rect selectedArea = new Rect();
    public static final Rect selectedArea2 = new Rect();
    public static boolean forceTrans;
    public static final ArrayList earlyRecords = new ArrayList();
    public static int rectType;
    public static Timer autoTimer;
    public static Timer bgTimer;
    public static volatile boolean closed;
    /**
     * Job record of the running round; stopJob sets it to null, and a null value makes
     * onItemTranslated and the background loop end the round instead of drawing.
     */
    public static TransJobRecord currentJob;
    /**
     * True until the first background item of a session reaches the result mask window, which is
     * reset just before that first insert; nothing in this class sets it back to true.
     */
    public static boolean firstResult = true;
    /**
     * Cancelled and cleared by finishTrans, so a round that finishes does not also fire its
     * timeout later.
     */
    public static Timer finishTimer;
    public static Bitmap originalBitmap;
    public static int ocrArch;
    /**
     * Checked together with currentJob; while set, translated items and background items are
     * dropped and the round is finished.
     */
    public static boolean paused;
    /**
     * Set to false by finishTrans once a round ends.
     */
    public static volatile boolean running;
    public static boolean started;
    /**
     * stopJob sets this to true and started to false as a pair.
     */
    public static boolean stopped;

    /**
     * Mask-aware translation for nodes that come with screenshots: the origin and target sizes are
     * taken from the two bitmaps, and a null bitmap gives a 0x0 size. For MASK style it either
     * hands recognition to a per-language engine, or builds inpainted backgrounds and then
     * translates. Any other style goes straight to translateAndShow with the raw nodes.
     */
    public static void translateWithBitmaps(FloatingWindowService service, String tag, String sourceLang, List nodes,
            Bitmap originBitmap, Bitmap targetBitmap) {
        // Loop index for the linear search through the OCR source locales below; it is declared
        // outside because the search is a while loop.
        int i = 0;
        Size2 originSize = new Size2(originBitmap != null ? originBitmap.getWidth() : 0,
                originBitmap != null ? originBitmap.getHeight() : 0);
        Size2 targetSize = new Size2(targetBitmap != null ? targetBitmap.getWidth() : 0,
                targetBitmap != null ? targetBitmap.getHeight() : 0);
        // Only MASK style needs rect models and backgrounds; other styles draw from the nodes
        // themselves.
        if (SettingsDefaults.maskStyle.getValue() == MaskStyle.MASK) {
            // The MASK path needs the origin bitmap; a null one throws here rather than later
            // inside an inpaint task.
            Intrinsics.checkNotNull(originBitmap);
            originBitmap.getWidth();
            originBitmap.getHeight();
            Objects.toString(originalTextRect);
            Objects.toString(targetRect);
            Objects.toString(nodes);
            ArrayList languages = LocalesManager.ocrSourceLocales;
            // This test skips a null list; an
            // empty list skips the loop.
            if (languages != null && !languages.isEmpty()) {
                int count = languages.size();
                while (i < count) {
                    Object language = languages.get(i);
                    i++;
                    // Stops at the first locale whose code equals sourceLang exactly; with no
                    // match the loop runs out and control falls through to the generic conversion
                    // below.
                    if (Intrinsics.areEqual(((OcrSourceLocale) language).locale, sourceLang)) {
                        // the source language has its own image translator
                        RecognitionListener translator = AppUtils.chooseOcrEngine(sourceLang);
                        TransJobRecord record = currentJob;
                        Intrinsics.checkNotNull(record);
                        String recordId = record.getRecordId();
                        String baseLang = LocalesManager.getBaseLanguage(sourceLang);
                        ArrayList originNodes = new ArrayList<>();
                        // Only nodes with originRectIndex 0 were read from the origin bitmap, so
                        // only those are sent for recognition on it; the full node list still goes
                        // to the callback.
                        for (Object node : (Iterable) nodes) {
                            if (((TextNode) node).originRectIndex == 0) {
                                originNodes.add(node);
                            }
                        }
                        // The round continues inside MaskTranslateCallback, which receives both
                        // bitmaps and sizes, so this path returns without building a mask view
                        // itself.
                        translator.recognizeBatch(recordId, baseLang, originBitmap, originNodes,
                                new MaskTranslateCallback(originBitmap, targetBitmap, sourceLang, nodes, service,
                                        originSize, targetSize));
                        return;
                    }
                }
            }
            // Each node becomes a TextRectModel measured against the origin or target size,
            // depending on which image it came from.
            ArrayList rects = TextRectConverter.toTextRectModels(nodes, originSize, targetSize);
            TransJobRecord record = currentJob;
            Intrinsics.checkNotNull(record);
            // The job's origin list is replaced rather than appended to, because its size is the
            // total the background counter must reach before the build counts as finished.
            record.getOriginTextRectList().clear();
            TransJobRecord record1 = currentJob;
            Intrinsics.checkNotNull(record1);
            record1.getOriginTextRectList().addAll(rects);
            // In speech-only mode the mask is built only when LanguageCheck reports no support, so
            // supported speech needs no visual backgrounds; every other mode always builds them.
            if (SettingsDefaults.presentMode.getValue() == TranslationSpeechPresentMode.ONLY_SPEECH) {
                TtsManager ttsManager = TtsManager.INSTANCE;
                if (!LanguageCheck.get(null).isSupported(null)) {
                    buildTransMaskView(rects, originBitmap, targetBitmap);
                }
            } else {
                buildTransMaskView(rects, originBitmap, targetBitmap);
            }
            // The rect models are turned back into TextNodes, so translation sees a renumbered
            // list whose index is each model's position.
            translateAndShow(service, tag, sourceLang, buildTransItems(sourceLang, rects), originSize, targetSize);
            return;
        }
        translateAndShow(service, tag, sourceLang, nodes, originSize, targetSize);
    }

    /**
     * Starts one inpaint task per rect, using the BG_COLOR method and the job's OCR architecture,
     * and merges them into one stream. Each result goes through the dispatcher built on the job
     * record, and errors go to a separate handler. It returns at once; the work runs on the IO
     * scheduler and delivery happens on the main thread.
     */
    public static void buildTransMaskView(List transRectList, Bitmap bitmap, Bitmap targetBitmap) {
        TransJobRecord transJobRecord = currentJob;
        Intrinsics.checkNotNull(transJobRecord);
        ArrayList arrayList = new ArrayList<>();
        for (TextRectModel textRectModel : (List<TextRectModel>) transRectList) {
            NtpObservable observableFromCallable;
            // A non-zero originRectIndex marks a rect taken from the target image, so that rect is
            // painted from targetBitmap, which must then be non-null.
            if (textRectModel.getOriginRectIndex() != 0) {
                Intrinsics.checkNotNull(targetBitmap);
                observableFromCallable = new NtpObservable(new InpaintTask(textRectModel, targetBitmap,
                        transJobRecord.getOcrArch(), false, InpaintMethod.BG_COLOR), 0);
            } else {
                observableFromCallable = new NtpObservable(new InpaintTask(textRectModel, bitmap,
                        transJobRecord.getOcrArch(), false, InpaintMethod.BG_COLOR), 0);
            }
            arrayList.add(observableFromCallable);
        }
        Observable[] observables = (Observable[]) arrayList.toArray(new Observable[0]);
        // mergeArray subscribes to all tasks together and emits each result as it finishes, so
        // backgrounds may arrive out of list order.
        Observable merged = Observable.mergeArray(Arrays.copyOf(observables, observables.length));
        ExecutorService executor = BackgroundExecutors.EXECUTOR;
        Observable scheduled = merged.subscribeOn(Schedulers.IO).observeOn(SchedulerProvider.mainThread());
        ResultDispatcher onNext = new ResultDispatcher(new DispatchingCallback(transJobRecord, 18), 9);
        ResultDispatcher onError = new ResultDispatcher(new TransActionCallable(20), 10);
        // Completion needs no action; per-rect results and errors are handled by the two
        // dispatchers.
        Action onComplete = Functions.EMPTY_ACTION;
        scheduled.subscribe(new CompositeObserver(onNext, onError, onComplete));
    }

    /**
     * Rebuilds TextNodes from rect models, one for each model, in list order, with the model text
     * used as both the original and visible text and the coordinate used for both rects. The
     * position becomes the node index; for example, the third model gets index 2 whatever its id
     * is.
     */
    public static ArrayList buildTransItems(String sourceLocale, List list) {
        ArrayList arrayList = new ArrayList<>();
        int i = 0;
        for (Object next : list) {
            int i2 = i + 1;
            // The counter can only go negative after overflowing past Integer.MAX_VALUE elements,
            // which is reported as an index overflow.
            if (i < 0) {
                CollectionUtils.throwIndexOverflow();
                throw null;
            }
            TextRectModel textRectModel = (TextRectModel) next;
            arrayList.add(new TextNode(textRectModel.getId(), textRectModel.getText(), textRectModel.getCoordinate(),
                    textRectModel.getText(), i, textRectModel.getCoordinate(), sourceLocale,
                    Integer.valueOf(textRectModel.getLineHeight()), Integer.valueOf(textRectModel.getLineCount()),
                    null, textRectModel.getOriginRectIndex(), Float.valueOf(textRectModel.getLineHeight()), 1024));
            i = i2;
        }
        return arrayList;
    }

    /**
     * Ends a round: logs its duration since startTime, clears running and cancels any pending
     * finish timer. It is called from many paths and may run more than once per round, and
     * repeated calls only relog and recancel.
     */
    public static void finishTrans() {
        Logger.info("A11yModeAutoTransManager", "finishTrans, time:" + (System.currentTimeMillis() - startTime));
        running = false;
        Timer timer = finishTimer;
        if (timer != null) {
            timer.cancel();
        }
        finishTimer = null;
    }

    /**
     * Bitmap-carrying entry point: with an explicit source language it calls translateWithBitmaps
     * directly. With "auto" it first identifies the language from the nodes' visible texts, and
     * DetectedLanguageCallback takes over with the same service, tag, nodes and bitmaps.
     */
    public static void translateNodesWithBitmaps(FloatingWindowService service, String tag, List nodes,
            Bitmap originBitmap, Bitmap targetBitmap) {
        LiveData sourceLanguage = SettingsDefaults.sourceLanguage;
        Object language = sourceLanguage.getValue();
        Intrinsics.checkNotNull(language);
        // The language setting must be non-null; the literal "auto" asks for detection instead of
        // a fixed language.
        if (language.equals("auto")) {
            Iterable iterable = (Iterable) nodes;
            // Sized to the node count when the input is a Collection, otherwise to a default of
            // 10.
            ArrayList texts = new ArrayList<>(ListUtils.collectionSizeOrDefault(iterable, 10));
            for (TextNode textNode : (Iterable<TextNode>) iterable) {
                texts.add(textNode.visibleText);
            }
            LanguageIdentifier.identify(texts,
                    new DetectedLanguageCallback(service, tag, nodes, originBitmap, targetBitmap));
            return;
        }
        Object selected = sourceLanguage.getValue();
        Intrinsics.checkNotNull(selected);
        translateWithBitmaps(service, tag, (String) selected, nodes, originBitmap, targetBitmap);
    }

    /**
     * Same flow as translateNodesWithBitmaps, but for text-only input; the detection callback gets
     * no bitmaps, and the fixed-language path goes to translateWithLanguage.
     */
    public static void translateNodes(FloatingWindowService service, String tag, List nodes) {
        LiveData sourceLanguage = SettingsDefaults.sourceLanguage;
        Object language = sourceLanguage.getValue();
        Intrinsics.checkNotNull(language);
        if (language.equals("auto")) {
            Iterable iterable = (Iterable) nodes;
            ArrayList texts = new ArrayList<>(ListUtils.collectionSizeOrDefault(iterable, 10));
            for (TextNode textNode : (Iterable<TextNode>) iterable) {
                texts.add(textNode.visibleText);
            }
            LanguageIdentifier.identify(texts, new DetectedLanguageCallback(service, tag, nodes));
            return;
        }
        Object selected = sourceLanguage.getValue();
        Intrinsics.checkNotNull(selected);
        translateWithLanguage(service, tag, (String) selected, nodes);
    }

    /**
     * Text-only counterpart of translateWithBitmaps: sizes come from originalTextRect and
     * targetRect instead of bitmaps. In MASK style each rect gets a plain colour background entry,
     * with no inpainting, before translation starts. Other styles pass the nodes straight through.
     */
    public static void translateWithLanguage(FloatingWindowService service, String tag, String sourceLang,
            List nodes) {
        Rect originRect = originalTextRect;
        Size2 originSize = new Size2(originRect.width(), originRect.height());
        Rect targetArea = targetRect;
        Size2 targetSize = new Size2(targetArea.width(), targetArea.height());
        if (SettingsDefaults.maskStyle.getValue() == MaskStyle.MASK) {
            originRect.toString();
            targetArea.toString();
            Objects.toString(nodes);
            ArrayList rects = TextRectConverter.toTextRectModels(nodes, originSize, targetSize);
            TransJobRecord record = currentJob;
            Intrinsics.checkNotNull(record);
            record.getOriginTextRectList().clear();
            TransJobRecord record1 = currentJob;
            Intrinsics.checkNotNull(record1);
            record1.getOriginTextRectList().addAll(rects);
            // When speech is the only output and LanguageCheck reports support, no background
            // entries are made and translation starts at once.
            if (SettingsDefaults.presentMode.getValue() == TranslationSpeechPresentMode.ONLY_SPEECH) {
                TtsManager ttsManager = TtsManager.INSTANCE;
                if (LanguageCheck.get(null).isSupported(null)) {
                    translateAndShow(service, tag, sourceLang, buildTransItems(sourceLang, rects), originSize,
                            targetSize);
                    return;
                }
            }
            TransJobRecord transJobRecord = currentJob;
            Intrinsics.checkNotNull(transJobRecord);
            int count = rects.size();
            int i = 0;
            while (i < count) {
                Object rect = rects.get(i);
                i++;
                TextRectModel textRectModel = (TextRectModel) rect;
                // Checked per rect, so a stop or pause in the middle of the loop ends the round;
                // later rects also reach this branch and call finishTrans again.
                if (currentJob != null && !paused) {
                    // without a bitmap every rect gets a plain colour background
                    TextBgItem bgItem = new TextBgItem(textRectModel.getId(), textRectModel);
                    // A fixed colour result with no image, so the mask window draws a solid block
                    // behind the text.
                    bgItem.backgroundResult = new BackgroundResult(-16777216, -1, null, BackgroundType.COLOR);
                    bgItem.targetRect = textRectModel.getCoordinate();
                    bgItem.view = null;
                    // The job counts built backgrounds; with 3 origin rects, the count goes 1, 2,
                    // 3, and only at 3, which equals the list size, is bgBuildFinished set.
                    int bgBuildFinishedCount = transJobRecord.getBgBuildFinishedCount();
                    boolean allBuilt = true;
                    transJobRecord.setBgBuildFinishedCount(bgBuildFinishedCount + 1);
                    if (transJobRecord.getBgBuildFinishedCount() != transJobRecord.getOriginTextRectList().size()) {
                        allBuilt = false;
                    }
                    transJobRecord.setBgBuildFinished(allBuilt);
                    // The round ends only once both translation and background building are done,
                    // whichever of the two finishes last.
                    if (transJobRecord.isTranslateFinished() && transJobRecord.isBgBuildFinished()) {
                        finishTrans();
                    }
                    FloatingWindowService instance = FloatingWindowService.instance;
                    Intrinsics.checkNotNull(instance);
                    FloatingWindowController controller = instance.controller;
                    Intrinsics.checkNotNull(controller);
                    boolean first = firstResult;
                    CyreRelResultMaskWindow resultWindow = controller.hub.getResultMaskWindow();
                    // The first background of a session clears the result mask window so entries
                    // from an earlier round are not shown with the new ones.
                    if (first) {
                        resultWindow.reset();
                    }
                    // Keyed by the item id, so a second rect with the same id replaces the first
                    // entry.
                    resultWindow.bgResultsByItemId.put(bgItem.id, bgItem);
                    if (firstResult) {
                        firstResult = false;
                    }
                    FloatingWindowService instance2 = FloatingWindowService.instance;
                    Intrinsics.checkNotNull(instance2);
                    FloatingWindowController controller2 = instance2.controller;
                    Intrinsics.checkNotNull(controller2);
                    // Progress is pushed after each rect, carrying both completion flags, so the
                    // overlay can update before the whole list is done.
                    controller2.sendBuildProgress(originRect, targetArea, transJobRecord.isBgBuildFinished(),
                            transJobRecord.isTranslateFinished());
                    continue;
                }
                Logger.warn("A11yModeAutoTransManager", "cyreRelJob is paused or closed.");
                finishTrans();
            }
            // Backgrounds are queued first and translation follows, using renumbered nodes built
            // from the rect models.
            translateAndShow(service, tag, sourceLang, buildTransItems(sourceLang, rects), originSize, targetSize);
            return;
        }
        translateAndShow(service, tag, sourceLang, nodes, originSize, targetSize);
    }

    /**
     * Handles one translated item: z marks the first item of a round and z2 the last. It queues
     * speech, then either renders through the job's mask view builder in style branch 1, or adds
     * the item to the floating controller together with the selected rects. A missing job or a
     * pause ends the round instead.
     */
    public static void onItemTranslated(TransItem transItem, boolean z, boolean z2) {
        if (currentJob != null && !paused) {
            if (z) {
                System.currentTimeMillis();
                TransJobRecord transJobRecord2 = currentJob;
                Intrinsics.checkNotNull(transJobRecord2);
                transJobRecord2.getBeginTime();
            }
            LiveData presentMode = SettingsDefaults.presentMode;
            // Speech is queued for every mode except NO; the last item also schedules a flush so
            // queued speech is played.
            if (presentMode.getValue() != TranslationSpeechPresentMode.NO) {
                List queue = SpeechQueue.queue;
                SpeechQueue.enqueue(transItem, z);
                if (z2) {
                    SpeechQueue.scheduleFlush(true);
                }
            }
            // In speech-only mode with a supported target language the item is spoken only, and no
            // visual output is produced.
            if (presentMode.getValue() == TranslationSpeechPresentMode.ONLY_SPEECH) {
                TtsManager ttsManager = TtsManager.INSTANCE;
                if (LanguageCheck.get(null).isSupported(transItem.getTargetLang())) {
                    return;
                }
            }
            MaskStyle maskStyle = (MaskStyle) SettingsDefaults.maskStyle.getValue();
            // branch of the current mask style, -1 when none is set
            int branch;
            // A null style maps to -1, which falls into the default branch below.
            if (maskStyle == null) {
                branch = -1;
            } else {
                branch = OcrEngineSwitchMap.$SwitchMap$cyrerel$MaskStyle[maskStyle.ordinal()];
            }
            // Branch 1 renders through the mask builder; branch 2 and every other value, including
            // -1, add the item to the controller and resend the selected rects in the same way.
            if (branch != 1) {
                Rect target = targetRect;
                Rect origin = originalTextRect;
                if (branch != 2) {
                    FloatingWindowService instance = FloatingWindowService.instance;
                    Intrinsics.checkNotNull(instance);
                    FloatingWindowController controller = instance.controller;
                    Intrinsics.checkNotNull(controller);
                    controller.addTransItem(transItem, z);
                    FloatingWindowService instance2 = FloatingWindowService.instance;
                    Intrinsics.checkNotNull(instance2);
                    FloatingWindowController controller2 = instance2.controller;
                    Intrinsics.checkNotNull(controller2);
                    FloatingWindowController.sendSelectedRects(controller2, origin, target);
                    return;
                }
                FloatingWindowService instance = FloatingWindowService.instance;
                Intrinsics.checkNotNull(instance);
                FloatingWindowController controller = instance.controller;
                Intrinsics.checkNotNull(controller);
                controller.addTransItem(transItem, z);
                FloatingWindowService instance2 = FloatingWindowService.instance;
                Intrinsics.checkNotNull(instance2);
                FloatingWindowController controller2 = instance2.controller;
                Intrinsics.checkNotNull(controller2);
                FloatingWindowController.sendSelectedRects(controller2, origin, target);
                return;
            }
            TransJobRecord transJobRecord3 = currentJob;
            Intrinsics.checkNotNull(transJobRecord3);
            // Captured before rendering and handed to BuildViewCallback, which gets the job, this
            // time and the item.
            long currentTimeMillis = System.currentTimeMillis();
            Renderer transMaskViewBuilder = transJobRecord3.getTransMaskViewBuilder();
            transJobRecord3.getRecordId();
            transItem.getOrigin().getId();
            // Without a builder the item cannot be drawn, so the round is closed rather than left
            // waiting.
            if (transMaskViewBuilder == null) {
                Logger.warn("A11yModeAutoTransManager", "transMaskViewBuilder is null.");
                finishTrans();
                return;
            }
            transMaskViewBuilder.render(transItem, new BuildViewCallback(transJobRecord3, currentTimeMillis, transItem, 0));
            return;
        }
        finishTrans();
    }

    /**
     * Ends the whole job, not just a round: clears the job record, sets the started and stopped
     * flags, cancels and drops both timers, and empties pending items. It does not touch running
     * or finishTimer; finishTrans handles those.
     */
    public static void stopJob() {
        Logger.info("A11yModeAutoTransManager", "a11yModeCyreRel stopJob");
        started = false;
        stopped = true;
        currentJob = null;
        Timer timer = autoTimer;
        if (timer != null) {
            timer.cancel();
        }
        autoTimer = null;
        Timer timer2 = bgTimer;
        if (timer2 != null) {
            timer2.cancel();
        }
        bgTimer = null;
        pendingItems.clear();
    }

    /**
     * Converts TextNodes into TextRectModels, one for each node in order. Each model keeps the
     * node id, text, index and line data, and its size comes from the node's bounds. The OCR
     * origin size is picked by which image the node came from.
     */
    public static ArrayList buildTextRectModels(List list, Size2 size, Size2 size2) {
        ArrayList arrayList = new ArrayList<>();
        int i = 0;
        for (Object obj : list) {
            int i2 = i + 1;
            Rect outBounds = null;
            if (i < 0) {
                CollectionUtils.throwIndexOverflow();
                throw null;
            }
            TextNode textNode = (TextNode) obj;
            Rect rect;
            // textBounds is preferred; outBounds is the fallback, and a node with neither, or a
            // null node, fails the non-null checks below.
            if (textNode == null || (rect = textNode.textBounds) == null) {
                if (textNode != null) {
                    outBounds = textNode.outBounds;
                }
                rect = outBounds;
            }
            Intrinsics.checkNotNull(rect);
            Intrinsics.checkNotNull(textNode);
            Integer num = textNode.lineHeight;
            int id = textNode.id;
            String text = textNode.visibleText;
            int width = rect.width();
            int height = rect.height();
            int index = textNode.index;
            Integer lineCount = textNode.lineCount;
            // Missing line count or line height become 0; the height is stored both as an int and
            // as a float.
            int lines = lineCount != null ? lineCount.intValue() : 0;
            int lineHeight = num != null ? num.intValue() : 0;
            float lineHeightF = num != null ? num.intValue() : 0.0F;
            int originRectIndex = textNode.originRectIndex;
            // originRectIndex 0 means the origin image and uses the first size; any other value
            // uses the second.
            Size2 ocrOriginSize = originRectIndex == 0 ? size : size2;
            arrayList.add(new TextRectModel(id, width, height, rect, text, null, null, 0.0F, lineHeight, lines, null,
                    0.0F, index, lineHeightF, null, new ArrayList(), null, originRectIndex, 0, 0, 1, null, null, false, null,
                    null, ocrOriginSize));
            i = i2;
        }
        return arrayList;
    }

    /**
     * Translates nodes from sourceLang into the target language and feeds each result to
     * onItemTranslated. When source and target share a base language, it either converts Chinese
     * text or passes the text through unchanged. Otherwise each line is batch translated, and
     * results flow through CyreRelLineUpdate.
     */
    public static void translateAndShow(FloatingWindowService service, String tag, String sourceLang, List list, Size2 size,
            Size2 size2) {
        String baseLanguageStr = LocalesManager.getBaseLanguage(sourceLang);
        LiveData targetLanguage = SettingsDefaults.targetLanguage;
        Object target = targetLanguage.getValue();
        Intrinsics.checkNotNull(target);
        // Base languages are compared ignoring case, so two regional variants of one language
        // count as the same language.
        boolean sameLanguage = StringUtils.equals(baseLanguageStr, LocalesManager.getBaseLanguage((String) target),
                true);
        int segmentId = 0;
        if (sameLanguage) {
            // For a Chinese base on both sides, text still goes through ConvertTextTask on the IO
            // scheduler; OcrTranslateTask delivers the result on the main thread, and
            // TransLogRunnable runs on completion.
            if (StringUtils.equals(LocalesManager.getBaseLanguage(sourceLang), "zh", true)) {
                Object targetValue = targetLanguage.getValue();
                Intrinsics.checkNotNull(targetValue);
                String targetLang = (String) targetValue;
                BooleanRef firstRef = new BooleanRef();
                firstRef.element = true;
                ArrayList models = buildTextRectModels(list, size, size2);
                ConvertTextTask task = new ConvertTextTask(sourceLang, targetLang, list, service, 1);
                Observable observable = new NtpObservable(task, 0);
                ExecutorService executor = BackgroundExecutors.EXECUTOR;
                Observable scheduled = observable.subscribeOn(Schedulers.IO).observeOn(SchedulerProvider.mainThread());
                OcrTranslateTask translateTask = new OcrTranslateTask(list, models, sourceLang, targetLang, firstRef);
                ResultDispatcher onNext = new ResultDispatcher(translateTask, 11);
                TransActionCallable errorHandler = new TransActionCallable(21);
                ResultDispatcher onError = new ResultDispatcher(errorHandler, 12);
                TransLogRunnable onComplete = new TransLogRunnable(sourceLang, targetLang, list, 2);
                scheduled.subscribe(new CompositeObserver(onNext, onError, onComplete));
                return;
            }
            // No translation is needed, so each node's own text is sent on as its result, paired
            // with the model at the same position.
            ArrayList buildTextRects = buildTextRectModels(list, size, size2);
            boolean isFirst = true;
            int i2 = 0;
            for (Object next : list) {
                int i3 = i2 + 1;
                if (i2 < 0) {
                    CollectionUtils.throwIndexOverflow();
                    throw null;
                }
                TextNode textNode = (TextNode) next;
                TextRectModel textRectModel = (TextRectModel) buildTextRects.get(i2);
                MaskStyle maskStyle = (MaskStyle) SettingsDefaults.maskStyle.getValue();
                // Branch 1 items are keyed by node id, which the mask window uses; every other
                // style keys them by node index.
                int itemId = (maskStyle == null ? -1 : OcrEngineSwitchMap.$SwitchMap$cyrerel$MaskStyle[maskStyle.ordinal()]) == 1
                        ? textNode.id
                        : textNode.index;
                String str3 = textNode.visibleText;
                int i4 = textNode.gravity;
                String value = (String) SettingsDefaults.targetLanguage.getValue();
                Size2 ocrOriginSize = textRectModel.getOcrOriginSize();
                Intrinsics.checkNotNull(ocrOriginSize);
                onItemTranslated(new TransItem(itemId, textRectModel, str3, null, 0, 0, null, null, null, null, sourceLang,
                        value, i4, ocrOriginSize, buildTextRects, null, false), isFirst,
                        i2 >= list.size() - 1);
                isFirst = false;
                i2 = i3;
            }
            // Only non-MASK styles end the round here; in MASK style finishTrans waits for both
            // the translate and background flags.
            if (SettingsDefaults.maskStyle.getValue() != MaskStyle.MASK) {
                finishTrans();
            }
            return;
        }
        // Each node text is split on newlines and every line becomes a segment, numbered from 1
        // across all nodes. For example, node A "a\nb" and node B "c" give segments 1 and 2 for A
        // and 3 for B, with nodesBySegment {1:A, 2:A, 3:B} and segmentsByNode {A.id:[1,2],
        // B.id:[3]}.
        LinkedHashMap segmentsByNode = new LinkedHashMap<>();
        LinkedHashMap nodesBySegment = new LinkedHashMap<>();
        ArrayList segments = new ArrayList<>();
        for (TextNode textNode2 : (List<TextNode>) list) {
            List lines = StringUtils2.split(textNode2.visibleText, new String[]{"\n"});
            ArrayList lineIds = new ArrayList<>();
            for (String line : (List<String>) lines) {
                int id = segmentId + 1;
                lineIds.add(new Pair(Integer.valueOf(id), null));
                nodesBySegment.put(id, textNode2);
                segments.add(new SegmentRecord(id, line, 28, null, null));
                segmentId = id;
            }
            segmentsByNode.put(textNode2.id, lineIds);
        }
        // These two references are shared with CyreRelLineUpdate so state can carry over between
        // its successive callbacks.
        BooleanRef firstRef = new BooleanRef();
        firstRef.element = true;
        kotlin.jvm.internal.Ref.IntRef resultRef = new kotlin.jvm.internal.Ref.IntRef();
        ArrayList buildTextRects2 = buildTextRectModels(list, size, size2);
        Object value2 = SettingsDefaults.targetLanguage.getValue();
        Intrinsics.checkNotNull(value2);
        // The segment maps and rect models let CyreRelLineUpdate match each translated segment
        // back to its node and rect; the second callback only reacts to errors.
        TextTranslator.translateBatch(service, null, tag, segments, sourceLang, (String) value2, true, false, true,
                new CyreRelLineUpdate(nodesBySegment, segmentsByNode, buildTextRects2, sourceLang, firstRef, resultRef,
                        segments),
                (mode, error) -> {
                    // The items arrive through CyreRelLineUpdate; only a failure ends the round here.
                    if (error != null) {
                        Logger.error("A11yModeAutoTransManager", "translate error:" + error + ", translateMode:" + mode);
                        finishTrans();
                    }
                    return kotlin.Unit.INSTANCE;
                });
    }
}
