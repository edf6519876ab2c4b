/*
 * Takes the arguments one of three constructors saves and, on run, performs the task matching the
 * mode that constructor fixed. The OCR-result task settles the current job record's source
 * language and may merge, copy and filter the text rects. It then ends the job, passes the rects
 * through, runs a Chinese conversion or starts translation. The countdown task advances the static
 * counter in AddPointsHelper, updates the dialog text and requests points once 20 ticks have
 * passed. The feedback task may upload a gzip-compressed log and send a feedback request, both
 * through blocking calls, and then schedules dialog follow-ups on the main thread.
 */
package app.ixvavex;

import builders.MessageLiteBuilder;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.Editable;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.OooOoOO;

import functions.Action;
import functions.ResultCallback;
import api.grpc.dispatch.FeedbackCall;
import api.grpc.dispatch.FileUploadClient;
import app.capture.permission.BaseApplication;
import app.callback.CompressionMethod;
import app.callback.OcrModeCompareBinding;
import app.callback.PaymentTask;
import collections.CollectionUtils;
import collections.EmptyLists;
import collections.ListUtils;
import collections.NumberListUtils;
import app.converter.ModelTypeConverter;
import app.activity.BackgroundExecutors;
import app.activity.Logger;
import app.database.dao.MmkvHolder;
import app.database.dao.TransActionCallable;
import textlayout.Size2;
import app.callback2.DispatchingCallback;
import app.graphics.PointMatrixUtils;
import app.ocr.job.BaseTransJob;
import app.ocr.job.OcrJobTask;
import app.ocr.job.ResultDispatcher;
import app.layout.Orientation;
import app.provider.OverlayTextUtil;
import ocr.pipeline.TextRectMerger;
import core.ColorResult;
import app.core.NtpObservable;
import observers.CompositeObserver;
import app.dialog.AddPointsHelper;
import app.dialog.DismissRunnable;
import app.translate.AppState;
import app.translate.LocalesManager;
import io.reactivex.Observable;
import app.translate3.SimpleTransItemRecord;
import app.consumer.CallbackConsumer;
import app.rx.Schedulers;
import app.task2.ResultHandler;
import app.task4.FloatingWindowController;
import app.task4.SettingsDefaults;
import app.floating.observer.MultiTaskRunnable;
import app.floating.observer.TranslateResultCallback;
import kotlin.text.StringsKt;
import strings.StringUtils;
import app.scheduler.SchedulerProvider;
import app.translate2.TextTranslator;
import app.translator.TranslatorTypeFinder;
import user.UserManager;
import app.locale.AppUtils;
import app.locale.LocaleConstants;

import builders.FeedbackType;
import builders.FileFormat;
import builders.GetFileUploadTokenRequestBuilder;
import builders.TokenType;
import builders.UserServiceGrpc;

