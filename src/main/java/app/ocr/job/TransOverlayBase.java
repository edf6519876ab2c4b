/*
 * Runs the translate-and-overlay stage of an OCR job on the record held in currentRecord.
 * onOcrFinished checks the OCR outcome and hands off to a worker task. startTranslation starts
 * background mask building and chooses among conversion, pass-through and remote translation. Each
 * resulting TransItem flows through dispatchItem or onItemTranslated into the record's item map
 * and counters. onItemTranslated and the mask callbacks lock on the record while they update its
 * counters. The job ends through finishJob(this, null, 3) once translation and mask building are
 * both done, or as soon as a needed service, record or renderer is missing.
 */
package app.ocr.job;

import android.graphics.Bitmap;

import app.activity.BackgroundExecutors;
import app.activity.Logger;
import app.ixvavex.IxvaVexJob;
import app.cyrerel.job.MaskStyle;
import app.floating.model.IxvaVexResult;
import app.overlay2.ResultHandler;
import app.overlay2.TranslateCallback;
import app.render.Renderer;
import app.task3.TaskContinuation;
import app.task4.FloatingWindowController;
import app.task4.SettingsDefaults;
import app.translate.LocalesManager;
import app.translate2.TextTranslator;
import background.InpaintMethod;
import com.bumptech.glide.OooO0OO_2;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;
import language.LanguageCheck;
import inpaint.InpaintTask;
import app.core.NtpObservable;
import observers.CompositeObserver;
import lorrirex.MessageBuilder;
import io.reactivex.Observable;
import app.rx.Schedulers;
import speech.SpeechQueue;
import speech.TtsManager;
import textlayout.Size2;
import textlayout.TextBgItem;
import app.scheduler.SchedulerProvider;
import app.util2.Validation;

import com.ixbebex.a11y.FloatingWindowService;
import com.ixbebex.db.entity.TransResultText;
import com.ixbebex.i18n.R;
import com.ixbebex.job.TransJobRecord;
import com.ixbebex.manager.TransItem;
import com.ixbebex.model.OcrEngineType;
import com.ixbebex.model.TranslationSpeechPresentMode;
import com.ixbebex.overlaymask.data.TextRectModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutorService;

public abstract class TransOverlayBase extends BaseTransJob {

    /**
     * Created as a fresh Object by the no-argument constructor; the int constructor leaves it
     * null.
     */
    public Object sharedState;

    /** The record whose text backgrounds startTranslation is building; only its job waits for them. */
    public TransJobRecord maskingRecord;

    public TransOverlayBase() {
        sharedState = new Object();
    }

    /**
     * Called from the mask continuation in startTranslation under the record's lock, once for each
     * built background. isFirst carries jobStarted, which the continuation then clears, so only
     * the first mask after that flag was set sees true.
     */
    public abstract void onMaskBuilt(TextBgItem textBgItem, boolean isFirst);

    public abstract void onItemBuilt(TransItem item, boolean isFirst);

    public abstract void onTextMaskReady(TextBgItem item, boolean isFirst);

    /**
     * Renders one item through the current record's Renderer and hands the outcome to
     * BuildViewCallback with the start time, record, item and isFirst. With no current record or
     * no Renderer, the job ends with code 3 and nothing is rendered.
     */
    public void translateItem(final TransItem transItem, final boolean isFirst) {
        final TransJobRecord currRecord = this.currentRecord;
        if (currRecord == null) {
            BaseTransJob.finishJob(this, null, 3);
            return;
        }
        long startAt = System.currentTimeMillis();
        Renderer transMaskViewBuilder = currRecord.getTransMaskViewBuilder();
        if (transMaskViewBuilder == null) {
            Logger.warn(getTag(), "transMaskViewBuilder is null.");
            BaseTransJob.finishJob(this, null, 3);
            return;
        }

        transMaskViewBuilder.render(transItem, new BuildViewCallback(currRecord, startAt, this, transItem, isFirst));
    }

