/*
 * Handles an OCR result by rebuilding the current job's origin text rects and starting image
 * translation. Mode 0 clears that list, then adds the given text rects, then the OCR rects
 * renumbered after them. It prepares the rects as the presentation mode requires, converts them to
 * translation items and calls imageTranslate. Mode 1 runs a second recognition on the crop bitmap
 * when there is one, and chains a mode 0 callback whose given rects are this pass's OCR rects.
 * Without a crop bitmap it translates the OCR rects directly, or ends the job if there are none.
 * An empty rect list or, in mode 1, a missing job ends the job through finishTrans.
 */
package a11y.cyrerel;

import android.graphics.Bitmap;
import android.graphics.Rect;

import app.ipc.AppUtils;
import app.task4.SettingsDefaults;
import app.textmodel.TextNode;
import app.translate.LocalesManager;
import callbacks.OcrCallback;
import com.ixbebex.a11y.FloatingWindowService;
import com.ixbebex.job.TransJobRecord;
import com.ixbebex.model.OcrEngineType;
import com.ixbebex.model.TranslationSpeechPresentMode;
import com.ixbebex.overlaymask.data.TextRectModel;
import language.LanguageCheck;
import speech.TtsManager;
import ocr.pipeline.RecognitionListener;
import textlayout.Size2;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

/**
 * OCR 结果回调：整理文本区域并发起图片翻译。
 * mode 0 合并已有文本区域与 OCR 结果；mode 1 有裁剪图时先对其识别，否则直接使用 OCR 结果。
 */
public final class TranslateRequestCallback implements OcrCallback {

    public final int mode;
    /**
     * Holds the screen bitmap in mode 0 and the sample bitmap in mode 1; its width and height are
     * read and it is passed to prepareRects.
     */
    public final Bitmap bitmap;
    public final Bitmap cropBitmap;
    public final String language;
    /**
     * In mode 0 these are the rects copied first and numbered before the OCR rects. In mode 1 they
     * are iterated as TextNode whenever cropBitmap is set, so they must be non-null then.
     */
    public final List textRects;
    public final FloatingWindowService service;
    public final Size2 successCallback;
    public final Size2 failureCallback;

    /** mode 0：合并文本区域后发起翻译 */
    public TranslateRequestCallback(Bitmap screenBitmap, List boxes, Bitmap sampleBitmap,
                              String language, FloatingWindowService service,
                              Size2 successCallback, Size2 failureCallback) {
        this.mode = 0;
        this.bitmap = screenBitmap;
        this.textRects = boxes;
        this.cropBitmap = sampleBitmap;
        this.language = language;
        this.service = service;
        this.successCallback = successCallback;
        this.failureCallback = failureCallback;
    }

    /** mode 1：有裁剪图时先对其识别 */
    public TranslateRequestCallback(Bitmap sampleBitmap, Bitmap fullBitmap,
                                      String language, List boxes, FloatingWindowService service,
                                      Size2 successCallback, Size2 failureCallback) {
        this.mode = 1;
        this.bitmap = sampleBitmap;
        this.cropBitmap = fullBitmap;
        this.language = language;
        this.textRects = boxes;
        this.service = service;
        this.successCallback = successCallback;
        this.failureCallback = failureCallback;
    }

