/*
 * Holds the static state of one screen translation job and drives it from OCR to translated
 * output. startTranslation picks a recognizer for the configured language and runs it on
 * sourceBitmap under currentRecord's id. Its callback calls onOcrTextFinished, which merges,
 * filters and stores the text rectangles. When source and target share a base language, it builds
 * items locally or starts a conversion pipeline; otherwise it sends the rectangles to
 * TextTranslator through the floating window service. finishJob records the outcome and notifies
 * finishCallback, and reset disposes the pending pipeline and clears the collected items.
 * currentRecord and textCallback are dereferenced without null checks, so both must be set before
 * a job starts.
 */
package translate;

import app.callback.RectListSource;

import app.provider.OverlayTextUtil;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

import com.ixbebex.a11y.FloatingWindowService;
import com.ixbebex.i18n.R;
import com.ixbebex.job.TransJobRecord;
import com.ixbebex.manager.TransItem;
import com.ixbebex.model.OcrEngineType;
import com.ixbebex.overlaymask.data.TextRectModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutorService;

import a11y.cyrerel.CallbackDispatcher;
import a11y.cyrerel.FullScreenLineUpdate;

import app.helper.CommonUtils;

import app.capture.permission.BaseApplication;

import app.database.dao.TransJobQueryCallable;

import app.ipc.AppUtils;

import app.task4.SettingsDefaults;
import app.task4.TaskRunnable;

import app.ocr.job.ConstantCallback;
import app.ocr.job.ResultDispatcher;

import app.translate.AppState;
import app.translate.LocalesManager;

import ocr.pipeline.RecognitionListener;

import observers.CompositeObserver;


import functions.ResultCallback2;

import io.reactivex.internal.disposables.DisposableHelper;
import app.layout.Orientation;
import app.locale.ResultHandler;
import app.activity.BackgroundExecutors;
import app.activity.Logger;
import app.scheduler.SchedulerProvider;
import app.ocr.calc.OcrRectCalculator;
import io.reactivex.Observable;
import app.rx.Schedulers;
import textlayout.Bounds;
import textlayout.IdPair;
import textlayout.Size2;
import app.core.NtpObservable;
import strings.StringUtils2;
import app.bubble.BubbleUtils;
import app.translate2.TextTranslator;

public abstract class TransJobs {
    /**
     * Every TransItem added through addTransItem; reset clears it, and onOcrTextFinished does not.
     */
    public static final ArrayList allItems = new ArrayList();
    /**
     * Invoked with the record id and source language as soon as the filtered rectangles are
     * stored, before any translation starts.
     */
    public static ResultCallback2 textCallback;

    /**
     * Record of the running job: its id tags the OCR request and the translation, and finishJob
     * uses its begin time to log the elapsed time.
     */
    public static TransJobRecord currentRecord;
    /**
     * Subscription of the conversion pipeline started for the shared "zh" base language case;
     * reset disposes it if it is still active.
     */
    public static CompositeObserver currentTask;

    /**
     * Captured image that startTranslation hands to the recognizer.
     */
    public static Bitmap sourceBitmap;

    /**
     * Set by finishJob and cleared by reset.
     */
    public static boolean finished;

    /**
     * Outcome given to the last finishJob call; reset restores true.
     */
    public static boolean success = true;

    /**
     * Source language of the current job, set from the configured language in startTranslation or
     * from the detected one by CyreRelCallback.
     */
    public static String srcLang;
    /**
     * Filtered rectangles of the last result with text, replaced as a whole by onOcrTextFinished.
     */
    public static final ArrayList resultRects = new ArrayList();
    /**
     * When null, addTransItem only collects the item.
     */
    public static ConstantCallback engineConfig;
    /**
     * Extra OCR data of the last result with text, replaced as a whole together with resultRects.
     */
    public static final ArrayList extraItems = new ArrayList();
    /**
     * Optional listener, called by finishJob with the outcome and srcLang.
     */
    public static ResultCallback2 finishCallback;


    /**
     * Appends the item to allItems. When engineConfig is set and its n is 0, it also stores
     * srcLangIdx in SettingsDefaults.selectedIndex; onOcrTextFinished passes the rectangle id as
     * srcLangIdx.
     */
    public static void addTransItem(int srcLangIdx, com.ixbebex.manager.TransItem translateItem, int target, boolean isFirst) {
        if (isFirst) {
            System.currentTimeMillis();
            com.ixbebex.job.TransJobRecord record = currentRecord;
            record.getBeginTime();
        }

        translateItem.toString();

        allItems.add(translateItem);

        ConstantCallback configurator = engineConfig;
        if (configurator != null) {
            com.ixbebex.job.TransJobRecord record = currentRecord;
            String recordId = record.getRecordId();

            String currentSourceLanguage = srcLang;

            Integer position = srcLangIdx;

            switch (configurator.n) {
                case 0:
                    translateItem.toString();
                    SettingsDefaults.INSTANCE.getClass();
                    SettingsDefaults.selectedIndex.OooOO0O(position);
                    break;

                default:
                    translateItem.toString();
                    break;
            }
        }
    }