    /**
     * Records one finished item and routes it to speech, rendering or both. index is the key in
     * the record's item map, so a repeated index replaces the earlier item while
     * transFinishedCount still grows by one. isScheduleOverdue marks the last item of a batch and
     * makes the speech queue flush.
     */
    public void dispatchItem(int index, TransItem result, boolean isFirst, boolean isScheduleOverdue) {
        TransJobRecord currRecord = this.currentRecord;
        if (currRecord == null) {
            Logger.warn(getTag(), "currRecord is null");
            BaseTransJob.finishJob(this, null, 3);
            return;
        }
        if (isFirst) {
            System.currentTimeMillis();
            TransJobRecord firstRecord = this.currentRecord;
            Intrinsics.checkNotNull(firstRecord);
            firstRecord.getBeginTime();
        }
        TransJobRecord currRecord2 = this.currentRecord;
        Intrinsics.checkNotNull(currRecord2);
        currRecord2.getTransItemMap().put(index, result);
        TransJobRecord currRecord3 = this.currentRecord;
        Intrinsics.checkNotNull(currRecord3);
        currRecord3.setTransFinishedCount(currRecord3.getTransFinishedCount() + 1);
        TranslationSpeechPresentMode speechPresentMode;
        // Job type picks the speech setting: 0 uses speechPlaybackMode, 4 uses presentMode, 5 uses
        // historyPresentMode, and every other type gets NO. startTranslation repeats the same
        // mapping.
        int jobType = getJobType();
        if (jobType == 0) {
            speechPresentMode = (TranslationSpeechPresentMode) SettingsDefaults.speechPlaybackMode.getValue();
        } else if (jobType == 4) {
            speechPresentMode = (TranslationSpeechPresentMode) SettingsDefaults.presentMode.getValue();
        } else if (jobType != 5) {
            speechPresentMode = TranslationSpeechPresentMode.NO;
        } else {
            speechPresentMode = (TranslationSpeechPresentMode) SettingsDefaults.historyPresentMode.getValue();
        }
        // Any mode other than NO queues the item for speech; the flush runs only when the caller
        // marks this item as the last of its batch.
        if (speechPresentMode != TranslationSpeechPresentMode.NO) {
            List queue = SpeechQueue.queue;
            SpeechQueue.enqueue(result, isFirst);
            if (isScheduleOverdue) {
                SpeechQueue.scheduleFlush(true);
            }
        }
        // In ONLY_SPEECH mode with a supported target language the job ends here and the item is
        // never rendered. ONLY_SPEECH with an unsupported language, and every other mode, goes on
        // to translateItem.
        if (speechPresentMode == TranslationSpeechPresentMode.ONLY_SPEECH) {
            TtsManager ttsManager = TtsManager.INSTANCE;
            if (LanguageCheck.checkerFor(null).isSupported(result.getTargetLang())) {
                BaseTransJob.finishJob(this, null, 3);
                return;
            }
        }
        translateItem(result, isFirst);
    }

