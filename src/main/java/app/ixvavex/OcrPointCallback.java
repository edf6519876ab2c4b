/*
 * Receives OCR results and turns them into a translation request for the text under a point. For
 * kind 0 it filters the recognized text blocks down to those whose bounds, padded by a hit radius,
 * contain the point. It joins their text and takes the union of their bounds. It then shifts that
 * union by the content bounds and sends it to the controller as message 122, and 300 ms later
 * posts a TaskRunnable with the joined text and the matched blocks. When OCR fails, finds nothing,
 * or nothing lies under the point, it resets the controller, shows an overlay message and finishes
 * the drag-button job with code 3.
 */
package app.ixvavex;

import android.app.Service;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.ixbebex.a11y.FloatingWindowService;
import com.ixbebex.i18n.R;
import com.ixbebex.model.OcrEngineType;
import com.ixbebex.overlaymask.data.TextRectModel;

import java.util.ArrayList;
import java.util.List;

import app.activity.Logger;
import app.layout.Orientation;
import app.locale.AppUtils;
import app.locale.CjkTextDetector;
import app.ocr.job.BaseTransJob;
import app.provider.OverlayTextUtil;
import app.cyrerel.job.CyreRelJob;
import app.task4.FloatingWindowController;
import app.task4.SettingsDefaults;
import app.task4.TaskRunnable;
import app.translate.AppState;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import kotlin.Pair;

import app.function.OcrResultCallback;

import common.LayoutResources;

/**
 * kind 0 resolves OCR text at a drag-button point held in target; any other kind forwards to
 * CyreRelJob, with target an ObjectRef holding a bitmap.
 */
public final class OcrPointCallback implements OcrResultCallback {
    public final int kind;
    public final Object target;