    /**
     * Disposes the conversion subscription only while it is still active, then clears the
     * collected items and restores the flags. resultRects, extraItems, srcLang and currentRecord
     * keep their values.
     */
    public static void reset(){
        if(currentTask != null && !currentTask.isDisposed()){
            if(currentTask != null){
                DisposableHelper.dispose(currentTask);
            }
        }

        allItems.clear();
        finished = false;
        success = true;
    }

    /**
     * Starts recognition for the configured language. The result always comes back through
     * onOcrTextFinished, except on the background path for "auto".
     */
    public static void startTranslation() {
        SettingsDefaults.INSTANCE.getClass();
        Object localeCode = SettingsDefaults.uiLanguage.OooO0Oo();
        String locale = (String) localeCode;



        // For "auto", engine types other than the two listed hand the bitmap to a background
        // TaskRunnable with dispatcher 5. The two listed types ask a recognizer for "auto" and
        // report through CyreRelCallback, which sets srcLang from the detected language.
        if (locale.equals("auto")) {
            AppState engineState = AppState.ocrEngine;
            if (engineState.getOcrEngineType() != OcrEngineType.IxbebexWindowsEdition &&
                    engineState.getOcrEngineType() != OcrEngineType.IxbebexServer) {

                Bitmap capturedBitmap = sourceBitmap;

                    CallbackDispatcher callback = new CallbackDispatcher(5);
                TaskRunnable task = new TaskRunnable(11, capturedBitmap, callback);
                Schedulers.background.execute(task);
                return;
            }
            RecognitionListener engine = AppUtils.chooseOcrEngine("auto");
            com.ixbebex.job.TransJobRecord record = currentRecord;
            String recordId = record.getRecordId();

            Bitmap bitmap = sourceBitmap;

            var orientation = SettingsDefaults.themeMode.OooO0Oo();
            engine.recognize(recordId, "auto", bitmap, (Orientation) orientation, new CyreRelCallback());
            return;
        }
        // A chosen language is stored before recognition, so auto merge in onOcrTextFinished and
        // the log in finishJob already see it.
        srcLang = locale;

        // Mode derived from the language; it travels through TransCallback and reaches
        // onOcrTextFinished as recognitionMode.
        int engineId = AppUtils.selectRecognitionMode(locale);

        String currentLangCode = srcLang;
        RecognitionListener engine = AppUtils.chooseOcrEngine(currentLangCode);

        com.ixbebex.job.TransJobRecord jobRecord = currentRecord;
        String recordId = jobRecord.getRecordId();

        Bitmap bitmap = sourceBitmap;

        var orientation = SettingsDefaults.themeMode.OooO0Oo();

        engine.recognize(recordId, locale, bitmap, (Orientation) orientation, new TransCallback(locale, engineId, 0));
    }

    /**
     * Logs the elapsed time and outcome, then marks the job as done. For example, a begin time of
     * 1000 and a clock of 1750 logs time:750; with no record the begin time is 0, so the raw clock
     * value is logged.
     */
    public static void finishJob(boolean f){
        String id = currentRecord != null ? currentRecord.getRecordId() : null;
        String mSrcLang = srcLang;
        long l = System.currentTimeMillis();

        com.ixbebex.job.TransJobRecord transJobRecord = currentRecord;
        long time = 0;
        if(transJobRecord != null){
            time = transJobRecord.getBeginTime();
        }
        Logger.logInfo("PHTJ", "finishJob, record:" + id + ", mSrcLang:" + mSrcLang +
                ", time:" + (l - time)+ ", success:" + f);

        // Both flags change before finishCallback runs, so a listener reading them sees this
        // outcome.
        finished = true;
        success = f;
        if(finishCallback != null){
            finishCallback.invoke(f, srcLang);
        }
    }

