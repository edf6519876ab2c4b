/*
 * Processes OCR output for the job's current record, on a thread that runs this task. It picks a
 * mask view builder from the history setting and stops early on empty text. It resolves the source
 * language, then starts background inpainting for the translation rectangles, whose zipped results
 * are handed to the job on the main thread. On snapshot builds with history enabled, the raw
 * rectangles go straight to the job's translateRects. Otherwise they are trimmed to exclude system
 * bars, merged, adjusted and filtered, then stored in both the job's pendingItems and the record's
 * origin list, optionally copied as text, and passed to startTranslation. Throughout, the job's
 * currentRecord is read repeatedly and must stay non-null.
 */
package app.ocr.job;

import app.activity.BackgroundExecutors;
import app.activity.Logger;
import app.bubble.BubbleUtils;
import app.layout.CyreRelMode;
import app.layout.Orientation;
import app.locale.AppUtils;
import app.ocr.calc.OcrRectCalculator;
import app.provider.OverlayTextUtil;
import app.render.TextRenderer;
import app.task4.FlowDefaults;
import app.task4.FloatingWindowController;
import app.task4.SettingsDefaults;
import app.translate.AppState;
import app.translate.CommonManager;
import app.util2.Validation;
import background.InpaintMethod;
import a11y.cyrerel.CallbackDispatcher;
import inpaint.InpaintTask;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import language.LanguageCheck;
import app.task3.TaskContinuation;
import io.reactivex.internal.functions.Functions;
import textlayout.TextBgItem;
import collections.NumberListUtils;
import app.scheduler.SchedulerProvider;
import dialogs.PointMatrixUtils;
import mlkit.core.NoOpCallback;
import app.core.NtpObservable;
import observers.CompositeObserver;
import overlay.rect.TransItemRectRenderer;
import io.reactivex.Observable;
import app.rx.Schedulers;
import speech.TtsManager;
import strings.StringUtils;
import com.ixbebex.a11y.FloatingWindowService;
import com.ixbebex.i18n.R;
import com.ixbebex.job.TransJobRecord;
import com.ixbebex.model.OcrEngineType;
import com.ixbebex.model.TranslationSpeechPresentMode;
import com.ixbebex.overlaymask.data.TextRectModel;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;

public final class OcrTextFinishedTask implements Runnable {
    public final TransOverlayBase job;
    public final FloatingWindowService service;
    /**
     * OCR rectangles to translate; null or empty finishes the job without translating.
     */
    public final List textRects;
    public final String recordId;
    public final String idLang;
    public final boolean result;
    /**
     * Rectangles that get background inpaint tasks; null or empty skips that step.
     */
    public final List transRectList;
    public final Bitmap bitmap;
    /**
     * Source image for rectangles with a non-zero origin rectangle index; it must be non-null
     * whenever such a rectangle exists.
     */
    public final Bitmap maskBitmap;
    /**
     * Optional gate: when present, its Boolean result decides whether translation starts.
     */
    public final Function0 callback;

    public OcrTextFinishedTask(TransOverlayBase this$0, FloatingWindowService service, List textRects, String recordId, String idLang, boolean result, List transRectList, Bitmap bitmap, Bitmap maskBitmap, Function0 callback) {
        this.job = this$0;
        this.service = service;
        this.textRects = textRects;
        this.recordId = recordId;
        this.idLang = idLang;
        this.result = result;
        this.transRectList = transRectList;
        this.bitmap = bitmap;
        this.maskBitmap = maskBitmap;
        this.callback = callback;
    }