import com.ixbebex.a11y.FloatingWindowService;
import com.ixbebex.i18n.R;
import com.ixbebex.job.TransJobRecord;
import com.ixbebex.manager.TransItem;
import com.ixbebex.model.OcrEngineType;
import com.ixbebex.nativelib.NativeLib;
import com.ixbebex.overlaymask.data.TextRectModel;
import com.ixbebex.proto.FeedbackRequest;
import com.ixbebex.proto.FeedbackResponse;
import com.ixbebex.proto.GetFileUploadTokenRequest;
import com.ixbebex.proto.GetFileUploadTokenResponse;
import com.ixbebex.proto.UserContext;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.protobuf.GeneratedMessageLite;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.io.FileOutputStream;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.TimeZone;
import java.util.Timer;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Runs one of three tasks chosen by {@link #mode}: handling a finished OCR result (0),
 * one tick of the add-points countdown (1) and submitting in-app feedback (2).
 */
public final class MultiModeRunnable implements Runnable {
    /**
     * Set only by the constructors: 0 for the list constructor, 1 for the SpinKitView one and 2
     * for the StringBuilder one. run takes the feedback branch for every value other than 0 and 1.
     */
    public final int mode;
    /**
     * Holds the OCR rect list in mode 0 and the Dialog in modes 1 and 2; run casts it back to the
     * type its mode expects.
     */
    public final Object first;
    /**
     * Holds the record id used in log lines in mode 0, and the Context used for strings and the
     * package manager in modes 1 and 2.
     */
    public final Object second;
    /**
     * Holds the detected language id in mode 0, the spinner in mode 1 and the feedback text
     * builder in mode 2.
     */
    public final Object third;
    /**
     * In mode 0 this is the value given to setResult when automatic language detection returned
     * nothing; in modes 1 and 2 it is only passed on to the follow-up calls.
     */
    public final boolean flag;
    /**
     * Holds the FloatingWindowService in mode 0, the Action given to requestAddPoints in mode 1
     * and the index function given to MultiTaskRunnable in mode 2.
     */
    public final Object fourth;

    /**
     * Builds a countdown tick. The callback parameter is not stored, so run cannot reach it.
     */
    public MultiModeRunnable(Dialog dialog, Context context, SpinKitView spinKitView, boolean z, Action action,
            ResultCallback callback) {
        this.mode = 1;
        this.first = dialog;
        this.second = context;
        this.third = spinKitView;
        this.flag = z;
        this.fourth = action;
    }

    /**
     * Builds a feedback submission; the builder's text, not the dialog's reason field, becomes the
     * request content.
     */
    public MultiModeRunnable(Dialog dialog, Context context, StringBuilder builder, boolean z,
            app.locale.ResultHandler indexFunction) {
        this.mode = 2;
        this.first = dialog;
        this.second = context;
        this.third = builder;
        this.flag = z;
        this.fourth = indexFunction;
    }

    /**
     * The service goes into fourth and the language id into third, which is not the parameter
     * order; run reads them back from those same slots.
     */
    public MultiModeRunnable(List list, String recordId, FloatingWindowService floatingWindowService, String idLang,
            boolean z) {
        this.mode = 0;
        this.first = list;
        this.second = recordId;
        this.fourth = floatingWindowService;
        this.third = idLang;
        this.flag = z;
    }

    /**
     * Dispatches on mode. Each branch returns at its end, so the branches never run into one
     * another.
     */
    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                List list = (List) first;
                String recordId = (String) second;
                FloatingWindowService service = (FloatingWindowService) fourth;
                String idLang = (String) third;
                boolean result = flag;
                String tag = IxvaVexJob.TAG;
                IxvaVexJob job = IxvaVexJob.INSTANCE;
                // A null or empty rect list goes to the final else branch, which ends the job with
                // code 3 and shows an empty-result toast.
                if (list != null && !list.isEmpty()) {
                    ArrayList pendingItems = job.pendingItems;
                    TransJobRecord record = job.currentRecord;
                    // The job must have a current record here; every later record access also
                    // throws NullPointerException when it is missing.
                    Objects.requireNonNull(record);
                    // Captured before the record's source language is overwritten just below, so
                    // the later choice between the detected id and the settings value still sees
                    // the original "auto".
                    boolean isAuto = Objects.equals(record.getTransSourceLang(), "auto");
                    String dominantLang = "en";
                    // Automatic detection with no result marks the record with the flag, warns the
                    // user and falls back to "en", so idLang is non-null from here on whenever the
                    // source was "auto".
                    if (isAuto && idLang == null) {
                        TransJobRecord failedRecord = job.currentRecord;
                        Objects.requireNonNull(failedRecord);
                        failedRecord.setResult(result);
                        Logger.warn(tag, "onOcrTextFinished, auto idLang is null, recordId:" + recordId);
                        FloatingWindowController controller = service.controller;
                        Objects.requireNonNull(controller);
                        String string = service.getString(R.string.lang_id_failure);
                        controller.sendToast(string);
                        idLang = "en";
                    }
                    TransJobRecord autoRecord = job.currentRecord;
                    Objects.requireNonNull(autoRecord);
                    // Replaces the "auto" placeholder on the record with the detected language or
                    // the "en" fallback.
                    if (Objects.equals(autoRecord.getTransSourceLang(), "auto")) {
                        TransJobRecord detectedRecord = job.currentRecord;
                        Objects.requireNonNull(detectedRecord);
                        Objects.requireNonNull(idLang);
                        detectedRecord.setTransSourceLang(idLang);
                    }
                    // Forced merging takes precedence over automatic merging; when it is on, the
                    // auto-merge setting is not consulted.
                    if ((Boolean) AppState.forceMergeMultiLine.get()) {
                        Logger.info(tag, CompressionMethod.concat("ForceMergeMultiLine, recordId:", recordId));
                        Object orientationValue = SettingsDefaults.themeMode.OooO0Oo();
                        Objects.requireNonNull(orientationValue);
                        Orientation orientation = (Orientation) orientationValue;
                        // Lists of a single rect are left as they are; only lists with two or more
                        // rects are sorted and merged.
                        if (!list.isEmpty() && list.size() != 1) {
                            List sortedList;
                            // Re-sort only when the share of rotated rects does not fit the chosen orientation
                            if (orientation == Orientation.VERTICAL) {
                                Iterable iterable = list;
                                int count;
                                if (iterable instanceof Collection && ((Collection) iterable).isEmpty()) {
                                    count = 0;
                                } else {
                                    count = 0;
                                    // Counts rects whose angle is 90 degrees or more; the ++count
                                    // < 0 test only trips if the int counter overflows.
                                    for (TextRectModel model : (Iterable<TextRectModel>) iterable) {
                                        if (model.getAngle() >= 90.0F && ++count < 0) {
                                            ListUtils.throwCountOverflow();
                                            throw null;
                                        }
                                    }
                                }
                                // The vertical layout sorts when more than 20% of rects are
                                // rotated: with 10 rects, 3 rotated gives 3 > 2.0 and the list is
                                // sorted, while 2 rotated keeps the original order.
                                if (!(count <= list.size() * 0.2F)) {
                                    app.locale.ResultHandler comparator = new app.locale.ResultHandler(5);
                                    sortedList = NumberListUtils.sortedWith(iterable, new ResultHandler(comparator, 2));
                                } else {
                                    sortedList = list;
                                }
                            } else if (orientation == Orientation.HORIZONTAL) {
                                Iterable iterable = list;
                                int count;
                                if (iterable instanceof Collection && ((Collection) iterable).isEmpty()) {
                                    count = 0;
                                } else {
                                    count = 0;
                                    for (TextRectModel model : (Iterable<TextRectModel>) iterable) {
                                        if (model.getAngle() >= 90.0F && ++count < 0) {
                                            ListUtils.throwCountOverflow();
                                            throw null;
                                        }
                                    }
                                }
                                // The horizontal layout sorts when fewer than 80% of rects are
                                // rotated: with 10 rects, 7 rotated gives 7 < 8.0 and the list is
                                // sorted, while 8 keeps the order.
                                if (!(count >= list.size() * 0.8F)) {
                                    app.locale.ResultHandler comparator = new app.locale.ResultHandler(6);
                                    sortedList = NumberListUtils.sortedWith(iterable, new ResultHandler(comparator, 3));
                                } else {
                                    sortedList = list;
                                }
                            } else {
                                sortedList = list;
                            }
                            // Pairs each position with whether it is past index 0, so only the
                            // first pair carries false.
                            ArrayList indexed = new ArrayList<>();
                            int index = 0;
                            for (Object item : list) {
                                int nextIndex = index + 1;
                                if (index < 0) {
                                    ListUtils.throwIndexOverflow();
                                    throw null;
                                }
                                Integer position = index;
                                Boolean continues = index > 0;
                                indexed.add(new ColorResult(position, continues));
                                index = nextIndex;
                            }
                            ArrayList merged = new ArrayList<>();
                            // From here list points at the empty merged list, which the group loop
                            // below fills; the grouping indices refer to sortedList.
                            list = merged;
                            ArrayList groups = new ArrayList<>();
                            ArrayList currentGroup = new ArrayList<>();
                            currentGroup.add(((ColorResult) indexed.get(0)).first);
                            int indexedSize = indexed.size();
                            // A new group starts only at a false flag, and only index 0 has one,
                            // so every position ends in one group. For 3 rects the groups are [[0,
                            // 1, 2]].
                            for (int i = 1; i < indexedSize; i++) {
                                ColorResult pair = (ColorResult) indexed.get(i);
                                int position = ((Number) pair.first).intValue();
                                if (!(Boolean) pair.second) {
                                    Integer[] integers = (Integer[]) currentGroup.toArray(new Integer[0]);
                                    groups.add(ListUtils.listOf(Arrays.copyOf(integers, integers.length)));
                                    currentGroup.clear();
                                }
                                currentGroup.add(Integer.valueOf(position));
                            }
                            // Closes the last open group; currentGroup always holds at least
                            // position 0 at this point.
                            if (!currentGroup.isEmpty()) {
                                Integer[] integers = (Integer[]) currentGroup.toArray(new Integer[0]);
                                groups.add(ListUtils.listOf(Arrays.copyOf(integers, integers.length)));
                            }
                            // Merge each group of rects into a single rect
                            int groupCount = groups.size();
                            int groupIndex = 0;
                            // Each group yields exactly one rect in merged, the rect that was
                            // passed first to mergeInto.
                            while (groupIndex < groupCount) {
                                Object groupValue = groups.get(groupIndex);
                                groupIndex++;
                                List group = (List) groupValue;
                                TextRectModel model = (TextRectModel) sortedList.get(((Number) NumberListUtils.first(group))
                                        .intValue());
                                // The two entries of percentSizes bound the angle of the group's
                                // first rect and pick the merge direction.
                                Float[] range = LocaleConstants.percentSizes;
                                float minAngle = range[0];
                                float maxAngle = range[1];
                                float angle = model.getAngle();
                                if (minAngle <= angle && angle <= maxAngle) {
                                    // A one-rect group is added unchanged in either direction.
                                    if (group.size() == 1) {
                                        merged.add(model);
                                        continue;
                                    }
                                    TextRectModel lastModel = (TextRectModel) sortedList.get(((Number) NumberListUtils.last(group))
                                            .intValue());
                                    // Merges from the next-to-last rect back to the first into the
                                    // last rect: for [0, 1, 2], rect 1 and then rect 0 go into
                                    // rect 2.
                                    for (int j = group.size() - 2; -1 < j; j--) {
                                        TextRectMerger.mergeInto(lastModel,
                                                (TextRectModel) sortedList.get(((Number) group.get(j)).intValue()), LocalesManager.isJaOrZh(idLang), false);
                                    }
                                    merged.add(lastModel);
                                    continue;
                                }
                                if (group.size() == 1) {
                                    merged.add(model);
                                    continue;
                                }
                                int groupSize = group.size();
                                // Merges forward into the first rect: for [0, 1, 2], rect 1 and
                                // then rect 2 go into rect 0.
                                for (int j = 1; j < groupSize; j++) {
                                    TextRectMerger.mergeInto(model,
                                            (TextRectModel) sortedList.get(((Number) group.get(j)).intValue()), LocalesManager.isJaOrZh(idLang), false);
                                }
                                merged.add(model);
                            }
                        }
                    } else if ((Boolean) AppState.autoMergeEnabled.get(Boolean.TRUE)) {
                        Object sourceValue = SettingsDefaults.sourceLanguage.OooO0Oo();
                        Objects.requireNonNull(sourceValue);
                        String sourceLang = (String) sourceValue;
                        Object orientationValue = SettingsDefaults.themeMode.OooO0Oo();
                        Objects.requireNonNull(orientationValue);
                        list = OverlayTextUtil.autoMergeTextLines(list, sourceLang, (Orientation) orientationValue, false,
                                (OcrEngineType) AppState.ocrEngine.get());
                    }
                    // Runs on whichever list the branches above left: the original, the manually
                    // merged or the auto-merged rects.
                    OverlayTextUtil.adjustRects(list);
                    if ((Boolean) AppState.copyTextEnabled.get()) {
                        try {
                            // Joins the rect texts with CRLF line breaks for the clipboard, with
                            // TransActionCallable(10) supplying each item's text.
                            String joined = NumberListUtils.joinToString(list, "\r\n", null, null,
                                    new TransActionCallable(10), 30);
                            if (!(Boolean) AppState.lowercaseEnabled.get()) {
                                Object orientationValue = SettingsDefaults.themeMode.OooO0Oo();
                                Objects.requireNonNull(orientationValue);
                                Orientation orientation = (Orientation) orientationValue;
                                // This path is reached only when lowercasing is not forced. A fixed
                                // source with no detected language uses the record's source
                                // language. Text of a comic or game layout in a script with letter
                                // case is lowercased.
                                if (idLang == null) {
                                    idLang = job.currentRecord.getTransSourceLang();
                                }
                                Objects.requireNonNull(idLang);
                                if (app.camera.CameraLogger.isLinear(orientation) && !LocalesManager.isCjkLang(idLang)) {
                                    joined = joined.toLowerCase(Locale.ROOT);
                                }
                            } else {
                                // Lowercasing is forced, so it is applied regardless of
                                // orientation or language.
                                joined = joined.toLowerCase(Locale.ROOT);
                            }
                            // Any exception while building or copying the text is swallowed so
                            // that translation still goes ahead.
                            AppUtils.copyText(service, joined);
                        } catch (Exception unused) {
                        }
                    }
                    // Only the filtered rects go on; if none survive, the job ends with code 3
                    // and, unlike the empty-OCR case, no toast is shown.
                    ArrayList rects = OverlayTextUtil.filterRects(list);
                    if (rects.isEmpty()) {
                        BaseTransJob.finishJob(job, null, 3);
                    } else {
                        // The pending items and the record's origin rect list are both replaced
                        // with the filtered rects, so the two stay identical.
                        pendingItems.clear();
                        pendingItems.addAll(rects);
                        TransJobRecord clearedRecord = job.currentRecord;
                        Objects.requireNonNull(clearedRecord);
                        clearedRecord.getOriginTextRectList().clear();
                        TransJobRecord filledRecord = job.currentRecord;
                        Objects.requireNonNull(filledRecord);
                        filledRecord.getOriginTextRectList().addAll(rects);
                        TransJobRecord sourceRecord = job.currentRecord;
                        Objects.requireNonNull(sourceRecord);
                        // Reached only if the source was "auto" when OCR finished; otherwise the
                        // source language is reset from settings.
                        if (isAuto) {
                            TransJobRecord updatedRecord = job.currentRecord;
                            Objects.requireNonNull(updatedRecord);
                            Objects.requireNonNull(idLang);
                            updatedRecord.setTransSourceLang(idLang);
                        } else {
                            TransJobRecord updatedRecord = job.currentRecord;
                            Objects.requireNonNull(updatedRecord);
                            Object sourceValue = SettingsDefaults.sourceLanguage.OooO0Oo();
                            Objects.requireNonNull(sourceValue);
                            updatedRecord.setTransSourceLang((String) sourceValue);
                        }
                        FloatingWindowService instance = FloatingWindowService.instance;
                        Objects.requireNonNull(instance);
                        UserManager userManager = UserManager.INSTANCE;
                        // This check only logs a warning; the built-in path below runs whether or
                        // not an external translator is set.
                        if (UserManager.isLoggedIn()
                                && (Boolean) AppState.externalTranslatorEnabled.get(Boolean.FALSE)) {
                            int translatorType = ((Number) AppState.externalTranslatorType.get(0)).intValue();
                            if (TranslatorTypeFinder.fromValue(translatorType) != null) {
                                // Handing the boxes to the chosen external translator went through
                                // APIs of another version (SimpleTextItem records, a map-to-pairs
                                // helper, ModelTypeConverter.translateExternal) that the tree does not
                                // have; that part stands in MultiModeRunnableExternal.java, out of the
                                // build, and the built-in translation below runs instead.
                                Logger.warn(tag, "external translator hand-off is not available, recordId:" + recordId);
                            }
                        }
                        // Gathers the record id, its source language after the update above, a
                        // request id from the binding and the target language for the translation
                        // step.
                        FloatingWindowService windowService = FloatingWindowService.instance;
                        Objects.requireNonNull(windowService);
                        TransJobRecord idRecord = job.currentRecord;
                        Objects.requireNonNull(idRecord);
                        String jobRecordId = idRecord.getRecordId();
                        TransJobRecord sourceLangRecord = job.currentRecord;
                        Objects.requireNonNull(sourceLangRecord);
                        String transSourceLang = sourceLangRecord.getTransSourceLang();
                        Objects.requireNonNull(windowService.ocrModeCompareBinding);
                        int requestId = OcrModeCompareBinding.getOcrLangCode();
                        OooOoOO targetLive = SettingsDefaults.targetLanguage;
                        String targetLanguage = (String) targetLive.OooO0Oo();
                        String normalizedSource = LocalesManager.getBaseLanguage(transSourceLang);
                        Object targetLiveValue = targetLive.OooO0Oo();
                        Objects.requireNonNull(targetLiveValue);
                        // Compares the base languages case-insensitively. A match means no
                        // translation: Chinese text goes through a conversion and other languages
                        // are passed through unchanged.
                        if (StringsKt.equals(normalizedSource, LocalesManager.getBaseLanguage((String) targetLiveValue),
                                true)) {
                            if (StringsKt.equals(LocalesManager.getBaseLanguage(transSourceLang), "zh", true)) {
                                TransJobRecord zhRecord = job.currentRecord;
                                Objects.requireNonNull(zhRecord);
                                FloatingWindowService zhService = FloatingWindowService.instance;
                                Objects.requireNonNull(zhService);
                                PaymentTask paymentTask = new PaymentTask(job, transSourceLang, rects, zhService, 2);
                                Observable observable = new NtpObservable(paymentTask, 0);
                                ExecutorService executor = BackgroundExecutors.executor;
                                // The conversion runs on the background scheduler and its results
                                // are delivered on the main thread.
                                Observable scheduled = observable.subscribeOn(Schedulers.background)
                                        .observeOn(SchedulerProvider.mainThread());
                                // Each result reaches the OcrJobTask through the consumer, and
                                // errors reach the job through the DispatchingCallback wrapper.
                                OcrJobTask ocrJobTask = new OcrJobTask(zhRecord, requestId, job, transSourceLang);
                                CallbackConsumer onNext = new CallbackConsumer(ocrJobTask, 29);
                                DispatchingCallback dispatchingCallback = new DispatchingCallback(job, 16);
                                ResultDispatcher onError = new ResultDispatcher(dispatchingCallback, 0);
                                // The end of the conversion is only logged; each item was shown by onNext.
                                Runnable onComplete = () -> Logger.debug(IxvaVexJob.TAG, "zh convert finished, srcLang:" + transSourceLang + ", count:" + rects.size());
                                // Subscribes only once the three handlers exist; nothing runs
                                // before this call.
                                scheduled.subscribe(new CompositeObserver(onNext, onError, onComplete));
                            } else {
                                // Source and target match: pass every rect through untranslated
                                TransJobRecord sameLangRecord = job.currentRecord;
                                // Every rect becomes a TransItem with its own text, no translation
                                // and the same source and target languages. The record is then
                                // marked successful once all rects are reported.
                                Objects.requireNonNull(sameLangRecord);
                                int rectCount = rects.size();
                                int rectIndex = 0;
                                while (rectIndex < rectCount) {
                                    Object rect = rects.get(rectIndex);
                                    rectIndex++;
                                    TextRectModel model = (TextRectModel) rect;
                                    int id = model.getId();
                                    String text = model.getText();
                                    Integer requestIdValue = requestId;
                                    Size2 ocrOriginSize = model.getOcrOriginSize();
                                    Objects.requireNonNull(ocrOriginSize);
                                    TransItem item = new TransItem(id, model, text, null, 0, 0, null, requestIdValue,
                                            null, null, transSourceLang, targetLanguage, -1, ocrOriginSize, rects, null,
                                            false);
                                    // Reports each rect to the job as translated, in list order,
                                    // keyed by the rect's id.
                                    job.onItemTranslated(transSourceLang, targetLanguage, model.getId(), item, 1);
                                }
                                sameLangRecord.setResult(true);
                            }
                        } else {
                            // Languages differ, so the rects are sent for translation with the
                            // record id and the request id; results come back through the lambda
                            // and the callback.
                            TextTranslator.translate(windowService, requestId, jobRecordId, rects, transSourceLang,
                                    targetLanguage, true, false,
                                    new IxvaVexLambda(rects, requestId, transSourceLang, targetLanguage),
                                    new TranslateResultCallback(windowService, 1));
                        }
                    }
                } else {
                    // Reached for a null or empty OCR result: the job ends with code 3 and the
                    // user sees the empty-result toast.
                    BaseTransJob.finishJob(job, null, 3);
                    Logger.warn(tag, "onOcrTextFinished, textRectList isEmpty, recordId:" + recordId);
                    FloatingWindowController controller = service.controller;
                    Objects.requireNonNull(controller);
                    String string = service.getString(R.string.tips_trans_job_result_empty2);
                    controller.sendToast(string);
                }
                return;
            }
            case 1: {
                // One countdown tick; the static counter and timer in AddPointsHelper persist
                // between ticks.
                Dialog dialog = (Dialog) first;
                Context context = (Context) second;
                SpinKitView spinKitView = (SpinKitView) third;
                boolean z = flag;
                Action action = (Action) fourth;
                try {
                    // A dialog that is no longer showing cancels the timer and clears it, so no
                    // later ticks do anything.
                    if (!dialog.isShowing()) {
                        Timer timer = AddPointsHelper.countdownTimer;
                        if (timer != null) {
                            timer.cancel();
                        }
                        AddPointsHelper.countdownTimer = null;
                    } else {
                        // The shown remaining count is 20 minus the ticks so far: after the 5th
                        // tick it shows 15.
                        AddPointsHelper.elapsedSeconds++;
                        boolean enabled = AddPointsHelper.dialogShowing;
                        ((TextView) dialog.findViewById(R.id.txt_message))
                                .setText(context.getString(R.string.title_add_points_title,
                                        String.valueOf(20 - AddPointsHelper.elapsedSeconds)));
                        // At the 20th tick the remaining count reaches 0, and the timer is
                        // cancelled before points are requested so that no second request can
                        // follow.
                        if (20 - AddPointsHelper.elapsedSeconds <= 0) {
                            Timer timer = AddPointsHelper.countdownTimer;
                            if (timer != null) {
                                timer.cancel();
                            }
                            AddPointsHelper.countdownTimer = null;
                            try {
                                if (spinKitView != null) {
                                    // Stops the spinner's animation before hiding it; a failure
                                    // here is only logged and does not block the points request.
                                    android.graphics.drawable.Drawable drawable = spinKitView.getIndeterminateDrawable();
                                    if (drawable != null) {
                                        ((android.graphics.drawable.Animatable) drawable).stop();
                                    }
                                }
                                if (spinKitView != null) {
                                    // 8 is View.GONE, so the spinner also stops taking layout
                                    // space.
                                    spinKitView.setVisibility(8);
                                }
                            } catch (Exception e) {
                                try {
                                    Logger.error("AddPtsD",
                                            "schedule, stop spinKitView error:" + e.getLocalizedMessage(), e);
                                } catch (Exception e2) {
                                    Logger.error("AddPtsD", "schedule, handler error:" + e2.getLocalizedMessage(),
                                            e2);
                                }
                            }
                            // Runs only on the tick that brings the remaining count to zero or
                            // below.
                            AddPointsHelper.requestAddPoints(context, dialog, z, action);
                        }
                    }
                } catch (Exception e3) {
                    // Any other failure in the tick is logged and swallowed, so the timer thread
                    // keeps running.
                    Logger.info("AddPtsD", CompressionMethod.concat("schedule error:", e3.getLocalizedMessage()), e3);
                }
                return;
            }
            default: {
                // Feedback submission; the uploads and the request use blockingFirst, so this
                // branch blocks whichever thread runs it.
                Dialog dialog = (Dialog) first;
                Context context = (Context) second;
                StringBuilder builder = (StringBuilder) third;
                boolean z = flag;
                app.locale.ResultHandler indexFunction = (app.locale.ResultHandler) fourth;
                Editable text = ((EditText) dialog.findViewById(R.id.otherReason)).getText();
                // A null or blank reason skips the upload and the request, but the follow-ups at
                // the end of this branch still run.
                if (text != null && !StringUtils.isBlank(text)) {
                    // The stored rating is truncated to an int and sent as text, so a rating of 4
                    // becomes "4".
                    int rating = (int) MmkvHolder.rating;
                    String content = builder.toString();
                    FileUploadClient client = FileUploadClient.emptyFetcher;
                    // Guards against sending twice; the flag is set before the request is built,
                    // so a failed send is not retried.
                    if (!MmkvHolder.feedbackSubmitted) {
                        PackageManager packageManager = context.getPackageManager();
                        String versionName;
                        try {
                            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
                            Objects.requireNonNull(packageInfo);
                            // Any NameNotFoundException makes the version "0"; a version
                            // containing "snapshot", in any case, skips the log upload.
                            versionName = packageInfo.versionName;
                            Objects.requireNonNull(versionName);
                        } catch (PackageManager.NameNotFoundException e) {
                            e.printStackTrace();
                            versionName = "0";
                        }
                        String logUrl;
                        if (!StringUtils.contains(versionName, "snapshot", true)) {
                            long currentTimeMillis = System.currentTimeMillis();
                            Locale locale = Locale.US;
                            // Log files are named by the current day in yyyy-MM-dd form in the
                            // default time zone, so only the current day's file is uploaded.
                            DateFormat format = new SimpleDateFormat("yyyy-MM-dd", locale);
                            format.setTimeZone(TimeZone.getDefault());
                            String date = format.format(new Date(currentTimeMillis));
                            BaseApplication application = BaseApplication.instance;
                            Objects.requireNonNull(application);
                            String logDir = application.getLogDir();
                            File file = new File(logDir, date);
                            if (file.exists()) {
                                File zipFile = null;
                                logUrl = "";
                                // Zip today's log file, upload it to the pre-signed URL and keep its access URL
                                try {
                                    // Builds the upload-token request; logged-in users use
                                    // fetchUploadToken and others use fetchUploadTokenDefault, and
                                    // both block for the first response.
                                    GetFileUploadTokenRequestBuilder tokenBuilder = GetFileUploadTokenRequest.newBuilder();
                                    UserManager userManager = UserManager.INSTANCE;
                                    tokenBuilder.setContext(UserManager.buildUserContext());
                                    tokenBuilder.setFileName(NativeLib.INSTANCE.generateSign(AppUtils.overlayFlagSupported));
                                    tokenBuilder.setExpireTime(FileFormat.FILE_ZIP.getNumber());
                                    tokenBuilder.setFileContent(TokenType.FEEDBACK_LOG);
                                    tokenBuilder.setMaxSize(1);
                                    GetFileUploadTokenRequest tokenRequest = (GetFileUploadTokenRequest) tokenBuilder.build();
                                    GetFileUploadTokenResponse response;
                                    if (UserManager.isLoggedIn()) {
                                        response = (GetFileUploadTokenResponse) client.fetchUploadToken(tokenRequest)
                                                .blockingFirst();
                                    } else {
                                        response = (GetFileUploadTokenResponse) client.fetchUploadTokenDefault(tokenRequest)
                                                .blockingFirst();
                                    }
                                    File cacheDir = context.getCacheDir();
                                    UUID uuid = UUID.randomUUID();
                                    // A random UUID name in the cache directory keeps concurrent
                                    // uploads from writing to the same file.
                                    String zipPath = cacheDir + "/" + uuid + ".zip";
                                    zipFile = new File(zipPath);
                                    FileOutputStream stream = new FileOutputStream(zipFile, false);
                                    okio.Timeout timeout = new okio.Timeout();
                                    okio.Sink sink = okio.Okio.sink(stream);
                                    // The log is written through a gzip sink into the temporary
                                    // file, and closing the sink flushes it before the upload.
                                    okio.BufferedSink output = okio.Okio.buffer(new okio.GzipSink(sink));
                                    output.writeAll(okio.Okio.source(file));
                                    output.close();
                                    // Only the first token is used: the file goes to its
                                    // pre-signed URL and its access URL becomes the log link.
                                    String preSignUrl = response.getFileUploadTokens(0).getPreSignUrl();
                                    AppUtils.uploadFileToStorage(preSignUrl, zipFile, "application/zip", false);
                                    logUrl = response.getFileUploadTokens(0).getAccessUrl();
                                    "upload log success: ".concat(logUrl);
                                } catch (Exception e) {
                                    // Any failure in the token fetch, compression or upload leaves
                                    // the log link empty, and the feedback is still sent.
                                    logUrl = "";
                                    Logger.error("AppInnerReviewDialog", "upload log error", e);
                                } finally {
                                    // The temporary file is deleted whether the upload succeeded
                                    // or failed.
                                    if (zipFile != null) {
                                        zipFile.delete();
                                    }
                                }
                            } else {
                                logUrl = "";
                            }
                        } else {
                            logUrl = "";
                        }
                        // Set before building and sending, so neither a snapshot build nor a
                        // failed request causes a second attempt.
                        MmkvHolder.feedbackSubmitted = true;
                        MessageLiteBuilder feedbackBuilder = FeedbackRequest.newBuilder();
                        UserManager manager = UserManager.INSTANCE;
                        UserContext userContext = UserManager.buildUserContext();
                        // Each apply call is preceded by ensureMutable, so the builder's instance
                        // is writable before each field is set.
                        feedbackBuilder.ensureMutable();
                        FeedbackRequest.applyContext((FeedbackRequest) feedbackBuilder.instance, userContext);
                        String appKey = NativeLib.INSTANCE.generateSign(AppUtils.overlayFlagSupported);
                        feedbackBuilder.ensureMutable();
                        FeedbackRequest.applySign((FeedbackRequest) feedbackBuilder.instance, appKey);
                        feedbackBuilder.ensureMutable();
                        // The contact field is always empty and the type is NORMAL. The rating
                        // goes in as the param id text with param type 1, and the picture list
                        // stays empty.
                        FeedbackRequest.applyContact((FeedbackRequest) feedbackBuilder.instance, "");
                        feedbackBuilder.ensureMutable();
                        FeedbackRequest.applyContent((FeedbackRequest) feedbackBuilder.instance, content);
                        FeedbackType category = FeedbackType.NORMAL;
                        feedbackBuilder.ensureMutable();
                        FeedbackRequest.applyFeedbackType((FeedbackRequest) feedbackBuilder.instance, category);
                        feedbackBuilder.ensureMutable();
                        FeedbackRequest.applyParamType((FeedbackRequest) feedbackBuilder.instance, 1);
                        String score = String.valueOf(rating);
                        feedbackBuilder.ensureMutable();
                        FeedbackRequest.applyParamIds((FeedbackRequest) feedbackBuilder.instance, score);
                        EmptyLists attachments = EmptyLists.INSTANCE;
                        feedbackBuilder.ensureMutable();
                        FeedbackRequest.applyAllPicUrl((FeedbackRequest) feedbackBuilder.instance, attachments);
                        feedbackBuilder.ensureMutable();
                        // The log link is either the uploaded file's access URL or empty.
                        FeedbackRequest.applyLogUrl((FeedbackRequest) feedbackBuilder.instance, logUrl);
                        long uid = UserManager.getUserBase().getUid();
                        feedbackBuilder.ensureMutable();
                        FeedbackRequest.applyUid((FeedbackRequest) feedbackBuilder.instance, uid);
                        // The request is built even for snapshot builds, but only non-snapshot
                        // builds send it below.
                        FeedbackRequest request = (FeedbackRequest) feedbackBuilder.build();
                        PackageManager checkPackageManager = context.getPackageManager();
                        String checkVersionName;
                        try {
                            PackageInfo packageInfo = checkPackageManager.getPackageInfo(context.getPackageName(), 0);
                            Objects.requireNonNull(packageInfo);
                            checkVersionName = packageInfo.versionName;
                            Objects.requireNonNull(checkVersionName);
                        } catch (PackageManager.NameNotFoundException e) {
                            e.printStackTrace();
                            checkVersionName = "0";
                        }
                        // The version is read again with the same "0" fallback, and snapshot
                        // builds send no feedback.
                        if (!StringUtils.contains(checkVersionName, "snapshot", true)) {
                            // The call blocks for the first response; the returned id is discarded
                            // and any error is only logged.
                            try {
                                ((FeedbackResponse) MmkvHolder.execute(client,
                                        UserServiceGrpc.newStub(MmkvHolder.getChannel()),
                                        new FeedbackCall(request, 1)).blockingFirst()).getId();
                            } catch (Exception e) {
                                Logger.error("AppInnerReviewDialog", "submit feedback error", e);
                            }
                        }
                    }
                }
                // Runs whether or not feedback was sent: the follow-up runs at once on the main
                // thread and the dialog is dismissed two seconds later.
                SchedulerProvider.mainThread().scheduleDirect(new MultiTaskRunnable(dialog, context, z, indexFunction));
                SchedulerProvider.mainThread().scheduleDirect(new DismissRunnable(dialog, 0), 2L, TimeUnit.SECONDS);
                BaseApplication app = BaseApplication.instance;
                Objects.requireNonNull(app);
                // Records the user action and persists has_submit_gpr as true on every run of this
                // branch, including blank reasons and snapshot builds.
                app.recordUserAction();
                Logger.info("PlayStoreReviewManager", "recordSubmitReview success");
                MMKV mmkv = MmkvHolder.mMMKV;
                mmkv.putBoolean("has_submit_gpr", true);
                return;
            }
        }
    }
}
