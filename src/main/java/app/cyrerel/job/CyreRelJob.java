/*
 * Drives a screen-capture OCR job as a singleton whose state lives in static fields shared by
 * every caller. A captured frame is cropped to fullRect, and also to subRect when that is
 * non-empty, then handed to the floating window service's OCR binding. Each recognition result
 * reaches onOcrFinished, which stores the frame's text list and runs a settle check before passing
 * a chosen list to the base class for translation. Translated items come back through
 * dispatchItem, which queues speech and forwards them to the floating window controller according
 * to the present mode and mask style, while the build callbacks report progress with both
 * rectangles. stopJob clears the frame history, flags and timers so the next run starts from
 * nothing.
 */
package app.cyrerel.job;

import app.bubble.ColorExtractor;
import app.callback.CancelListener;
import app.callback.OcrModeCompareBinding;
import app.capture.CaptureScreenBaseService;
import app.capture.permission.BaseApplication;
import app.activity.Logger;
import app.cropping.CroppedImageCallback;
import functions.Action;
import language.LanguageCheck;
import app.layout.Orientation;
import collections.NumberListUtils;
import app.ocr.callbacks.Callback;
import app.ocr.job.BaseTransJob;
import app.ocr.job.TransOverlayBase;
import app.overlay.CyreRelResultMaskWindow;
import model.ColorResult;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;
import app.rx.Schedulers;
import app.ui.util.ApkReader;
import app.task4.FlowDefaults;
import app.task4.FloatingWindowController;
import app.task4.SettingsDefaults;
import strings.StringUtils;
import app.translate.LocalesManager;
import app.translate.AppState;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.text.TextUtils;

import androidx.lifecycle.OooOoOO;

import com.ixbebex.a11y.FloatingWindowService;
import com.ixbebex.job.TransJobRecord;
import com.ixbebex.manager.TransItem;
import com.ixbebex.model.OcrEngineType;
import com.ixbebex.model.TranslationSpeechPresentMode;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;
import java.util.Timer;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;

import a11y.cyrerel.CallbackDispatcher;

import lorrirex.MessageBuilder;
import speech.SpeechQueue;
import speech.TtsManager;
import textlayout.TextBgItem;

/**
 * Every field declared here is static, so all job state is shared across the process through
 * INSTANCE; fields such as currentRecord, jobStarted and beginTime are inherited from the base
 * classes.
 */
public final class CyreRelJob extends TransOverlayBase {
    public static final String TAG;
    /**
     * Crop region for the main OCR bitmap; it starts as an empty 0,0,0,0 rectangle and is only
     * read here, so its current value is what onCaptured crops to and what every progress or
     * finish message carries.
     */
    public static final Rect fullRect;
    /**
     * Optional second region; while it is empty, onCaptured skips the second crop and takes the
     * single-bitmap recognition path.
     */
    public static final Rect subRect;
    /**
     * Cancelled and set to null by stopJob; a cancelled java.util.Timer cannot schedule again, so
     * the next run needs a new one.
     */
    public static Timer jobTimer;
    /**
     * Only tested for emptiness in onOcrFinished and cleared by stopJob; while it is empty, every
     * frame is translated at once with no settle check.
     */
    public static final ArrayList recognizedTextLists = new ArrayList();
    /**
     * Holds one OCR text list per frame of the current run; it is appended to here and cleared by
     * stopJob. The settle check in onOcrFinished reads its size and its last two or three entries.
     */
    public static final ArrayList ocrResultLists = new ArrayList();
    /**
     * Deadline in epoch milliseconds written by updateTranslateDeadline; volatile so a write on
     * one thread is visible to readers on other threads.
     */
    public static volatile long translateDeadlineMillis = 0L;
    /**
     * onCaptured and dispatchItem end the round while this is true, and updateTranslateDeadline
     * then leaves the deadline alone; stopJob does not change it.
     */
    public static boolean isStopped;
    public static final ReentrantLock jobLock = new ReentrantLock();
    /**
     * Subtracted from the current time to log usedTime when onOcrFinished chooses to translate.
     */
    public static volatile long startTimeMillis = 0L;
    public static long jobStartTime = 0L;
    public static volatile boolean isRunning = false;
    public static final CyreRelJob INSTANCE = new CyreRelJob();
    public static volatile boolean isTranslating = false;
    public static volatile boolean isPaused;
    public static volatile boolean isRecognizing;
    public static long lastResultTime;
    /**
     * When true, onOcrFinished translates the newest frame straight away and skips every
     * comparison; stopJob sets it back to false.
     */
    public static volatile boolean forceTranslate = false;
    /**
     * Second timer, cancelled and set to null by stopJob after timerLock has been taken and
     * released.
     */
    public static Timer delayTimer;