    @Override
    public final void run() {
        TransOverlayBase this$0 = this.job;
        // The current record must already be set, or checkNotNull throws before any work is done;
        // pendingItems is the job's list that is later replaced by the filtered rectangles.
        TransJobRecord transJobRecord = this$0.currentRecord;
        ArrayList originRectList = this$0.pendingItems;
        Intrinsics.checkNotNull(transJobRecord);
        SettingsDefaults.INSTANCE.getClass();
        Object historyValue = SettingsDefaults.historyEnabled.get();
        Intrinsics.checkNotNull(historyValue);
        FloatingWindowService serviceRef = this.service;
        // With history enabled the mask builder is a TransItemRectRenderer, otherwise a
        // TextRenderer, both bound to the service's base context.
        if (((Boolean) historyValue).booleanValue()) {
            Context baseContext = serviceRef.getBaseContext();
            Intrinsics.checkNotNullExpressionValue(baseContext, "getBaseContext(...)");
            transJobRecord.getOcrArch();
            transJobRecord.setTransMaskViewBuilder(new TransItemRectRenderer(baseContext));
        } else {
            Context baseContext = serviceRef.getBaseContext();
            Intrinsics.checkNotNullExpressionValue(baseContext, "getBaseContext(...)");
            transJobRecord.setTransMaskViewBuilder(new TextRenderer(baseContext));
        }
        List<TextRectModel> list = this.textRects;
        String recordId = this.recordId;
        // Empty input finishes the job first, then warns, and shows a toast for every job type
        // except 4.
        if (list == null || list.isEmpty()) {
            BaseTransJob.finishJob(this.job, null, 3);
            Logger.w(this.job.getTag(), Intrinsics.stringPlus("onOcrTextFinished, textRectList isEmpty, recordId:", recordId));
            if (transJobRecord.getJobType() != 4) {
                String tip = serviceRef.getString(R.string.tips_trans_job_result_empty2);
                Intrinsics.checkNotNullExpressionValue(tip, "getString(...)");
                BubbleUtils.showLongToast(tip, true);
            }
            return;
        }
        TransJobRecord autoCheckRecord = this.job.currentRecord;
        Intrinsics.checkNotNull(autoCheckRecord);
        boolean isAutoLang = Intrinsics.areEqual(autoCheckRecord.getTransSourceLang(), "auto");
        String lang = this.idLang;
        // Only an "auto" source with no detected language takes this path: the record's result is
        // set from the task's result flag and a failure toast is sent through the window
        // controller, which must be non-null.
        if (isAutoLang && lang == null) {
            TransJobRecord resultRecord = this.job.currentRecord;
            Intrinsics.checkNotNull(resultRecord);
            resultRecord.setResult(this.result);
            Logger.w(this.job.getTag(), Intrinsics.stringPlus("onOcrTextFinished, auto idLang is null, recordId:", recordId));
            FloatingWindowController windowController = serviceRef.controller;
            Intrinsics.checkNotNull(windowController);
            String failureTip = serviceRef.getString(R.string.lang_id_failure);
            Intrinsics.checkNotNullExpressionValue(failureTip, "getString(...)");
            windowController.sendToast(failureTip);
            // Language detection failed: continue with English
            lang = "en";
        }
        TransJobRecord sourceCheckRecord = this.job.currentRecord;
        Intrinsics.checkNotNull(sourceCheckRecord);
        // An "auto" source is overwritten with the concrete detected language (or "en" from
        // above), so later readers of the record never see "auto"; a fixed source is reset from
        // the source language setting.
        if (Intrinsics.areEqual(sourceCheckRecord.getTransSourceLang(), "auto")) {
            TransJobRecord targetRecord = this.job.currentRecord;
            Intrinsics.checkNotNull(targetRecord);
            Intrinsics.checkNotNull(lang);
            targetRecord.setTransSourceLang(lang);
        } else {
            TransJobRecord targetRecord = this.job.currentRecord;
            Intrinsics.checkNotNull(targetRecord);
            Object sourceLanguage = SettingsDefaults.sourceLanguage.get();
            Intrinsics.checkNotNull(sourceLanguage);
            targetRecord.setTransSourceLang((String) sourceLanguage);
        }
        List transRectList = this.transRectList;
        // Coordinates are adjusted only for job type 0 in the OCR engine state with the vibrate
        // setting exactly TRUE; a null setting counts as off.
        if (transJobRecord.getJobType() == 0 && FlowDefaults.ocrEngineState.getState() == CyreRelMode.OCR
                && Intrinsics.areEqual(SettingsDefaults.vibrateEnabled.get(), Boolean.TRUE)) {
            AppUtils.adjustOcrCoordinates(list);
            if (!(transRectList == null || transRectList.isEmpty())) {
                AppUtils.adjustOcrCoordinates(transRectList);
            }
        }
        // Present mode by job type: 0 uses the speech playback setting, 4 the present setting, 5
        // the history present setting, and any other type NO.
        int jobType = transJobRecord.getJobType();
        TranslationSpeechPresentMode presentMode;
        if (jobType != 0) {
            if (jobType != 4) {
                if (jobType != 5) {
                    presentMode = TranslationSpeechPresentMode.NO;
                } else {
                    presentMode = (TranslationSpeechPresentMode) SettingsDefaults.historyPresentMode.get();
                }
            } else {
                presentMode = (TranslationSpeechPresentMode) SettingsDefaults.presentMode.get();
            }
        } else {
            presentMode = (TranslationSpeechPresentMode) SettingsDefaults.speechPlaybackMode.get();
        }
        buildViews:
        if (!(transRectList == null || transRectList.isEmpty())) {
            // Speech-only mode with a supported language leaves the labelled block, so no inpaint
            // tasks are created.
            if (presentMode == TranslationSpeechPresentMode.ONLY_SPEECH) {
                TtsManager ttsManager = TtsManager.INSTANCE;
                if (LanguageCheck.get(null).isSupported(null)) {
                    break buildViews;
                }
            }
            Intrinsics.checkNotNull(this.bitmap);
            Intrinsics.checkNotNullParameter(transRectList, "transRectList");
            // A missing record here finishes the job but does not return, so the steps after this
            // block still run.
            TransJobRecord currRecord = this.job.currentRecord;
            if (currRecord == null) {
                Logger.w(this.job.getTag(), "currRecord is null");
                BaseTransJob.finishJob(this.job, null, 3);
            } else {
                boolean isOcrJob = this.job.getJobType() == 0;
                ArrayList requests = new ArrayList();
                for (TextRectModel tr : (List<TextRectModel>) transRectList) {
                    // A non-zero origin index inpaints from the mask bitmap; index 0 inpaints from
                    // the source bitmap; every task uses background-colour inpainting and the
                    // record's OCR architecture.
                    boolean originResult = tr.getOriginRectIndex() != 0;
                    Bitmap mask = this.maskBitmap;
                    if (originResult) {
                        Intrinsics.checkNotNull(mask);
                        int ocrArch = currRecord.getOcrArch();
                        InpaintMethod method = InpaintMethod.BG_COLOR;
                        requests.add(new NtpObservable(new InpaintTask(tr, mask, ocrArch, isOcrJob, method), 0));
                    } else {
                        int ocrArch = currRecord.getOcrArch();
                        Bitmap source = this.bitmap;
                        InpaintMethod method = InpaintMethod.BG_COLOR;
                        requests.add(new NtpObservable(new InpaintTask(tr, source, ocrArch, isOcrJob, method), 0));
                    }
                }
                // Mutable flag captured by the lambda so only the first delivered mask is passed
                // as true.
                Ref.BooleanRef sequential = new Ref.BooleanRef();
                sequential.element = true;
                Observable[] observableArr = (Observable[]) requests.toArray(new Observable[0]);
                // zipArray waits for every request and emits one array holding their results in
                // request order, and the chain is subscribed on the io scheduler and observed on
                // the main thread.
                Observable observables = Observable.zipArray(Functions.identity(), false, Observable.bufferSize(), (Observable[]) Arrays.copyOf(observableArr, observableArr.length));
                ExecutorService executorService = BackgroundExecutors.executorService;
                Observable observeOn = observables.subscribeOn(Schedulers.io).observeOn(SchedulerProvider.mainThread());
                // Every zipped background goes to the job as a not-shown text mask; only the first
                // one is flagged first.
                TaskContinuation onMasksReady = results -> {
                    for (Object item : (Object[]) results) {
                        this.job.onTextMaskReady((TextBgItem) item, sequential.element);
                        sequential.element = false;
                    }
                    return kotlin.Unit.INSTANCE;
                };
                // The observer combines the mask handler, a handler built on the job's
                // ErrorLogHandler, and the shared single-scheduler callback.
                ResultDispatcher itemStep = new ResultDispatcher(onMasksReady, 5);
                ErrorLogHandler jobStepAction = new ErrorLogHandler(this.job, 1);
                ResultDispatcher taskStep = new ResultDispatcher(jobStepAction, 6);
                NoOpCallback noOpCallback = Validation.singleScheduler;
                observeOn.subscribe(new CompositeObserver(itemStep, taskStep, noOpCallback));
            }
        }
        PackageManager mgr = serviceRef.getPackageManager();
        Intrinsics.checkNotNullExpressionValue(mgr, "getPackageManager(...)");
        String versionName;
        try {
            // A missing package is logged and the version falls back to "0", which never matches
            // "snapshot".
            PackageInfo info = mgr.getPackageInfo(serviceRef.getPackageName(), 0);
            Intrinsics.checkNotNull(info);
            versionName = info.versionName;
            Intrinsics.checkNotNull(versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            versionName = "0";
        }
        // On snapshot builds with history enabled, the unfiltered rectangles are appended to the
        // record, the background build is marked finished, and translateRects handles them; bar
        // trimming, merging, filtering, text copying and startTranslation are all skipped.
        if (StringUtils.containsIgnoreCase(versionName, "snapshot", true)) {
            SettingsDefaults.INSTANCE.getClass();
            Object historyEnabled = SettingsDefaults.historyEnabled.get();
            Intrinsics.checkNotNull(historyEnabled);
            if (((Boolean) historyEnabled).booleanValue()) {
                transJobRecord.getRecordId();
                transJobRecord.getOriginTextRectList().addAll(list);
                transJobRecord.setBgBuildFinished(true);
                Integer pageIndex;
                // With no page selected the page index is null, so the non-null check that
                // follows throws.
                if (FlowDefaults.pageIndexState != null) {
                    pageIndex = (Integer) FlowDefaults.pageIndexState.getValue();
                } else {
                    pageIndex = null;
                }
                Intrinsics.checkNotNull(pageIndex);
                int index = pageIndex;
                TransJobRecord langRecord = this.job.currentRecord;
                Intrinsics.checkNotNull(langRecord);
                String sourceLang = langRecord.getTransSourceLang();
                Object targetLang = SettingsDefaults.targetLanguage.get();
                Intrinsics.checkNotNull(targetLang);
                this.job.translateRects(sourceLang, (String) targetLang, index, list);
                return;
            }
        }
        // Job type 0 trims rectangles against the status and navigation bars, computed from the
        // shared window size and bar heights.
        if (transJobRecord.getJobType() == 0) {
            ArrayList outsideRects = new ArrayList();
            ArrayList insideRects = new ArrayList();
            int statusBarHeight = CommonManager.statusBarHeight;
            int navBarHeight = CommonManager.mbh;
            Point point = CommonManager.windowSize;
            // Example: window 1080x2400, status bar 60, navigation bar 120 gives statusRec
            // (0,0,1080,60) and navRec (0,2280,1080,2400).
            Rect statusRec = new Rect(0, 0, point.x, statusBarHeight);
            Rect navRec = new Rect(0, point.y - navBarHeight, point.x, point.y);
            // Keep text not lying inside the status bar, nor inside the navigation bar unless the floating window is shown
            if (CommonManager.orientation == 1) {
                for (TextRectModel item : list) {
                    Rect rect = item.getCoordinate();
                    int statusLeft = statusRec.left;
                    int statusRight = statusRec.right;
                    int statusTop = statusRec.top;
                    int statusBottom = statusRec.bottom;
                    // True when the rectangle is not fully contained in the status bar; a box
                    // (10,10,200,50) lies inside (0,0,1080,60) and is dropped, while
                    // (10,100,200,150) continues.
                    if (statusLeft > rect.left || statusRight < rect.right || statusTop > rect.top || statusBottom < rect.bottom) {
                        // With the floating window shown, the navigation bar test is skipped and
                        // the rectangle is always kept.
                        if (CommonManager.floatingWindowShown) {
                            outsideRects.add(item);
                        } else {
                            Rect itemRect = item.getCoordinate();
                            int navLeft = navRec.left;
                            int navRight = navRec.right;
                            int navTop = navRec.top;
                            int navBottom = navRec.bottom;
                            if (navLeft > itemRect.left || navRight < itemRect.right || navTop > itemRect.top || navBottom < itemRect.bottom) {
                                outsideRects.add(item);
                            } else {
                                item.toString();
                                insideRects.add(item);
                            }
                        }
                    } else {
                        item.toString();
                        insideRects.add(item);
                    }
                }
            } else {
                // In any orientation other than 1, no rectangle is trimmed.
                outsideRects.addAll(list);
            }
            // Only kept rectangles continue; the inside list is not read again.
            list = outsideRects;
        }
        if (FlowDefaults.ocrEngineState.getState() == CyreRelMode.OCR) {
            if (((Boolean) AppState.autoMergeEnabled.get(Boolean.TRUE)).booleanValue()) {
                String transSourceLang = transJobRecord.getTransSourceLang();
                SettingsDefaults.INSTANCE.getClass();
                Orientation lineBreakMode = (Orientation) SettingsDefaults.themeMode.get();
                Intrinsics.checkNotNull(lineBreakMode);
                // Line merging runs only for the OCR engine state, and only when the setting is
                // on. It must run before adjustRects and filterRects.
                list = OverlayTextUtil.autoMergeTextLines(list, transSourceLang, lineBreakMode, false, (OcrEngineType) AppState.ocrEngine.get());
            }
            // adjustRects runs for every OCR engine state pass, whether or not merging ran.
            OverlayTextUtil.adjustRects(list);
        }
        // An empty filtered list sets the record's result, shows a toast, logs, and finishes the
        // job without translating.
        ArrayList filteredRectList = OverlayTextUtil.filterRects(list);
        if (filteredRectList.isEmpty()) {
            transJobRecord.setResult(this.result);
            String tip2 = serviceRef.getString(R.string.tips_trans_job_result_empty);
            Intrinsics.checkNotNullExpressionValue(tip2, "getString(...)");
            BubbleUtils.showLongToast(tip2, true);
            Logger.i(this.job.getTag(), Intrinsics.stringPlus("onOcrTextFinished, textRectList isEmpty, recordId:", recordId));
            BaseTransJob.finishJob(this.job, null, 3);
            return;
        }
        // Margins are computed on the filtered list before it is published to the job and record.
        OcrRectCalculator.calculateNearestRectMargins(filteredRectList);
        // pendingItems and the record's origin list are both replaced with the same filtered
        // rectangles; BuildViewCallback compares its finished-build count against the size of that
        // origin list.
        originRectList.clear();
        originRectList.addAll(filteredRectList);
        TransJobRecord clearRecord = this.job.currentRecord;
        Intrinsics.checkNotNull(clearRecord);
        clearRecord.getOriginTextRectList().clear();
        TransJobRecord fillRecord = this.job.currentRecord;
        Intrinsics.checkNotNull(fillRecord);
        fillRecord.getOriginTextRectList().addAll(filteredRectList);
        if (((Boolean) AppState.copyTextEnabled.get()).booleanValue()) {
            try {
                // Rectangles are joined with CRLF separators into the text to copy.
                String resultString = NumberListUtils.joinToString(filteredRectList, "\r\n", null, null, new CallbackDispatcher(16), 30);
                // The lowercase setting forces lower case; otherwise text is lowercased only when
                // isHorizontalCjk accepts the theme mode and language.
                if (((Boolean) AppState.lowercaseEnabled.get()).booleanValue()) {
                    Locale locale = Locale.ROOT;
                    resultString = resultString.toLowerCase(locale);
                    Intrinsics.checkNotNullExpressionValue(resultString, "toLowerCase(...)");
                } else {
                    SettingsDefaults.INSTANCE.getClass();
                    Orientation lineBreakMode2 = (Orientation) SettingsDefaults.themeMode.get();
                    Intrinsics.checkNotNull(lineBreakMode2);
                    // The detected language must be non-null here. For an "auto" source a null was
                    // already replaced by "en". A fixed source with no detected language uses the
                    // record's source language.
                    if (lang == null) {
                        lang = transJobRecord.getTransSourceLang();
                    }
                    Intrinsics.checkNotNull(lang);
                    if (AppUtils.isHorizontalCjk(lineBreakMode2, lang)) {
                        Locale locale2 = Locale.ROOT;
                        resultString = resultString.toLowerCase(locale2);
                        Intrinsics.checkNotNullExpressionValue(resultString, "toLowerCase(...)");
                    }
                }
                AppUtils.copyText(serviceRef, resultString);
            } catch (Exception ignored) {
            }
        }
        Function0 callbackRef = this.callback;
        if (callbackRef != null) {
            // When the callback returns false, the method ends without starting translation; when
            // it returns true or is absent, translation starts.
            if (((Boolean) callbackRef.invoke()).booleanValue()) {
                Integer pageIndex;
                if (FlowDefaults.pageIndexState != null) {
                    pageIndex = (Integer) FlowDefaults.pageIndexState.getValue();
                } else {
                    pageIndex = null;
                }
                // The page index state must hold a value here, or the check throws before
                // translation starts.
                Intrinsics.checkNotNull(pageIndex);
                this.job.startTranslation(pageIndex, transJobRecord, this.bitmap, this.maskBitmap);
                return;
            }
            return;
        }
        Integer pageIndex;
        if (FlowDefaults.pageIndexState != null) {
            pageIndex = (Integer) FlowDefaults.pageIndexState.getValue();
        } else {
            pageIndex = null;
        }
        Intrinsics.checkNotNull(pageIndex);
        // Without a callback, translation always starts on the current page with the record and
        // both bitmaps.
        this.job.startTranslation(pageIndex, transJobRecord, this.bitmap, this.maskBitmap);
    }
}