    @Override
    public void onResult(Object recordId, OcrEngineType ocrEngineType,
                          Boolean flag, Object text, Object rects,
                          Object extraRects, Object resultBitmap, Integer code) {
        String record = (String) recordId;
        // Forces a null check on flag; its value is not otherwise used.
        flag.getClass();
        List ocrRects = (List) rects;
        ArrayList save = CyreRelManager.pendingItems;
        // recordId is passed to imageTranslate, so it must be non-null in both modes.
        Intrinsics.checkNotNullParameter(record, "recordId");
        Intrinsics.checkNotNullParameter(ocrEngineType, "ocrEngineType");
        Bitmap screenBitmap = this.bitmap;

        switch (mode) {
            case 0: // 合并已有文本区域与 OCR 结果后翻译
                screenBitmap.getWidth();
                screenBitmap.getHeight();
                Rect maskRect = CyreRelManager.targetRect;
                Objects.toString(maskRect);
                Objects.toString(ocrRects);

                TransJobRecord job = CyreRelManager.currentJob;
                Intrinsics.checkNotNull(job);
                // Clearing first means a repeated callback replaces the list instead of appending
                // duplicates.
                job.getOriginTextRectList().clear();
                if (textRects != null && !textRects.isEmpty()) {
                    job = CyreRelManager.currentJob;
                    Intrinsics.checkNotNull(job);
                    job.getOriginTextRectList().addAll(textRects);
                }

                if (ocrRects != null && !ocrRects.isEmpty()) {
                    // OCR ids continue after the given rects. Example: 2 given rects and 3 OCR
                    // rects give OCR ids 3, 4 and 5.
                    int offset = textRects != null ? textRects.size() : 0;
                    int index = 0;
                    for (Object item : ocrRects) {
                        int idx = index++;
                        // Throws if the running index ever wraps to negative.
                        if (idx < 0) throw new ArithmeticException("Index overflow has happened.");
                        TextRectModel trm = (TextRectModel) item;
                        // Every OCR-sourced rect gets origin rect index 1, and the given rects
                        // keep their own.
                        trm.setOriginRectIndex(1);
                        trm.setId(idx + offset + 1);
                        job = CyreRelManager.currentJob;
                        Intrinsics.checkNotNull(job);
                        job.getOriginTextRectList().add(trm);
                    }
                }

                job = CyreRelManager.currentJob;
                Intrinsics.checkNotNull(job);

                // No rects from either source means nothing to translate, so the job ends.
                if (job.getOriginTextRectList().isEmpty()) {
                    CyreRelManager.finishTrans();
                } else {
                    SettingsDefaults.INSTANCE.getClass();

                    // In speech-only mode the rects are prepared only when the language check
                    // fails; in every other mode they are always prepared.
                    if (SettingsDefaults.presentMode.getMode() == TranslationSpeechPresentMode.ONLY_SPEECH) {
                        TtsManager ttsManager = TtsManager.instance;
                        if (!LanguageCheck.get(null).isSupported(null)) {
                            job = CyreRelManager.currentJob;
                            Intrinsics.checkNotNull(job);
                            // Mode 0 passes cropBitmap first and the screen bitmap second.
                            CyreRelManager.prepareRects(job.getOriginTextRectList(), cropBitmap, screenBitmap);
                        }
                    } else {
                        job = CyreRelManager.currentJob;
                        Intrinsics.checkNotNull(job);
                        CyreRelManager.prepareRects(job.getOriginTextRectList(), cropBitmap, screenBitmap);
                    }

                    job = CyreRelManager.currentJob;
                    Intrinsics.checkNotNull(job);

                    List joined = a11y.cyrerel.CyreRelManager.toTransItems(
                            this.language, job.getOriginTextRectList());
                    kotlin.collections.CollectionsKt.joinToString(joined, ",", "", "", -1, "...", null);

                    // Uses the recordId delivered by OCR rather than reading it from the current
                    // job.
                    a11y.cyrerel.CyreRelManager.imageTranslate(
                            this.service, record, this.language, joined,
                            this.successCallback, this.failureCallback);
                }
                break;

            default: // 有裁剪图时先识别，否则直接用 OCR 结果翻译
                screenBitmap.getWidth();
                screenBitmap.getHeight();
                Rect screenRect = CyreRelManager.originalTextRect;
                Objects.toString(screenRect);

                Objects.toString(ocrRects);

                TransJobRecord fsJob = CyreRelManager.currentJob;
                // Unlike mode 0, which would fail on a null job, this mode checks and ends the job
                // cleanly.
                if (fsJob == null) {
                    // 没有当前作业时直接结束
                    CyreRelManager.finishTrans();
                    break;
                }

                // Takes this path whenever a crop bitmap exists, even if the first OCR pass
                // returned no rects.
                if (this.cropBitmap != null) {
                    // 1. 有裁剪图：筛选文本节点后对裁剪图识别，结果交给 mode 0 处理
                    RecognitionListener ocrEngine =
                            AppUtils.chooseOcrEngine(this.language);
                    TransJobRecord recordHolder = CyreRelManager.currentJob;
                    Intrinsics.checkNotNull(recordHolder);
                    String fsRecordId = recordHolder.getRecordId();
                    String baseLang = LocalesManager.getBaseLanguage(this.language);
                    ArrayList filteredRects = new ArrayList<>();
                    for (Object node : (Iterable) textRects) {
                        // Only nodes whose kind is 1 are sent to the second recognition.
                        if (((TextNode) node).kind == 1) {
                            filteredRects.add(node);
                        }
                    }

                    // The chained callback uses the mode 0 constructor: the crop bitmap becomes
                    // its bitmap, this pass's OCR rects become its given rects, and the sample
                    // bitmap becomes its cropBitmap. Its merge therefore puts the first-pass rects
                    // before the second-pass results.
                    ocrEngine.recognizeBatch(fsRecordId, baseLang, this.cropBitmap, filteredRects,
                            new TranslateRequestCallback(
                                    this.cropBitmap, ocrRects, screenBitmap, this.language,
                                    this.service, this.successCallback, this.failureCallback));
                } else if (ocrRects == null || ocrRects.isEmpty()) {
                    // 2. 无图且无文本
                    CyreRelManager.finishTrans();
                } else {
                    // 3. 有文本（无图）
                    fsJob = CyreRelManager.currentJob;
                    Intrinsics.checkNotNull(fsJob);
                    // Unlike mode 0, only the OCR rects go into the list, and their ids and origin
                    // index are left as OCR set them.
                    fsJob.getOriginTextRectList().clear();
                    if (!ocrRects.isEmpty()) {
                        fsJob = CyreRelManager.currentJob;
                        Intrinsics.checkNotNull(fsJob);
                        fsJob.getOriginTextRectList().addAll(ocrRects);
                    }

                    SettingsDefaults.INSTANCE.getClass();
                    if (SettingsDefaults.presentMode.getMode() == TranslationSpeechPresentMode.ONLY_SPEECH) {
                        TtsManager ttsManager = TtsManager.instance;
                        if (!LanguageCheck.get(null).isSupported(null)) {
                            fsJob = CyreRelManager.currentJob;
                            Intrinsics.checkNotNull(fsJob);
                            // Here cropBitmap is null, so prepareRects receives the sample bitmap
                            // first and null second, the reverse of mode 0's order.
                            CyreRelManager.prepareRects(fsJob.getOriginTextRectList(), screenBitmap, cropBitmap);
                        }
                    } else {
                        fsJob = CyreRelManager.currentJob;
                        Intrinsics.checkNotNull(fsJob);
                        CyreRelManager.prepareRects(fsJob.getOriginTextRectList(), screenBitmap, cropBitmap);
                    }

                    fsJob = CyreRelManager.currentJob;
                    Intrinsics.checkNotNull(fsJob);

                    List joined = a11y.cyrerel.CyreRelManager.toTransItems(
                            this.language, fsJob.getOriginTextRectList());

                    // Same translation call as mode 0, using the OCR-supplied recordId and the
                    // stored success and failure callbacks.
                    a11y.cyrerel.CyreRelManager.imageTranslate(
                            this.service, record, this.language, joined,
                            this.successCallback, this.failureCallback);
                }
                break;
        }
    }
}