    static {
        TAG = "CyreRelJob";
        fullRect = new Rect(0, 0, 0, 0);
        subRect = new Rect(0, 0, 0, 0);
    }

    @Override
    public final String getTag() {
        return TAG;
    }

    @Override
    public final int getJobType() {
        return 4;
    }

    /**
     * Reports false for both the translate-job and background-job checks.
     */
    @Override
    public final boolean isTranslateJob() {
        return false;
    }

    @Override
    public final boolean isBackgroundJob() {
        return false;
    }

    /**
     * Prefixes the inherited beginTime with "l", so a beginTime of 12345 gives the id "l12345".
     */
    @Override
    public final String createRecordId() {
        return "l".concat(String.valueOf(beginTime));
    }

    /**
     * Crops the frame and starts recognition. Every failure path ends the round through
     * finishJob(this, null, 3) instead of calling the OCR binding: a recycled source or crop, a
     * crop that throws, no current record, or a stopped job.
     */
    @Override
    public final void onCaptured(Bitmap image) {
        Intrinsics.checkNotNullParameter(image, "image");
        image.getWidth();
        image.getHeight();
        Rect rect = fullRect;
        rect.toString();
        Rect rect2 = subRect;
        rect2.toString();
        if (image.isRecycled()) {
            BaseTransJob.finishJob(this, null, 3);
            return;
        }
        // The holders themselves go to CroppedImageCallback; croppedRef starts as the uncropped
        // image, so it holds a bitmap even before the crop runs.
        ObjectRef croppedRef = new ObjectRef();
        croppedRef.element = image;
        ObjectRef subCroppedRef = new ObjectRef();
        try {
            // Cropping a bitmap recycled between the check above and this call throws, and the
            // catch turns that into an ended round.
            croppedRef.element = Logger.cropBitmap(image, rect);
            if (!rect2.isEmpty()) {
                subCroppedRef.element = Logger.cropBitmap(image, rect2);
            }
        } catch (Throwable e) {
            Object[] messages = {"cropBitmapWithRect failure, image is isRecycled."};
            Logger.logWarn(TAG, messages);
            BaseTransJob.finishJob(this, null, 3);
            return;
        }
        // Both crop results are checked again after cropping, since a recycled bitmap cannot be
        // read.
        if (((Bitmap) croppedRef.element).isRecycled()) {
            BaseTransJob.finishJob(this, null, 3);
            return;
        }
        Object subBitmap = subCroppedRef.element;
        if (subBitmap != null && ((Bitmap) subBitmap).isRecycled()) {
            BaseTransJob.finishJob(this, null, 3);
            return;
        }
        if (currentRecord == null || isStopped) {
            BaseTransJob.finishJob(this, null, 3);
            return;
        }
        // Two-region path: the main crop is recognized and the callback carries both holders. When
        // the OCR binding is null, this method returns without recognizing or finishing the round.
        if (!rect2.isEmpty() && subCroppedRef.element != null) {
            ((Bitmap) croppedRef.element).getWidth();
            ((Bitmap) croppedRef.element).getHeight();
            FloatingWindowService floatingWindowService = FloatingWindowService.instance;
            Intrinsics.checkNotNull(floatingWindowService);
            OcrModeCompareBinding ocrModeCompareBinding = floatingWindowService.ocrModeCompareBinding;
            if (ocrModeCompareBinding != null) {
                TransJobRecord transJobRecord = currentRecord;
                Intrinsics.checkNotNull(transJobRecord);
                String recordId = transJobRecord.getRecordId();
                Bitmap bitmap = (Bitmap) croppedRef.element;
                SettingsDefaults.INSTANCE.getClass();
                // The setting's value is cast to Orientation and must be non-null, or checkNotNull
                // throws.
                Object value = SettingsDefaults.themeMode.getValue();
                Intrinsics.checkNotNull(value);
                ocrModeCompareBinding.recognize(recordId, bitmap, (Orientation) value, new CroppedImageCallback(croppedRef, subCroppedRef));
                return;
            }
        } else {
            FloatingWindowService floatingWindowService = FloatingWindowService.instance;
            Intrinsics.checkNotNull(floatingWindowService);
            OcrModeCompareBinding ocrModeCompareBinding = floatingWindowService.ocrModeCompareBinding;
            if (ocrModeCompareBinding != null) {
                TransJobRecord transJobRecord = currentRecord;
                Intrinsics.checkNotNull(transJobRecord);
                String recordId = transJobRecord.getRecordId();
                Bitmap bitmap = (Bitmap) croppedRef.element;
                SettingsDefaults.INSTANCE.getClass();
                Object value = SettingsDefaults.themeMode.getValue();
                Intrinsics.checkNotNull(value);
                ocrModeCompareBinding.recognize(recordId, bitmap, (Orientation) value, new CroppedImageCallback(croppedRef, 1));
            }
        }
    }