    /**
     * Collects one translated item under the record's lock and counts it as both translated and
     * view-built. When the last item arrives, it saves the record, sends the original and
     * translated texts to the floating window controller, and ends the job unless masking is still
     * running. A null tgtLang falls back to the target language setting. Throws
     * NullPointerException if the service instance or the current record is null.
     */
    public void onItemTranslated(final String srcLang, String tgtLang, final int index, final TransItem transItem, int execSource) {
        final FloatingWindowService service = FloatingWindowService.instance;
        Intrinsics.checkNotNull(service);
        final TransJobRecord currRecord = this.currentRecord;
        Intrinsics.checkNotNull(currRecord);
        synchronized (currRecord) {
            IxvaVexJob ixvaVexJob = IxvaVexJob.INSTANCE;
            currRecord.getRecordId();
            currRecord.getTransItemMap().put(index, transItem);
            currRecord.setTransFinishedCount(currRecord.getTransFinishedCount() + 1);
            currRecord.setBuildViewFinishedCount(currRecord.getBuildViewFinishedCount() + 1);
            // Exact equality: with 3 rects the third call gives 3 == 3 and sends the result, while
            // a fourth call gives 4 and sends nothing more.
            boolean translateFinished = currRecord.getBuildViewFinishedCount() == currRecord.getOriginTextRectList().size();
            currRecord.setTranslateFinished(translateFinished);
            if (translateFinished) {
                OooO0OO_2.saveTransResult(currRecord);
                String recordId = currRecord.getRecordId();
                if (tgtLang == null) {
                    Object obj = SettingsDefaults.targetLanguage.getValue();
                    Intrinsics.checkNotNull(obj);
                    tgtLang = (String) obj;
                }
                Iterable<TransResultText> resultTexts = (Iterable<TransResultText>) currRecord.toTransResultTexts();
                // Presized from the collection's size, or 10 when resultTexts is not a Collection.
                ArrayList<String> originTexts = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(resultTexts, 10));
                for (TransResultText resultText : resultTexts) {
                    originTexts.add(resultText.getOriginText());
                }
                Iterable<TransResultText> resultTexts2 = (Iterable<TransResultText>) currRecord.toTransResultTexts();
                ArrayList<String> transTexts = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(resultTexts2, 10));
                for (TransResultText resultText : resultTexts2) {
                    String transText = resultText.getTransText();
                    // A missing translation becomes an empty string, so transTexts stays
                    // index-aligned with originTexts.
                    if (transText == null) {
                        transText = "";
                    }
                    transTexts.add(transText);
                }
                IxvaVexResult ixvaVexResult = new IxvaVexResult(recordId, srcLang, tgtLang, originTexts, transTexts, execSource);
                FloatingWindowController floatingWindowController = service.controller;
                Intrinsics.checkNotNull(floatingWindowController);
                floatingWindowController.sendResult(ixvaVexResult);
                // Only the record whose masks startTranslation is building can hold the job open.
                // For that record, an unfinished mask build leaves finishing to the mask
                // callbacks, which end the job once translation is also marked finished.
                if (currRecord != this.maskingRecord || currRecord.isBgBuildFinished()) {
                    BaseTransJob.finishJob(this, null, 3);
                }
                IxvaVexJob ixvaVexJob2 = IxvaVexJob.INSTANCE;
                currRecord.getRecordId();
            }
        }
    }

    /**
     * Starts masking, then translation, for a record. Masks are built in the background alongside
     * translation, not before it. Same-language zh text goes through conversion, other
     * same-language pairs skip the translation service, and all remaining pairs go through
     * TextTranslator.
     */
    public void startTranslation(int pageIndex, final TransJobRecord record, Bitmap originBitmap, Bitmap maskBitmap) {
        record.getRecordId();
        final FloatingWindowService instance = FloatingWindowService.instance;
        Intrinsics.checkNotNull(instance);
        String transSourceLang = record.getTransSourceLang();
        Object obj = SettingsDefaults.targetLanguage.getValue();
        Intrinsics.checkNotNull(obj);
        String targetLang = (String) obj;
        final List<TextRectModel> originTextRectList = record.getOriginTextRectList();
        int jobType = record.getJobType();
        TranslationSpeechPresentMode speechPresentMode;
        if (jobType == 0) {
            speechPresentMode = (TranslationSpeechPresentMode) SettingsDefaults.speechPlaybackMode.getValue();
        } else if (jobType == 4) {
            speechPresentMode = (TranslationSpeechPresentMode) SettingsDefaults.presentMode.getValue();
        } else if (jobType != 5) {
            speechPresentMode = TranslationSpeechPresentMode.NO;
        } else {
            speechPresentMode = (TranslationSpeechPresentMode) SettingsDefaults.historyPresentMode.getValue();
        }
        boolean isSpeechOnly = speechPresentMode == TranslationSpeechPresentMode.ONLY_SPEECH;
        boolean isAreaJob = false;
        // Speech-only output with a supported language needs no background masks
        boolean skipsMask = false;
        if (isSpeechOnly) {
            TtsManager ttsManager = TtsManager.INSTANCE;
            skipsMask = LanguageCheck.checkerFor(null).isSupported(null);
        }
        // Marked finished up front when no masks will be built: either the speech-only check
        // passed, or a type 4 job uses a mask style other than MASK. In both cases the translation
        // side alone ends the job.
        record.setBgBuildFinished(skipsMask || (record.getJobType() == 4 && SettingsDefaults.maskStyle.getValue() != MaskStyle.MASK));
        if (!skipsMask) {
            if (record.getJobType() != 4 || SettingsDefaults.maskStyle.getValue() == MaskStyle.MASK) {
                Intrinsics.checkNotNull(originBitmap);
                TransJobRecord currRecord = this.currentRecord;
                if (currRecord != null) {
                    currRecord.getRecordId();
                }
                // Masks are built for the current record, which need not be the record argument.
                // With no current record the job ends, yet the language branch below still runs.
                final TransJobRecord currRecord2 = this.currentRecord;
                if (currRecord2 == null) {
                    Logger.warn(getTag(), "currRecord is null");
                    BaseTransJob.finishJob(this, null, 3);
                } else {
                    boolean isJobTypeZero = getJobType() == 0;
                    ArrayList tasks = new ArrayList();
                    for (TextRectModel textRectModel : originTextRectList) {
                        NtpObservable maskTask;
                        // Rects with a nonzero originRectIndex take their background from
                        // maskBitmap, which must then be non-null; index 0 uses originBitmap.
                        if (textRectModel.getOriginRectIndex() != 0) {
                            Intrinsics.checkNotNull(maskBitmap);
                            maskTask = new NtpObservable(new InpaintTask(textRectModel, maskBitmap, currRecord2.getOcrArch(), isJobTypeZero, InpaintMethod.BG_COLOR), 0);
                        } else {
                            maskTask = new NtpObservable(new InpaintTask(textRectModel, originBitmap, currRecord2.getOcrArch(), isJobTypeZero, InpaintMethod.BG_COLOR), 0);
                        }
                        tasks.add(maskTask);
                    }
                    Observable[] observableArr = (Observable[]) tasks.toArray(new Observable[0]);
                    // All per-rect tasks run as one merged stream, subscribed on the io scheduler
                    // and delivered on the main thread, so masks arrive in completion order rather
                    // than rect order.
                    Observable merged = Observable.mergeArray((Observable[]) Arrays.copyOf(observableArr, observableArr.length));
                    ExecutorService executor = BackgroundExecutors.executor;
                    Observable scheduled = merged.subscribeOn(Schedulers.io).observeOn(SchedulerProvider.mainThread());
                    // Each built mask is counted on the record, like BuildViewCallback counts built
                    // items: only the first of them clears the overlay, and the job ends once both
                    // the backgrounds and the translations are done.
                    final TaskContinuation continuation = item -> {
                        synchronized (currRecord2) {
                            // If the current record was cleared in the meantime, the job ends and
                            // this mask is dropped without being counted.
                            if (this.currentRecord == null) {
                                BaseTransJob.finishJob(this, null, 3);
                                return Unit.INSTANCE;
                            }
                            currRecord2.setBgBuildFinishedCount(currRecord2.getBgBuildFinishedCount() + 1);
                            // Needs at least one mask per rect: with 4 rects, the fourth callback
                            // sets the flag.
                            currRecord2.setBgBuildFinished(currRecord2.getBgBuildFinishedCount() >= currRecord2.getOriginTextRectList().size());
                            onMaskBuilt((TextBgItem) item, this.jobStarted);
                            this.jobStarted = false;
                            if (currRecord2.isBgBuildFinished() && currRecord2.isTranslateFinished()) {
                                BaseTransJob.finishJob(this, null, 3);
                            }
                        }
                        return Unit.INSTANCE;
                    };
                    ResultDispatcher onNext = new ResultDispatcher(continuation, 5);
                    final ErrorLogHandler errorLogHandler = new ErrorLogHandler(this, 2);
                    // A failed build ends the backgrounds, so the translations alone end the job.
                    final TaskContinuation onMaskError = error -> {
                        errorLogHandler.invoke(error);
                        synchronized (currRecord2) {
                            currRecord2.setBgBuildFinished(true);
                            if (currRecord2.isTranslateFinished()) {
                                BaseTransJob.finishJob(this, null, 3);
                            }
                        }
                        return Unit.INSTANCE;
                    };
                    // Set before subscribing, so onItemTranslated treats this record as still
                    // masking from the start.
                    this.maskingRecord = currRecord2;
                    scheduled.subscribe(new CompositeObserver(onNext, new ResultDispatcher(onMaskError, 5), Validation.singleScheduler));
                }
            }
        }
        if (StringsKt.equals(LocalesManager.getBaseLanguage(transSourceLang), LocalesManager.getBaseLanguage(targetLang), true)) {
            // Chinese on both sides goes through TextConvertAction on the io scheduler. Its items
            // go to ResultHandler for this page, and a failure is logged through ErrorLogHandler
            // mode 0, which also ends the job. The return skips TextTranslator.
            if (StringsKt.equals(LocalesManager.getBaseLanguage(transSourceLang), "zh", true)) {
                String sourceLang = record.getTransSourceLang();
                TransJobRecord currRecord3 = this.currentRecord;
                if (currRecord3 != null) {
                    currRecord3.getRecordId();
                }
                TextConvertAction textConvertAction = new TextConvertAction(this, sourceLang, originTextRectList);
                Observable convertTask = new NtpObservable(textConvertAction, 0);
                ExecutorService executor = BackgroundExecutors.executor;
                convertTask.subscribeOn(Schedulers.io).observeOn(SchedulerProvider.mainThread()).subscribe(new CompositeObserver(new ResultDispatcher(new ResultHandler(pageIndex, this, originTextRectList), 1), new ResultDispatcher(new ErrorLogHandler(this, 0), 2), new TransLogRunnable(this, sourceLang, originTextRectList, 0)));
                return;
            }
            // Other same-language pairs become TransItems without a translation service call; the
            // target language is read from the setting again here.
            Object obj2 = SettingsDefaults.targetLanguage.getValue();
            Intrinsics.checkNotNull(obj2);
            translateRects(transSourceLang, (String) obj2, pageIndex, originTextRectList);
            return;
        }
        // Shared with TransItemFinishCallback: a flag that starts true and a counter that starts
        // at zero.
        Ref.BooleanRef booleanRef = new Ref.BooleanRef();
        booleanRef.element = true;
        final Ref.IntRef intRef = new Ref.IntRef();
        record.getRecordId();
        originTextRectList.size();
        TransItemFinishCallback transItemFinishCallback = new TransItemFinishCallback(intRef, originTextRectList, this, record, pageIndex, transSourceLang, targetLang, booleanRef);
        // The flag argument after true is true only for job type 4, since isAreaJob stays false in
        // this method.
        TextTranslator.translateTextRects(instance, pageIndex, record.getRecordId(), originTextRectList, transSourceLang, targetLang, true, getJobType() == 4 ? true : isAreaJob, transItemFinishCallback, new TranslateCallback(this, record, instance, 1));
    }

    /**
     * Turns each rect into a TransItem carrying its OCR text and dispatches the items in list
     * order, keyed by rect id. isFirst is true only for the first rect and the overdue flag only
     * for the last: with 3 rects, count runs 1, 2, 3 and only the third call passes true. An empty
     * list dispatches nothing. Each rect needs a non-null OCR origin size.
     */
    public void translateRects(String srcLang, String tgtLang, int goalIndex, List<TextRectModel> transRectList) {
        TransJobRecord currRecord = this.currentRecord;
        if (currRecord != null) {
            currRecord.getRecordId();
        }
        boolean isFirst = true;
        int count = 0;
        for (TextRectModel textRectModel : transRectList) {
            int id = textRectModel.getId();
            String text = textRectModel.getText();
            Integer valueOf = Integer.valueOf(goalIndex);
            Size2 ocrOriginSize = textRectModel.getOcrOriginSize();
            Intrinsics.checkNotNull(ocrOriginSize);
            TransItem transItem = new TransItem(id, textRectModel, text, null, 0, 0, null, valueOf, null, null, srcLang, tgtLang, -1, ocrOriginSize, transRectList, null, false);
            count++;
            dispatchItem(textRectModel.getId(), transItem, isFirst, count >= transRectList.size());
            isFirst = false;
        }
    }

    /**
     * Entry point once OCR ends. It needs the floating window service, a current record and a
     * result; if any is missing, the job ends with code 3, and the last two failures also show the
     * OCR error toast. On success the rest runs as OcrTextFinishedTask on the worker executor,
     * which receives the rects, languages, both bitmaps and onResult.
     */
    public void onOcrFinished(String recordId, OcrEngineType engineType, boolean hasResult, List<TextRectModel> ocrRects, List<TextRectModel> allTextRects, String sourceLang, Bitmap origin, Bitmap mask, Function0 onResult) {
        if (ocrRects != null) {
            ocrRects.size();
        }
        if (allTextRects != null) {
            allTextRects.size();
        }
        final FloatingWindowService floatingWindowService = FloatingWindowService.instance;
        // Without the service no toast can be sent, since toasts go through its controller, so
        // only an error is logged.
        if (floatingWindowService == null) {
            Logger.error(getTag(), "FloatingWindowService is null.");
            BaseTransJob.finishJob(this, null, 3);
            return;
        }
        TransJobRecord transJobRecord = this.currentRecord;
        final String srcLang = sourceLang;
        if (transJobRecord == null) {
            BaseTransJob.finishJob(this, null, 3);
            FloatingWindowController controller = floatingWindowService.controller;
            Intrinsics.checkNotNull(controller);
            controller.sendToast(floatingWindowService.getString(R.string.tips_ocr_error));
            return;
        }
        if (!hasResult) {
            BaseTransJob.finishJob(this, null, 3);
            Logger.warn(getTag(), "onOcrTextFinished, result is null, recordId:" + recordId);
            FloatingWindowController controller = floatingWindowService.controller;
            Intrinsics.checkNotNull(controller);
            controller.sendToast(floatingWindowService.getString(R.string.tips_ocr_error));
            return;
        }
        Schedulers.worker.execute(new OcrTextFinishedTask(this, floatingWindowService, ocrRects, recordId, srcLang, hasResult, allTextRects, origin, mask, onResult));
    }

    /**
     * Unlike the no-argument constructor, this one does not create sharedState, so it stays null.
     */
    public TransOverlayBase(int i) {}
}
