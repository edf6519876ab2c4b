/*
 * Runs one of three jobs chosen by caseId, casting the three object arguments and the flag to the
 * types that job expects. Job 0 writes text into an on-screen edit field through accessibility
 * actions and can press a matching send button. Job 1 paints translation results over a bitmap,
 * renders the result view off-screen into a new bitmap and posts it to a callback on the main
 * thread. Any other caseId records an in-app review answer and updates a dialog. Nothing checks
 * the arguments, so a wrong pairing of caseId and arguments fails at the first cast with a
 * ClassCastException.
 */
package app.floating.observer;

import app.nodetree.PointMatrixUtils;

import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.ixbebex.a11y.CaptureAccessibilityService;
import com.ixbebex.i18n.R;
import com.ixbebex.manager.TransItem;
import com.ixbebex.overlaymask.data.TextRectModel;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;

import app.activity.Logger;
import app.capture.permission.BaseApplication;
import app.camera.CameraLogger;
import app.database.dao.MmkvHolder;
import app.ipc.AppUtils;
import app.layout.Orientation;
import app.locale.ResultHandler;
import app.ocr.calc.OcrRectCalculator;
import app.calsato.ActivityBitmap;
import app.calsato.TransResultViewer;
import app.provider.OverlayTextUtil;
import app.render.TextRenderer;
import app.ixvavex.IxvaVexLambda;
import app.task4.SettingsDefaults;
import app.textmodel.EditTextNode;
import background.BackgroundResult;
import background.InpaintMethod;
import o0OOO0O.OooO_2;
import kotlin.collections.CollectionsKt;
import textlayout.TextBgItem;
import translate.TransJobs;

public final class MultiTaskRunnable implements Runnable {
    /**
     * Selects the branch in run: 0 and 1 have their own jobs, and every other value, including the
     * 2 set by the dialog constructor, runs the review job.
     */
    public final int caseId;
    /**
     * The meaning of the three argument slots depends on caseId. For 0 they are the edit node, the
     * text and the accessibility service. For 1 they are the activity-and-bitmap holder, the
     * result view and the result callback. For the review job they are the context, the dialog and
     * the result handler.
     */
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    /**
     * For 0 this turns on pressing the send button, for 1 it is passed back with the rendered
     * bitmap, and for the review job it is the answer saved by MmkvHolder.
     */
    public final boolean flag;

    public MultiTaskRunnable(int caseId, Object firstArg, Object secondArg, Object thirdArg, boolean flag) {
        this.caseId = caseId;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.flag = flag;
    }

    /**
     * Maps its arguments into the generic slots for the review job: context to firstArg, dialog to
     * secondArg and callback to thirdArg, with caseId fixed at 2.
     */
    public MultiTaskRunnable(Dialog dialog, Context context, boolean flag, ResultHandler callback) {
        this.caseId = 2;
        this.firstArg = context;
        this.flag = flag;
        this.secondArg = dialog;
        this.thirdArg = callback;
    }