    /**
     * Stores a built text background on the result mask window and reports progress. While
     * jobStarted is true (stopJob sets it, dispatchItem clears it), the window is reset first, so
     * the first results of a new run replace those left from the previous run.
     */
    @Override
    public final void onMaskBuilt(TextBgItem textBgItem, boolean isFinal) {
        Intrinsics.checkNotNullParameter(textBgItem, "textBgItem");
        FloatingWindowService floatingWindowService = FloatingWindowService.instance;
        Intrinsics.checkNotNull(floatingWindowService);
        FloatingWindowController floatingWindowController = floatingWindowService.controller;
        Intrinsics.checkNotNull(floatingWindowController);
        boolean started = jobStarted;
        CyreRelResultMaskWindow maskWindow = floatingWindowController.hub.getResultMaskWindow();
        if (started) {
            maskWindow.reset();
        }
        // Added after the optional reset, so the new background is not cleared by it.
        maskWindow.bgResultsByItemId.put(textBgItem.id, textBgItem);
        FloatingWindowService floatingWindowService2 = FloatingWindowService.instance;
        Intrinsics.checkNotNull(floatingWindowService2);
        FloatingWindowController floatingWindowController2 = floatingWindowService2.controller;
        Intrinsics.checkNotNull(floatingWindowController2);
        TransJobRecord transJobRecord = currentRecord;
        Intrinsics.checkNotNull(transJobRecord);
        boolean isBgBuildFinished = transJobRecord.isBgBuildFinished();
        TransJobRecord transJobRecord2 = currentRecord;
        Intrinsics.checkNotNull(transJobRecord2);
        // Both flags come from the current record, which must be non-null here or checkNotNull
        // throws.
        floatingWindowController2.sendBuildProgress(fullRect, subRect, isBgBuildFinished, transJobRecord2.isTranslateFinished());
    }

    /**
     * Passes the built item and the jobStarted flag to the controller, then sends the same build
     * progress as onMaskBuilt.
     */
    @Override
    public final void onItemBuilt(TransItem transItem, boolean isFinal) {
        Intrinsics.checkNotNullParameter(transItem, "transItem");
        FloatingWindowService floatingWindowService = FloatingWindowService.instance;
        Intrinsics.checkNotNull(floatingWindowService);
        FloatingWindowController floatingWindowController = floatingWindowService.controller;
        Intrinsics.checkNotNull(floatingWindowController);
        floatingWindowController.addTransItem(transItem, jobStarted);
        FloatingWindowService floatingWindowService2 = FloatingWindowService.instance;
        Intrinsics.checkNotNull(floatingWindowService2);
        FloatingWindowController floatingWindowController2 = floatingWindowService2.controller;
        Intrinsics.checkNotNull(floatingWindowController2);
        TransJobRecord transJobRecord = currentRecord;
        Intrinsics.checkNotNull(transJobRecord);
        boolean isBgBuildFinished = transJobRecord.isBgBuildFinished();
        TransJobRecord transJobRecord2 = currentRecord;
        Intrinsics.checkNotNull(transJobRecord2);
        floatingWindowController2.sendBuildProgress(fullRect, subRect, isBgBuildFinished, transJobRecord2.isTranslateFinished());
    }