    /**
     * Handles results from both callbacks. Each early exit ends the job and shows a toast. The
     * path with text stores the rectangles, notifies textCallback, and then either handles shared
     * base languages locally or sends the rectangles to TextTranslator.
     */
    public static void onOcrTextFinished(String srcLang, String recordId,
                                             boolean isSuccess, List resultRects, List extraItems,
                                             Bitmap sourceBitmap, int recognitionMode) {
        // A failed recognition shows the generic translate error tip and ends the job with false.
        if (!isSuccess) {
            ContextWrapper context = BaseApplication.currentApp;
            Context baseContext = context.getBaseContext();

            var tip = baseContext.getString(R.string.tips_translate_error);


            BubbleUtils.showShortToast(tip, false);

            finishJob(isSuccess);
            Logger.logWarn("PHTJ", "onOcrTextFinished, result is null, recordId:" + recordId);
            return;
        }else{
            // A successful result without rectangles still ends the job as successful, then shows
            // the empty result toast.
            if(resultRects == null || resultRects.isEmpty()){
                finishJob(isSuccess);
                Logger.logWarn("PHTJ", "onOcrTextFinished, textRectList isEmpty, recordId:" + recordId);

                ContextWrapper wrapper = BaseApplication.currentApp;
                Context baseContext = wrapper.getBaseContext();
                var toast = new Toast(baseContext);
                var view = CommonUtils.inflateToastView(baseContext, R.layout.layout_toast, null, toast, R.id.txt_message);
                var txtMessage = (TextView) view;
                txtMessage.setText(R.string.tips_trans_job_result_empty);

                CommonUtils.showToast(toast, Gravity.CENTER, 0, 0, 0);

                return;
            }
        }

        List items = resultRects;
        // Auto merge counts as on when no value is stored; it merges lines using the shared
        // srcLang field and the current engine type.
        if((Boolean) AppState.autoMergeEnabled.getValue(Boolean.TRUE)){
            String srcLang1 = TransJobs.srcLang;
            SettingsDefaults.INSTANCE.getClass();

            var orientation = SettingsDefaults.themeMode.OooO0Oo();
            items = OverlayTextUtil.autoMergeTextLines(resultRects, srcLang1, (Orientation) orientation, true,
                    (OcrEngineType) AppState.ocrEngine.getOcrEngineType());
        }

        OverlayTextUtil.adjustRects(items);

        // Every later step works on this filtered list, not on the raw or merged one.
        ArrayList filteredTextRectList = OverlayTextUtil.filterRects(items);

        // Filtering can remove every rectangle; this also ends the job as successful, with the
        // empty result toast.
        if(filteredTextRectList.isEmpty()){
            finishJob(isSuccess);

            ContextWrapper wrapper = BaseApplication.currentApp;
            Context baseContext = wrapper.getBaseContext();
            var toast = new Toast(baseContext);
            var view = CommonUtils.inflateToastView(baseContext, R.layout.layout_toast, null, toast, R.id.txt_message);
            var txtMessage = (TextView) view;
            txtMessage.setText(R.string.tips_trans_job_result_empty);

            CommonUtils.showToast(toast, Gravity.CENTER, 0, 0, 0);
            return;
        }

        // Without a bitmap, each rectangle gets a margin of four empty IdPairs instead of a
        // computed nearest rectangle margin.
        if (sourceBitmap != null) {
            OcrRectCalculator.calculateNearestRectMargins(filteredTextRectList);
        } else {
            Iterator iterator = filteredTextRectList.iterator();
            while (iterator.hasNext()) {
                TextRectModel next = (TextRectModel) iterator.next();
                IdPair idPair = new IdPair(null, null);
                IdPair idPair2 = new IdPair(null, null);
                IdPair idPair3 = new IdPair(null, null);
                IdPair idPair4 = new IdPair(null, null);
                next.setNearestRectMargin(new Bounds(idPair, idPair2, idPair3, idPair4));
            }
        }

        // Both shared lists are cleared before refilling, so they hold only this result; null
        // extras leave extraItems empty.
        TransJobs.extraItems.clear();
        if(extraItems != null){
            TransJobs.extraItems.addAll(extraItems);
        }

        TransJobs.resultRects.clear();
        TransJobs.resultRects.addAll((Collection) filteredTextRectList);

        // No null check here, so textCallback must be assigned before any result with text
        // arrives.
        textCallback.invoke(recordId, srcLang);

                // Source and target are compared by base language, ignoring case, using the
                // configured target language.
                String baseLanguage = LocalesManager.getBaseLanguage(srcLang);
                SettingsDefaults.INSTANCE.getClass();
                var target = SettingsDefaults.targetLanguage.OooO0Oo();
                String uiLocale = (String) target;

                String bl = LocalesManager.getBaseLanguage((String)uiLocale);
                // Source and target share a base language
                if(StringUtils2.equalsIgnoreCase(baseLanguage, bl, true)){
                    String baseSrcLangCode = "zh";
                    // For a "zh" base language, the rectangles go through an NtpObservable that
                    // subscribes on the io scheduler and is observed on the main thread. The
                    // CompositeObserver is kept as currentTask so reset can dispose it. This
                    // branch does not call finishJob itself.
                    if(StringUtils2.equalsIgnoreCase(LocalesManager.getBaseLanguage(srcLang), baseSrcLangCode, true)){
                        RectListSource rectListSource = new RectListSource(filteredTextRectList);
                        Observable converted = new NtpObservable(rectListSource, 0);
                        ExecutorService scheduler = BackgroundExecutors.executor;
                        var source = converted.subscribeOn(Schedulers.io);

                        source = source.observeOn(SchedulerProvider.mainThread());

                        var transJobQuery = new TransJobQueryCallable(recognitionMode,1);
                        var dispatcher = new ResultDispatcher(transJobQuery, 20);

                        var callbackDispatcher = new CallbackDispatcher(6);
                        var resultDispatcher = new ResultDispatcher(callbackDispatcher, 21);
                        var empty = new RectListSource(filteredTextRectList);
                        var compositeDisposable = new CompositeObserver(dispatcher, resultDispatcher, empty);
                        source.subscribe(compositeDisposable);
                        currentTask = compositeDisposable;
                        return;
                    }

                    // For other shared base languages, each rectangle becomes a TransItem that
                    // carries both srcLang and the configured source language setting.
                    var valueL = SettingsDefaults.sourceLanguage.OooO0Oo();
                    String explicitLocale = (String) valueL;


                    Iterator textRectListIterator = filteredTextRectList.iterator();
                    // true only for the first item, which makes addTransItem read the record's
                    // begin time.
                    boolean first = true;
                    while (textRectListIterator.hasNext()) {
                        TextRectModel textRect = (TextRectModel) textRectListIterator.next();
                        int i4 = textRect.getId();
                        String text = textRect.getText();
                        Integer mode = recognitionMode;
                        String mSrcLang = TransJobs.srcLang;
                        Size2 ocrOriginSize = textRect.getOcrOriginSize();

                        TransItem translateItem = new TransItem(i4, textRect, text, null, 0, 0,
                                null,  mode, null, null,
                                mSrcLang, explicitLocale, -1, ocrOriginSize,
                                filteredTextRectList, null, false);
                        addTransItem(textRect.getId(), translateItem, 1, first);
                        first = false;
                    }

                    // The job ends successfully once every rectangle has been turned into an item;
                    // no translation request is sent.
                    finishJob(true);
                    return;
                }

                var recordValue = currentRecord;
                String recordId1 = recordValue.getRecordId();

                // Counts rectangles and characters only for the log line. For example, texts "ab"
                // and "cde" log s:2 and l:5.
                int charCount = 0;

                var transTarget = SettingsDefaults.targetLanguage.OooO0Oo();
                int ind = 0;
                Iterator textRectListIterator1 = filteredTextRectList.iterator();
                while (textRectListIterator1.hasNext()) {
                    ind++;

                    String l = ((TextRectModel) textRectListIterator1.next()).getText();

                    charCount += l.length();
                }

                Logger.logInfo("PHTJ", "ptTrans, src:" + srcLang +
                ", tgt:" + transTarget +
                ", s:" + ind + ", l:" + charCount);

                // Starts as true and is shared with FullScreenLineUpdate through the reference.
                kotlin.jvm.internal.Ref.BooleanRef imageRequest = new kotlin.jvm.internal.Ref.BooleanRef();
                imageRequest.element = true;

                var  service = FloatingWindowService.instance;
                // When the floating window is not running, it is started and the service instance
                // is read again. A still null instance ends the job as failed and shows the
                // network error toast.
                boolean serviceRunning = com.bumptech.glide.OooO0Oo_2.isFloatingWindowRunning();
                if(!serviceRunning){
                    Logger.logWarn("PHTJ", "transAndShow, service not alive, recordId:" + recordId1);


                    ContextWrapper context = BaseApplication.currentApp;

                    Context baseContext = context.getBaseContext();
                    com.bumptech.glide.OooO0Oo_2.startFloatingWindow(baseContext);
                }

                var floatingWindowService = FloatingWindowService.instance;
                        if (floatingWindowService == null) {
                            Logger.logWarn("PHTJ", "transAndShow, service not alive, recordId:" + recordId1);

                            finishJob(false);

                            ContextWrapper wrapper = BaseApplication.currentApp;
                            Context baseContext = wrapper.getBaseContext();
                            var toast = new Toast(baseContext);
                            var view = CommonUtils.inflateToastView(baseContext, R.layout.layout_toast, null, toast, R.id.txt_message);
                            ((TextView) view).setText(R.string.tips_translate_net_error);
                            CommonUtils.showToast(toast, Gravity.CENTER, 0, 0, 0);

                            return;
                        }

        // Sends the filtered rectangles to TextTranslator with the configured target language.
        // FullScreenLineUpdate is built from the same record id, rectangles, mode and language.
        // This path does not call finishJob itself.
        TextTranslator.translateTextRects(floatingWindowService, recognitionMode, recordId1,
                filteredTextRectList, srcLang, (String) SettingsDefaults.targetLanguage.OooO0Oo(),
                false, true,
                new FullScreenLineUpdate(recordId1, filteredTextRectList, recognitionMode, srcLang, imageRequest),  new ResultHandler(4));
    }
}