    /**
     * Takes target before kind, the reverse of the field order.
     */
    public OcrPointCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onOcrResult(Object obj, OcrEngineType ocrEngineType, Boolean bool, Object obj2, Object obj3, Object obj4, Object obj5) {
        switch (this.kind) {
            case 0: {
                Point point = (Point) this.target;
                String recordId = (String) obj;
                // bool is unboxed, so a null success flag throws a NullPointerException.
                boolean booleanValue = ((Boolean) bool).booleanValue();
                List list = (List) obj2;
                List list2 = (List) obj3;
                String str = (String) obj4;
                Bitmap bitmap = (Bitmap) obj5;
                Intrinsics.checkNotNullParameter(recordId, "recordId");
                Intrinsics.checkNotNullParameter(ocrEngineType, "ocrEngineType");
                DragButtonTransJob dragButtonTransJob = DragButtonTransJob.instance;
                String str2 = DragButtonTransJob.TAG;
                FloatingWindowService floatingWindowService = FloatingWindowService.instance;
                // With no service only a warning is logged; no message is shown and finishJob is
                // not called in this branch.
                if (floatingWindowService == null) {
                    Logger.warn(str2, "service is null");
                } else if (booleanValue && list != null && !list.isEmpty()) {
                    // When segmentation is on (the default is TRUE), lines are merged by source
                    // language, the Orientation held in themeMode and the current OCR engine, and
                    // the merged list replaces the raw one for hit testing.
                    if ((Boolean) AppState.segmentationEnabled.getValue(Boolean.TRUE)) {
                        Object language = SettingsDefaults.sourceLanguage.getValue();
                        Intrinsics.checkNotNull(language);
                        String sourceLanguage = (String) language;
                        Object themeMode = SettingsDefaults.themeMode.getValue();
                        Intrinsics.checkNotNull(themeMode);
                        list = OverlayTextUtil.autoMergeTextLines(list, sourceLanguage, (Orientation) themeMode, false,
                                (OcrEngineType) AppState.ocrEngine.get());
                    }
                    float floatValue = ((Number) AppState.hitRadius.get()).floatValue();
                    Context context = FloatingWindowService.instance;
                    Intrinsics.checkNotNull(context);
                    // The hit radius is scaled by the display density and truncated to whole
                    // pixels, for example 10 at density 2.625 gives 26.25, which truncates to 26.
                    int i = (int) (floatValue * context.getResources().getDisplayMetrics().density);
                    ArrayList arrayList = new ArrayList();
                    // Collect the text blocks whose padded bounds contain the target point
                    for (TextRectModel textBlock : (List<TextRectModel>) list) {
                        // Each block is padded by i on all four sides; for example
                        // (100,200,300,240) with i = 26 becomes (74,174,326,266), which contains
                        // the point (320,250). Rect.contains treats right and bottom as exclusive.
                        if (new Rect(textBlock.getCoordinate().left - i, textBlock.getCoordinate().top - i, textBlock.getCoordinate().right + i, textBlock.getCoordinate().bottom + i).contains(point.x, point.y)) {
                            arrayList.add(textBlock);
                        }
                    }
                    // No block under the point ends the job the same way as a failed OCR, but with
                    // the no-text-at-position message.
                    if (arrayList.isEmpty()) {
                        Logger.info(str2, "No text block found at target point(" + point + ")");
                        FloatingWindowController floatingWindowController2 = floatingWindowService.controller;
                        Intrinsics.checkNotNull(floatingWindowController2);
                        floatingWindowController2.sendReset();
                        Service overlayService = floatingWindowService.getService();
                        String string = floatingWindowService.getString(R.string.label_no_text_at_position);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                        LayoutResources.showOverlayMessage(overlayService, string, false);
                        BaseTransJob.finishJob(dragButtonTransJob, null, 3);
                    } else {
                        String str3 = "";
                        if (!arrayList.isEmpty()) {
                            // A single match uses its text as is, with no joining.
                            if (arrayList.size() == 1) {
                                str3 = ((TextRectModel) arrayList.get(0)).getText();
                            } else {
                                StringBuilder sb = new StringBuilder();
                                int size = arrayList.size();
                                for (int i2 = 0; i2 < size; i2++) {
                                    String text = ((TextRectModel) arrayList.get(i2)).getText();
                                    if (i2 == 0) {
                                        sb.append(text);
                                    } else {
                                        // Each later text is appended with no separator when the
                                        // previous text's pair has its second flag true and this
                                        // text's pair has its first flag true; otherwise a single
                                        // space goes first. For example, "Hello" and "world" with
                                        // those flags false give "Hello world".
                                        Pair res1 = CjkTextDetector.checkEdgeCharacters(((TextRectModel) arrayList.get(i2 - 1)).getText());
                                        Pair res2 = CjkTextDetector.checkEdgeCharacters(text);
                                        if (((Boolean) res1.getSecond()).booleanValue() && ((Boolean) res2.getFirst()).booleanValue()) {
                                            sb.append(text);
                                        } else {
                                            sb.append(" ");
                                            sb.append(text);
                                        }
                                    }
                                }
                                String sb2 = sb.toString();
                                Intrinsics.checkNotNullExpressionValue(sb2, "toString(...)");
                                str3 = sb2;
                            }
                        }
                        String combinedText = str3;
                        // Union of the bounds of all matched blocks
                        Rect bounds;
                        if (arrayList.isEmpty()) {
                            bounds = new Rect();
                        } else if (arrayList.size() == 1) {
                            // A single match uses its own coordinate Rect directly.
                            bounds = ((TextRectModel) arrayList.get(0)).getCoordinate();
                        } else {
                            // The union starts from the first block and widens each edge, for
                            // example (10,20,50,40) and (30,10,80,35) give (10,10,80,40).
                            int left = ((TextRectModel) arrayList.get(0)).getCoordinate().left;
                            int top = ((TextRectModel) arrayList.get(0)).getCoordinate().top;
                            int right = ((TextRectModel) arrayList.get(0)).getCoordinate().right;
                            int bottom = ((TextRectModel) arrayList.get(0)).getCoordinate().bottom;
                            int size = arrayList.size();
                            for (int i1 = 1; i1 < size; i1++) {
                                Rect coordinate = ((TextRectModel) arrayList.get(i1)).getCoordinate();
                                int left1 = coordinate.left;
                                if (left > left1) {
                                    left = left1;
                                }
                                int top1 = coordinate.top;
                                if (top > top1) {
                                    top = top1;
                                }
                                int right1 = coordinate.right;
                                if (right < right1) {
                                    right = right1;
                                }
                                int bottom1 = coordinate.bottom;
                                if (bottom < bottom1) {
                                    bottom = bottom1;
                                }
                            }
                            bounds = new Rect(left, top, right, bottom);
                        }
                        Rect contentBounds = AppUtils.getContentBounds();
                        // Only the content bounds' left and top are added, so width and height
                        // stay the same; with left 0 and top 63, the union (10,10,80,40) becomes
                        // (10,73,80,103).
                        Rect screenRect = new Rect(bounds.left + contentBounds.left, bounds.top + contentBounds.top, bounds.right + contentBounds.left, bounds.bottom + contentBounds.top);
                        FloatingWindowService floatingWindowService3 = FloatingWindowService.instance;
                        // The service is read again, and the message is skipped when it has gone.
                        if (floatingWindowService3 != null) {
                            FloatingWindowController controller = floatingWindowService3.controller;
                            Intrinsics.checkNotNull(controller);
                            Message msg = new Message();
                            // Message code 122 carries the screen rect to the controller's
                            // handler. It is sent before the delayed runnable below is posted.
                            msg.what = 122;
                            msg.obj = screenRect;
                            controller.handler.sendMessage(msg);
                        }
                        // After 300 ms the main thread runs TaskRunnable code 6 with the joined
                        // text and the matched blocks.
                        new Handler(Looper.getMainLooper()).postDelayed(new TaskRunnable(6, combinedText, arrayList), 300L);
                    }
                } else {
                    Logger.info(str2, "OCR recognition failed or no text found");
                    FloatingWindowController floatingWindowController = floatingWindowService.controller;
                    Intrinsics.checkNotNull(floatingWindowController);
                    floatingWindowController.sendReset();
                    Service overlayService = floatingWindowService.getService();
                    String string = floatingWindowService.getString(R.string.label_ocr_no_text_found);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    LayoutResources.showOverlayMessage(overlayService, string, false);
                    BaseTransJob.finishJob(dragButtonTransJob, null, 3);
                }
                return;
            }
            default: {
                // For these kinds target must be a Ref.ObjectRef whose element is a Bitmap; a null
                // element throws on getWidth before the result is forwarded.
                Ref.ObjectRef bitmapRef = (Ref.ObjectRef) this.target;
                String recordId2 = (String) obj;
                boolean suc = ((Boolean) bool).booleanValue();
                List list5 = (List) obj2;
                List list6 = (List) obj3;
                String str4 = (String) obj4;
                Bitmap bitmap2 = (Bitmap) obj5;
                Intrinsics.checkNotNullParameter(recordId2, "recordId");
                Intrinsics.checkNotNullParameter(ocrEngineType, "ocrEngineType");
                CyreRelJob cyreRelJob = CyreRelJob.INSTANCE;
                cyreRelJob.getClass();
                ((Bitmap) bitmapRef.element).getWidth();
                ((Bitmap) bitmapRef.element).getHeight();
                if (list5 != null) {
                    list5.size();
                }
                // All OCR values are forwarded unchanged, with null for the last two arguments.
                cyreRelJob.onOcrFinished(recordId2, ocrEngineType, suc, list5, list6, str4, bitmap2, null, (kotlin.jvm.functions.Function0) null);
                return;
            }
        }
    }
}