    @Override
    public final void run() {
        switch (caseId) {
            case 0: {
                // Put the text into the edit node, optionally press a send button, then click the edit node
                EditTextNode editNode = (EditTextNode) firstArg;
                String text = (String) secondArg;
                boolean autoSend = flag;
                CaptureAccessibilityService captureService = (CaptureAccessibilityService) thirdArg;
                CaptureAccessibilityService service = CaptureAccessibilityService.instance;
                Objects.toString(editNode);
                // The flag is set on the model before the root-window check, so it stays set even
                // when the job stops early.
                editNode.needShowTransEntrance = true;
                // With no active window root, the job logs and stops without touching the field.
                if (captureService.rootNode == null) {
                    Logger.error("CaptureA11yService", "RootInActiveWindow is null");
                    break;
                }
                ArrayList eachNodes = new ArrayList();
                int nodeHashCode = editNode.nodeHashCode;
                AccessibilityNodeInfo accessibilityNodeInfo = captureService.rootNode;
                OooO_2.OooO0O0(accessibilityNodeInfo);
                // The edit field is found again in the current tree by the hash stored in the
                // model; when several nodes match, the first one collected is used.
                PointMatrixUtils.findNodesByHash(nodeHashCode, accessibilityNodeInfo, eachNodes);
                AccessibilityNodeInfo editAccessibilityNode = (AccessibilityNodeInfo) CollectionsKt.firstOrNull(eachNodes);
                if (editAccessibilityNode == null) {
                    Logger.error("CaptureA11yService", "editAccessibilityNode is null");
                    break;
                }
                Bundle bundle = new Bundle();
                bundle.putCharSequence("ACTION_ARGUMENT_SET_TEXT_CHARSEQUENCE", text);
                // 2097152 is AccessibilityNodeInfo.ACTION_SET_TEXT, which replaces the field's
                // whole content with the text stored in the bundle under that action's argument
                // key.
                editAccessibilityNode.performAction(2097152, bundle);
                if (autoSend) {
                    eachNodes.clear();
                    AccessibilityNodeInfo rootNode = captureService.rootNode;
                    OooO_2.OooO0O0(rootNode);
                    ContextWrapper contextWrapper = BaseApplication.currentApp;
                    OooO_2.OooO0O0(contextWrapper);
                    // The candidate send-button labels come from the sendTexts string array,
                    // resolved through the base context of the current application.
                    String[] certUris = contextWrapper.getBaseContext().getResources().getStringArray(R.array.sendTexts);
                    OooO_2.OooO0Oo(certUris, "getStringArray(...)");
                    AccessibilityNodeInfo accessibilityNodeInfo2 = null;
                    ArrayList sendNodes = new ArrayList();
                    // The first search uses findNodesByTexts, and findNodesContainingTexts is
                    // tried on the same list only when the first collects nothing. With no hit in
                    // either search, no button is pressed.
                    PointMatrixUtils.findNodesByTexts(certUris, rootNode, sendNodes);
                    if (!sendNodes.isEmpty()) {
                        accessibilityNodeInfo2 = (AccessibilityNodeInfo) CollectionsKt.first(sendNodes);
                    } else {
                        PointMatrixUtils.findNodesContainingTexts(certUris, rootNode, sendNodes);
                        AccessibilityNodeInfo fallbackNode = (AccessibilityNodeInfo) CollectionsKt.firstOrNull(sendNodes);
                        if (fallbackNode != null) {
                            accessibilityNodeInfo2 = fallbackNode;
                        }
                    }
                    if (accessibilityNodeInfo2 != null) {
                        accessibilityNodeInfo2.toString();
                        // 16 is ACTION_CLICK; the send button is pressed before the final click on
                        // the edit field below.
                        accessibilityNodeInfo2.performAction(16);
                    }
                }
                // The edit field is clicked whether or not autoSend is set and whether or not a
                // send button was found.
                editAccessibilityNode.performAction(16);
                break;
            }
            case 1: {
                // Render the translated result over the picture and hand the snapshot to the callback
                ActivityBitmap activityBitmap = (ActivityBitmap) firstArg;
                View view = (View) secondArg;
                IxvaVexLambda resultCallback = (IxvaVexLambda) thirdArg;
                FragmentActivity activity = activityBitmap.activity;
                Bitmap bitmap = activityBitmap.bitmap;
                View findViewById = view.findViewById(R.id.textResultWrap);
                OooO_2.OooO0Oo(findViewById, "findViewById(...)");
                // The viewer draws into the textResultWrap container of the given view, using the
                // activity and source bitmap from firstArg.
                TransResultViewer resultViewer = new TransResultViewer(activity, bitmap, (FrameLayout) findViewById, null, false);
                SettingsDefaults.INSTANCE.getClass();
                Object originInfo = SettingsDefaults.sourceLanguage.getValue();
                OooO_2.OooO0O0(originInfo);
                String srcLanguage = (String) originInfo;
                ArrayList transItems = TransJobs.allItems;
                ArrayList extraItems = TransJobs.extraItems;
                OooO_2.OooO0o0(transItems, "transItems");
                OooO_2.OooO0o0(extraItems, "pNotShowTextResults");
                resultViewer.reset();

                AppUtils.setSourceLanguage(srcLanguage);

                // Each extraItems entry only gets a background patch, built with OpenCV Telea
                // inpainting, that is added straight to the viewer with no text item on top.
                int exSize = extraItems.size();
                int j = 0;
                while (j < exSize) {
                    Object obj = extraItems.get(j);
                    j++;
                    TextRectModel textRectModel = (TextRectModel) obj;
                    InpaintMethod inpaintMethod = InpaintMethod.OPENCV_INPAINT_TELEA;
                    OooO_2.OooO0o0(textRectModel, "textRectModel");
                    resultViewer.addTextBackground(AppUtils.buildTextBackground(bitmap, textRectModel, false,
                            inpaintMethod, true));
                }

                int size = transItems.size();
                int i = 0;
                // pendingItemsById keeps one background per id for the text items, and containsKey
                // keeps the first entry, so a later item with the same id does not replace it.
                LinkedHashMap linkedHashMap = resultViewer.pendingItemsById;
                while (i < size) {
                    Object item = transItems.get(i);
                    i++;
                    TransItem transItem = (TransItem) item;
                    TextRectModel textRectModel2 = transItem.getOrigin();
                    InpaintMethod inpaintMethod = InpaintMethod.OPENCV_INPAINT_TELEA;
                    OooO_2.OooO0o0(textRectModel2, "textRectModel");
                    TextBgItem textBgItem = AppUtils.buildTextBackground(bitmap, textRectModel2, false,
                            inpaintMethod, true);
                    int id = textBgItem.id;
                    if (!linkedHashMap.containsKey(id)) {
                        linkedHashMap.put(id, textBgItem);
                    }
                    TextRectModel origin = transItem.getOrigin();
                    BackgroundResult backgroundResult = textBgItem.backgroundResult;
                    // The origin text colour is taken from the background analysis; with no
                    // backgroundResult it is set to null, which falls back to black when the item
                    // is drawn.
                    origin.setColor(backgroundResult != null ? Integer.valueOf(backgroundResult.textColor) : null);
                }

                SettingsDefaults.INSTANCE.getClass();
                Object orientationInfo = SettingsDefaults.themeMode.getValue();
                OooO_2.OooO0O0(orientationInfo);
                // Bubble adjustment runs only when the themeMode setting passes
                // CameraLogger.isLinear.
                if (CameraLogger.isLinear((Orientation) orientationInfo)) {
                    int orientationSize = transItems.size();
                    int k = 0;
                    while (k < orientationSize) {
                        Object item2 = transItems.get(k);
                        k++;
                        TransItem transItem2 = (TransItem) item2;
                        // Items whose bubble coordinate is already verified are skipped. For the
                        // rest, an existing bubble rect is first clipped against the neighbouring
                        // OCR results, and mergeBubbleRect then runs even when no bubble rect was
                        // set.
                        if (!transItem2.getOrigin().getComicSpeechBubbleCoordinateIsVerified()) {
                            if (transItem2.getOrigin().getComicSpeechBubbleCoordinate() != null) {
                                TextRectModel origin2 = transItem2.getOrigin();
                                TextRectModel origin3 = transItem2.getOrigin();
                                List ocrResultList = transItem2.getOcrResultList();
                                OooO_2.OooO0O0(ocrResultList);
                                Rect comicSpeechBubbleCoordinate = transItem2.getOrigin().getComicSpeechBubbleCoordinate();
                                OooO_2.OooO0O0(comicSpeechBubbleCoordinate);
                                origin2.setComicSpeechBubbleCoordinate(app.locale.AppUtils.clipRectByNeighbors(origin3, ocrResultList,
                                        comicSpeechBubbleCoordinate));
                            }

                            int offset = OcrRectCalculator.DEFAULT_OFFSET;
                            TextRectModel origin4 = transItem2.getOrigin();
                            List ocrResultList2 = transItem2.getOcrResultList();
                            OooO_2.OooO0O0(ocrResultList2);
                            OcrRectCalculator.mergeBubbleRect(origin4, ocrResultList2);
                        }
                    }

                    if (!transItems.isEmpty()) {
                        int offset2 = OcrRectCalculator.DEFAULT_OFFSET;
                        // Margins are computed once, from the OCR result list of the first item
                        // only; with no items this step is skipped.
                        List ocrResultList3 = ((TransItem) CollectionsKt.first(transItems)).getOcrResultList();
                        OooO_2.OooO0O0(ocrResultList3);
                        OcrRectCalculator.calculateNearestRectMargins(ocrResultList3);
                    }
                    // bubblesAdjusted is set even when transItems is empty, as long as the linear
                    // check passed.
                    resultViewer.bubblesAdjusted = true;
                }

                int itemSize = transItems.size();
                int l = 0;
                while (l < itemSize) {
                    Object item3 = transItems.get(l);
                    l++;
                    TransItem transItem3 = (TransItem) item3;
                    // The background is looked up by the item's id, so each item's getId must
                    // equal the id of the TextBgItem built for it in the loop above.
                    Object bgItem = linkedHashMap.get(transItem3.getId());
                    OooO_2.OooO0O0(bgItem);
                    resultViewer.addTextBackground((TextBgItem) bgItem);
                    FragmentActivity activity2 = resultViewer.activity;
                    // A new TextRenderer per item adjusts the item's target rect first and then
                    // lays out its text.
                    TextRenderer textRenderer = new TextRenderer(activity2);
                    textRenderer.adjustTargetRect(transItem3);
                    textRenderer.layoutText(transItem3);

                    Integer textColor = null;
                    if (OverlayTextUtil.getCurrentOverlayConfig().textColorEnabled) {
                        textColor = OverlayTextUtil.getCurrentOverlayConfig().textColor;
                    }
                    Integer color = transItem3.getOrigin().getColor();
                    // An enabled overlay text colour wins, then the item's own colour, then black.
                    // For example, with the overlay colour disabled and an origin colour of null
                    // the text is Color.BLACK, while with the overlay enabled and set to red the
                    // text is red whatever the origin colour.
                    int i2 = color != null ? color.intValue() : Color.BLACK;
                    if (textColor != null) {
                        i2 = textColor.intValue();
                    }
                    resultViewer.addItemView(srcLanguage, transItem3, i2);
                }

                ((ImageView) view.findViewById(R.id.originImageBg)).setImageBitmap(bitmap);
                ((LinearLayout) view.findViewById(R.id.watermark)).setVisibility(8);

                int width = bitmap.getWidth();
                int height = bitmap.getHeight();
                // Measuring with EXACTLY (1073741824) at the bitmap's size gives the snapshot the
                // same pixel size as the source image, for example 1080 by 2400.
                view.measure(View.MeasureSpec.makeMeasureSpec(width, 1073741824),
                        View.MeasureSpec.makeMeasureSpec(height, 1073741824));
                view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());

                // After layout, getWidth and getHeight equal the exact size that was measured.
                Bitmap bitmap2 = Bitmap.createBitmap(view.getWidth(), view.getHeight(),
                        Bitmap.Config.ARGB_8888);
                OooO_2.OooO0Oo(bitmap2, "createBitmap(...)");
                Canvas canvas = new Canvas(bitmap2);
                canvas.scale(1, 1);
                // -1 is opaque white, painted first so transparent areas of the view come out
                // white.
                canvas.drawColor(-1);
                view.draw(canvas);

                Looper mainLooper = Looper.getMainLooper();
                // The snapshot and flag reach the callback through a Handler on the main looper,
                // so the callback runs on the main thread whatever thread run was called on.
                new Handler(mainLooper).post(() -> resultCallback.invoke(bitmap2, flag));
                break;
            }
            default: {
                // This branch is reached for caseId 2 and for any value other than 0 and 1.
                Context context = (Context) firstArg;
                ResultHandler callback = (ResultHandler) thirdArg;
                // The answer in flag is stored first. The dialog then swaps the reason area for
                // the result area showing the saved-bad label, whatever the value of flag.
                MmkvHolder.saveInAppReviewState(context, flag);
                ((ViewGroup) ((Dialog) secondArg).findViewById(R.id.reasonWrap)).setVisibility(8);
                ((TextView) ((Dialog) secondArg).findViewById(R.id.result))
                        .setText(context.getString(R.string.label_app_inner_review_saved_bad));
                ((ViewGroup) ((Dialog) secondArg).findViewById(R.id.resultWrap)).setVisibility(View.VISIBLE);
                // The callback receives TRUE and the stored review result code, narrowed to int.
                callback.invoke(Boolean.TRUE, (int) MmkvHolder.getReviewResultCode());
                break;
            }
        }
    }
}