    /**
     * Hands a background that is not to be shown to the mask window along with jobStarted; unlike
     * onMaskBuilt, it sends no progress.
     */
    @Override
    public final void onTextMaskReady(TextBgItem textBgItem, boolean isFinal) {
        Intrinsics.checkNotNullParameter(textBgItem, "textBgItem");
        FloatingWindowService floatingWindowService = FloatingWindowService.instance;
        Intrinsics.checkNotNull(floatingWindowService);
        FloatingWindowController floatingWindowController = floatingWindowService.controller;
        Intrinsics.checkNotNull(floatingWindowController);
        boolean started = jobStarted;
        floatingWindowController.hub.getResultMaskWindow().addNotShowTextItemBg(textBgItem, started);
    }

    /**
     * Called once per recognized frame. A missing record or a failed OCR ends the round. Otherwise
     * a non-null text list is appended to ocrResultLists, and a settle check yields a ColorResult.
     * Its key says whether to translate and its value is the list to translate. A false key ends
     * or delays the round without calling the base class; a true key puts that value in place of
     * textRectList. A null textRectList skips the check and goes on as null. The caller's action
     * is not forwarded; a new Callback(8) takes its place.
     */
    @Override
    public final void onOcrFinished(String recordId, OcrEngineType ocrEngineType, boolean success, List textRectList, List secondaryList, String detectedLang, Bitmap image, Bitmap bitmap, kotlin.jvm.functions.Function0 action) {
        List translateList = textRectList;
        Intrinsics.checkNotNullParameter(recordId, "recordId");
        Intrinsics.checkNotNullParameter(ocrEngineType, "ocrEngineType");
        String logTag = TAG;
        Logger.logInfo(logTag, "onOcrTextFinished, recordId:" + recordId + ", forceTrans:" + forceTranslate);
        TransJobRecord transJobRecord = currentRecord;
        Object lastNonEmpty = null;
        if (transJobRecord == null) {
            BaseTransJob.finishJob(this, null, 3);
            return;
        }
        if (!success) {
            BaseTransJob.finishJob(this, null, 3);
            Logger.logWarn(logTag, "onOcrTextFinished, result is null, recordId:".concat(recordId));
            return;
        }
        if (textRectList != null) {
            ArrayList arrayList = ocrResultLists;
            arrayList.add(textRectList);
            SettingsDefaults.INSTANCE.getClass();
            OooOoOO sourceLanguage = SettingsDefaults.sourceLanguage;
            String srcLang;
            // With the source set to auto, the OCR's detected language is used and may be null; a
            // fixed source is reduced to its base language.
            if (Intrinsics.areEqual(sourceLanguage.getValue(), "auto")) {
                srcLang = detectedLang;
            } else {
                ArrayList allLocales = LocalesManager.allLocales;
                Object value = sourceLanguage.getValue();
                Intrinsics.checkNotNull(value);
                srcLang = LocalesManager.getBaseLanguage((String) value);
            }
            // Decide whether the recognized text has settled enough to be translated
            ColorResult colorResultNoTranslate;
            if (forceTranslate) {
                colorResultNoTranslate = new ColorResult(Boolean.TRUE, kotlin.collections.CollectionsKt.last(arrayList));
            } else {
                ArrayList allLocales = LocalesManager.allLocales;
                // Similarity is measured in the base language of the source, with "en" used when
                // the detected language is null.
                String baseLanguage = LocalesManager.getBaseLanguage(srcLang == null ? "en" : srcLang);
                if (recognizedTextLists.isEmpty()) {
                    colorResultNoTranslate = new ColorResult(Boolean.TRUE, kotlin.collections.CollectionsKt.last(arrayList));
                } else {
                    arrayList.size();
                    NumberListUtils.joinToString(arrayList, ";", null, null, new CallbackDispatcher(9), 30);
                    BaseApplication baseApplication = BaseApplication.currentApp;
                    Intrinsics.checkNotNull(baseApplication);
                    Context baseContext = baseApplication.getBaseContext();
                    Intrinsics.checkNotNullExpressionValue(baseContext, "getBaseContext(...)");
                    PackageManager packageManager = baseContext.getPackageManager();
                    Intrinsics.checkNotNullExpressionValue(packageManager, "getPackageManager(...)");
                    // If the package cannot be found, versionName falls back to "0", which holds
                    // no snapshot marker, so the channel check below still runs.
                    String versionName;
                    try {
                        PackageInfo packageInfo = packageManager.getPackageInfo(baseContext.getPackageName(), 0);
                        Intrinsics.checkNotNull(packageInfo);
                        versionName = packageInfo.versionName;
                        Intrinsics.checkNotNull(versionName);
                    } catch (PackageManager.NameNotFoundException e) {
                        e.printStackTrace();
                        versionName = "0";
                    }
                    // Snapshot builds and the test channel always translate
                    boolean shouldCompare = false;
                    // The true argument makes the match ignore case, so a version name containing
                    // SNAPSHOT also skips the comparison.
                    if (!StringUtils.contains(versionName, "snapshot", true)) {
                        BaseApplication currentApp = BaseApplication.currentApp;
                        Intrinsics.checkNotNull(currentApp);
                        currentApp.getDelegate();
                        BaseApplication currentApp2 = BaseApplication.currentApp;
                        Intrinsics.checkNotNull(currentApp2);
                        Context baseContext2 = currentApp2.getBaseContext();
                        Intrinsics.checkNotNullExpressionValue(baseContext2, "getBaseContext(...)");
                        shouldCompare = !TextUtils.equals(ColorExtractor.readChannelFromApk(baseContext2), "test");
                    }
                    if (!shouldCompare) {
                        colorResultNoTranslate = new ColorResult(Boolean.TRUE, kotlin.collections.CollectionsKt.last(arrayList));
                    } else if (arrayList.size() < 2) {
                        colorResultNoTranslate = new ColorResult(Boolean.FALSE, null);
                    } else {
                        // joinToString2 joins a copy of every stored frame and joinToString3 joins
                        // only the newest frame; each element is turned to text by its
                        // CallbackDispatcher and separated by spaces.
                        String joinToString2 = NumberListUtils.joinToString((Iterable) NumberListUtils.toList(arrayList), " ", null, null, new CallbackDispatcher(10), 30);
                        String joinToString3 = NumberListUtils.joinToString((Iterable) kotlin.collections.CollectionsKt.last(arrayList), " ", null, null, new CallbackDispatcher(11), 30);
                        // A blank newest frame is never compared: the walk below runs from the end
                        // backwards, passing over the blank newest frame, and translates the
                        // latest frame with non-blank text, or a copy of all frames if every one
                        // is blank.
                        if (joinToString3.length() == 0 || StringUtils.trim(joinToString3).toString().length() == 0) {
                            Boolean bool = Boolean.TRUE;
                            ListIterator descendingIterator = arrayList.listIterator(arrayList.size());
                            while (descendingIterator.hasPrevious()) {
                                Object previous = descendingIterator.previous();
                                if (StringUtils.trim(NumberListUtils.joinToString((Iterable) (List) previous, " ", null, null, new CallbackDispatcher(12), 30)).toString().length() > 0) {
                                    lastNonEmpty = previous;
                                    break;
                                }
                            }
                            List lastNonEmptyList = (List) lastNonEmpty;
                            colorResultNoTranslate = new ColorResult(bool, lastNonEmptyList == null ? (List) NumberListUtils.toList(ocrResultLists) : lastNonEmptyList);
                        } else {
                            // Settled when the trimmed texts match exactly, or when they are the
                            // same length and score at least 0.8; two 40-character strings scoring
                            // 0.85 pass, while a 40-character and a 41-character string never
                            // reach the similarity test.
                            if (Intrinsics.areEqual(StringUtils.trim(joinToString2).toString(), StringUtils.trim(joinToString3).toString()) || (joinToString2.length() == joinToString3.length() && ApkReader.textSimilarity(baseLanguage, joinToString2, joinToString3) >= 0.8d)) {
                                colorResultNoTranslate = new ColorResult(Boolean.TRUE, kotlin.collections.CollectionsKt.last(arrayList));
                            } else if (joinToString3.length() < joinToString2.length()) {
                                colorResultNoTranslate = new ColorResult(Boolean.TRUE, NumberListUtils.toList(arrayList));
                            } else if (arrayList.size() < 3) {
                                colorResultNoTranslate = new ColorResult(Boolean.FALSE, null);
                            } else {
                                // joinToString4 joins the last three frames and joinToString5 the
                                // last two; comparing the last two with the newest uses the
                                // stricter 0.9 threshold.
                                String joinToString4 = NumberListUtils.joinToString((Iterable) MessageBuilder.takeLast(arrayList, 3), " ", null, null, new CallbackDispatcher(13), 30);
                                String joinToString5 = NumberListUtils.joinToString((Iterable) MessageBuilder.takeLast(arrayList, 2), " ", null, null, new CallbackDispatcher(14), 30);
                                if (Intrinsics.areEqual(StringUtils.trim(joinToString5).toString(), StringUtils.trim(joinToString3).toString()) || (joinToString5.length() == joinToString3.length() && ApkReader.textSimilarity(baseLanguage, joinToString5, joinToString3) >= 0.9d)) {
                                    colorResultNoTranslate = new ColorResult(Boolean.TRUE, kotlin.collections.CollectionsKt.last(arrayList));
                                } else if (joinToString3.length() < joinToString4.length()) {
                                    if (joinToString5.length() < joinToString4.length()) {
                                        colorResultNoTranslate = new ColorResult(Boolean.TRUE, NumberListUtils.toList(arrayList));
                                    } else {
                                        // The text grew in the last frame but not before it, so
                                        // only the middle of the last three frames is translated.
                                        colorResultNoTranslate = new ColorResult(Boolean.TRUE, arrayList.get(arrayList.size() - 2));
                                    }
                                } else {
                                    // Only equal-length prefixes are scored: with the last three
                                    // at 90 characters and the last two at 60, the first 60
                                    // characters of each are compared, and a score of 0.75 or
                                    // lower translates the last three frames.
                                    int min = Math.min(joinToString4.length(), joinToString5.length());
                                    String substring = joinToString4.substring(0, min);
                                    Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
                                    String substring2 = joinToString5.substring(0, min);
                                    Intrinsics.checkNotNullExpressionValue(substring2, "substring(...)");
                                    if (ApkReader.textSimilarity(baseLanguage, substring, substring2) <= 0.75d) {
                                        colorResultNoTranslate = new ColorResult(Boolean.TRUE, MessageBuilder.takeLast(arrayList, 3));
                                    } else {
                                        // The same prefix test between the last two frames and the
                                        // newest frame; a score of 0.75 or lower translates the
                                        // last two frames.
                                        int min2 = Math.min(joinToString5.length(), joinToString3.length());
                                        String substring3 = joinToString5.substring(0, min2);
                                        Intrinsics.checkNotNullExpressionValue(substring3, "substring(...)");
                                        String substring4 = joinToString3.substring(0, min2);
                                        Intrinsics.checkNotNullExpressionValue(substring4, "substring(...)");
                                        if (ApkReader.textSimilarity(baseLanguage, substring3, substring4) <= 0.75d) {
                                            colorResultNoTranslate = new ColorResult(Boolean.TRUE, MessageBuilder.takeLast(arrayList, 2));
                                        } else if (arrayList.size() >= 6) {
                                            colorResultNoTranslate = new ColorResult(Boolean.TRUE, kotlin.collections.CollectionsKt.last(arrayList));
                                        } else {
                                            colorResultNoTranslate = new ColorResult(Boolean.FALSE, null);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // The key is unboxed here, so every branch above must set a non-null Boolean.
            boolean booleanValue = ((Boolean) colorResultNoTranslate.key).booleanValue();
            if (!booleanValue) {
                Logger.logInfo(TAG, "isShouldTranslate is false, srcLang:" + srcLang + ", textRectList:" + NumberListUtils.joinToString((Iterable) textRectList, ",", null, null, new CallbackDispatcher(19), 30));
                SettingsDefaults.INSTANCE.getClass();
                // Unless showOnLockScreen is exactly TRUE, the round ends now; otherwise
                // CancelListener(26) runs on the worker after 340 ms, and this method returns
                // without finishing the round itself.
                if (!Intrinsics.areEqual(SettingsDefaults.showOnLockScreen.getValue(), Boolean.TRUE)) {
                    resetState();
                } else {
                    Schedulers.worker.schedule(new CancelListener(26), 340L, TimeUnit.MILLISECONDS);
                }
                return;
            }
            Object[] objArr = new Object[1];
            // Elapsed milliseconds since startTimeMillis, logged together with how many frames are
            // stored.
            long usedTime = System.currentTimeMillis() - startTimeMillis;
            // The chosen value may be a single frame, a copy of all frames or a tail of them; the
            // base class receives it as textRectList.
            translateList = (List) colorResultNoTranslate.value;
            logTag = TAG;
            int size = ocrResultLists.size();
            Intrinsics.checkNotNull(translateList);
            objArr[0] = "isShouldTranslate is true, srcLang:" + srcLang + ", usedTime:" + usedTime + ", size:" + size + ", textRectList:" + NumberListUtils.joinToString((Iterable) translateList, ",", null, null, new CallbackDispatcher(8), 30);
            Logger.logInfo(logTag, objArr);
        }
        super.onOcrFinished(recordId, ocrEngineType, success, translateList, secondaryList, detectedLang, image, bitmap, new Callback(8));
    }

    /**
     * Presents one translated item. A missing record or a stopped job ends the round first. Speech
     * is queued unless the present mode is NO, with a flush scheduled on the last item. In
     * ONLY_SPEECH mode with a target language that LanguageCheck supports, the item is not drawn.
     * Otherwise the mask style's switch index chooses the path: onlySpeech for index 1, a finished
     * message for index 2, and a selected-rects message for any other index, including -1 when no
     * style is set.
     */
    @Override
    public final void dispatchItem(int index, TransItem transItem, boolean isFirst, boolean isLast) {
        if (currentRecord == null || isStopped) {
            BaseTransJob.finishJob(this, null, 3);
            return;
        }
        if (isFirst) {
            System.currentTimeMillis();
            TransJobRecord transJobRecord = currentRecord;
            Intrinsics.checkNotNull(transJobRecord);
            transJobRecord.getBeginTime();
        }
        SettingsDefaults.INSTANCE.getClass();
        OooOoOO presentMode = SettingsDefaults.presentMode;
        if (presentMode.getValue() != TranslationSpeechPresentMode.NO) {
            List queue = SpeechQueue.queue;
            SpeechQueue.enqueue(transItem, isFirst);
            // The flush is scheduled once, on the last item, after every item of the batch has
            // been enqueued.
            if (isLast) {
                SpeechQueue.scheduleFlush(true);
            }
        }
        if (presentMode.getValue() == TranslationSpeechPresentMode.ONLY_SPEECH) {
            TtsManager ttsManager = TtsManager.instance;
            // An unsupported target language falls through to the mask-style handling below, so
            // the item is still drawn.
            if (LanguageCheck.getInstance(null).isSupported(transItem.getTargetLang())) {
                // Later build callbacks then see false and stop resetting the mask window.
                jobStarted = false;
                return;
            }
        }
        MaskStyle maskStyle = (MaskStyle) SettingsDefaults.maskStyle.getValue();
        // A null style maps to -1 and takes the default branch.
        int styleIndex = maskStyle == null ? -1 : OcrEngineSwitchMap.$SwitchMap$cyrerel$MaskStyle[maskStyle.ordinal()];
        if (styleIndex != 1) {
            Rect rect = subRect;
            Rect rect2 = fullRect;
            if (styleIndex != 2) {
                FloatingWindowService floatingWindowService = FloatingWindowService.instance;
                Intrinsics.checkNotNull(floatingWindowService);
                FloatingWindowController floatingWindowController = floatingWindowService.controller;
                Intrinsics.checkNotNull(floatingWindowController);
                floatingWindowController.addTransItem(transItem, isFirst);
                FloatingWindowService floatingWindowService2 = FloatingWindowService.instance;
                Intrinsics.checkNotNull(floatingWindowService2);
                FloatingWindowController floatingWindowController2 = floatingWindowService2.controller;
                Intrinsics.checkNotNull(floatingWindowController2);
                // Default branch: after the item is added, the controller is sent both rectangles,
                // and the last item ends the round.
                FloatingWindowController.sendSelectedRects(floatingWindowController2, rect2, rect);
                jobStarted = false;
                if (isLast) {
                    BaseTransJob.finishJob(this, null, 3);
                    return;
                }
            } else {
                FloatingWindowService floatingWindowService = FloatingWindowService.instance;
                Intrinsics.checkNotNull(floatingWindowService);
                FloatingWindowController floatingWindowController = floatingWindowService.controller;
                Intrinsics.checkNotNull(floatingWindowController);
                floatingWindowController.addTransItem(transItem, isFirst);
                FloatingWindowService floatingWindowService2 = FloatingWindowService.instance;
                Intrinsics.checkNotNull(floatingWindowService2);
                FloatingWindowController floatingWindowController2 = floatingWindowService2.controller;
                Intrinsics.checkNotNull(floatingWindowController2);
                // Index 2 sends both rectangles together with isLast, and the round also ends
                // after the last item.
                floatingWindowController2.sendFinished(rect2, rect, isLast);
                jobStarted = false;
                if (isLast) {
                    BaseTransJob.finishJob(this, null, 3);
                }
            }
            return;
        }
        // Index 1 changes neither jobStarted nor the round; the item goes on to onlySpeech.
        onlySpeech(transItem, isFirst);
    }

    /**
     * Ends the current round without a translation (the recognised text has not settled yet), as
     * the failure branches of onOcrFinished do, so the next poll starts a new round.
     */
    public final void resetState() {
        BaseTransJob.finishJob(this, null, 3);
    }

    /**
     * Mask style: the item (already queued for speech) is drawn over the original text through
     * the base class's view build, which hands it to the mask window.
     */
    private void onlySpeech(TransItem transItem, boolean isFirst) {
        translateItem(transItem, isFirst);
    }

    /**
     * Puts the job back in its idle state. Flags return to their defaults, both frame histories
     * are cleared, currentRecord is dropped, and both timers are cancelled and set to null.
     * darkModeState is set to false, and the capture service, if its soft reference still holds
     * it, is told onProjectionReady. jobStarted becomes true, so the next run's first build
     * callbacks reset the mask window.
     */
    public final void stopJob() {
        Logger.logInfo(TAG, "cyrerel stopJob");
        isTranslating = false;
        forceTranslate = false;
        jobStartTime = 0L;
        jobStarted = true;
        isRunning = false;
        Timer timer = jobTimer;
        if (timer != null) {
            timer.cancel();
        }
        jobTimer = null;
        recognizedTextLists.clear();
        // After clearing, a non-empty recognizedTextLists makes the next run's first frame wait,
        // because one frame cannot be compared; an empty one makes it translate at once.
        ocrResultLists.clear();
        currentRecord = null;
        ReentrantLock reentrantLock = timerLock;
        try {
            // Taking and releasing timerLock makes this thread wait until any other holder lets go
            // before the delay timer is cancelled.
            reentrantLock.lock();
        } finally {
            reentrantLock.unlock();
        }
        Timer timer2 = delayTimer;
        if (timer2 != null) {
            timer2.cancel();
        }
        delayTimer = null;
        FlowDefaults.darkModeState.setValue(Boolean.FALSE);
        FloatingWindowService floatingWindowService = FloatingWindowService.instance;
        Intrinsics.checkNotNull(floatingWindowService);
        // The soft reference may already be cleared, in which case nothing is notified.
        SoftReference softReference = floatingWindowService.captureServiceRef;
        if (softReference != null) {
            CaptureScreenBaseService captureScreenBaseService = (CaptureScreenBaseService) softReference.get();
            if (captureScreenBaseService != null) {
                captureScreenBaseService.onProjectionReady();
            }
        }
    }

    /**
     * The deadline moves forward only while the job runs and the feature is enabled. For example,
     * at now=10000 with a delay of 3000, the deadline becomes 13000. The delay is the wait after a
     * tap that the auto-translate settings store (ms), not the poll speed.
     */
    public static void updateTranslateDeadline() {
        // Nothing changes while isStopped is true or the enabled flag is not true; the flag is
        // unboxed, so it must hold a non-null value.
        if (!isStopped && (Boolean) AppState.remainingTimeEnabled.getValue()) {
            long currentTimeMillis = System.currentTimeMillis();
            translateDeadlineMillis = ((Number) AppState.cyreRelDelayTime.getValue()).longValue() + currentTimeMillis;
        }
    }
}
