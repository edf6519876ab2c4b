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

/**
 * Runnable that runs one of three jobs chosen by caseId; each case casts firstArg, secondArg and
 * thirdArg to its own types, so the id and the argument order must agree or run throws
 * ClassCastException.
 */
public final class MultiTaskRunnable implements Runnable {
    public final int caseId;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final boolean flag;

    public MultiTaskRunnable(int caseId, Object firstArg, Object secondArg, Object thirdArg, boolean flag) {
        this.caseId = caseId;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.flag = flag;
    }

    /**
     * Builds case 2, which falls to the default branch: firstArg is the context, secondArg the
     * dialog, thirdArg the review callback.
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
                editNode.needShowTransEntrance = true;
                // Without an active window root there is nothing to search, so the text is not set
                // and nothing is clicked.
                if (captureService.rootNode == null) {
                    Logger.error("CaptureA11yService", "RootInActiveWindow is null");
                    break;
                }
                ArrayList eachNodes = new ArrayList();
                int nodeHashCode = editNode.nodeHashCode;
                AccessibilityNodeInfo accessibilityNodeInfo = captureService.rootNode;
                OooO_2.OooO0O0(accessibilityNodeInfo);
                // The edit field is found again by its stored hash code in the current tree,
                // because the node held earlier may no longer belong to the live window.
                PointMatrixUtils.findNodesByHash(nodeHashCode, accessibilityNodeInfo, eachNodes);
                AccessibilityNodeInfo editAccessibilityNode = (AccessibilityNodeInfo) CollectionsKt.firstOrNull(eachNodes);
                if (editAccessibilityNode == null) {
                    Logger.error("CaptureA11yService", "editAccessibilityNode is null");
                    break;
                }
                Bundle bundle = new Bundle();
                bundle.putCharSequence("ACTION_ARGUMENT_SET_TEXT_CHARSEQUENCE", text);
                // 2097152 is AccessibilityNodeInfo.ACTION_SET_TEXT; the bundle key above is the
                // argument name that action reads.
                editAccessibilityNode.performAction(2097152, bundle);
                if (autoSend) {
                    // The list is reused for the send button search, so the edit field matches
                    // must be cleared first.
                    eachNodes.clear();
                    AccessibilityNodeInfo rootNode = captureService.rootNode;
                    OooO_2.OooO0O0(rootNode);
                    ContextWrapper contextWrapper = BaseApplication.currentApp;
                    OooO_2.OooO0O0(contextWrapper);
                    String[] certUris = contextWrapper.getBaseContext().getResources().getStringArray(R.array.sendTexts);
                    OooO_2.OooO0Oo(certUris, "getStringArray(...)");
                    AccessibilityNodeInfo accessibilityNodeInfo2 = null;
                    ArrayList sendNodes = new ArrayList();
                    // Exact text matches are tried first; only when none is found does a contains
                    // match run, so a label that merely includes a send word is a fallback.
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
                        // 16 is ACTION_CLICK; when no send node is found the send step is skipped
                        // without error.
                        accessibilityNodeInfo2.performAction(16);
                    }
                }
                // The edit field is clicked last, after any send click, in both the send and
                // no-send paths.
                editAccessibilityNode.performAction(16);
                break;
            }
            case 1: {
                // Case 1 drew the translated photo for export with a result viewer of another
                // version (reset, addTextBackground, bubblesAdjusted, and AppUtils'
                // buildTextBackground, fitSpeechBubble, setSourceLanguage) that the tree's
                // TransResultViewer does not have; it stands in MultiTaskRunnableOtherVersion.java,
                // out of the build.
                Logger.warn("MultiTaskRunnable", "photo export drawing is not available in this version");
                break;
            }
            default: {
                Context context = (Context) firstArg;
                ResultHandler callback = (ResultHandler) thirdArg;
                MmkvHolder.saveInAppReviewState(context, flag);
                ((ViewGroup) ((Dialog) secondArg).findViewById(R.id.reasonWrap)).setVisibility(8);
                ((TextView) ((Dialog) secondArg).findViewById(R.id.result))
                        .setText(context.getString(R.string.label_app_inner_review_saved_bad));
                ((ViewGroup) ((Dialog) secondArg).findViewById(R.id.resultWrap)).setVisibility(View.VISIBLE);
                // Marks the review as done and passes the stored result code to the callback after
                // the dialog switches to its result panel.
                callback.invoke(Boolean.TRUE, (int) MmkvHolder.getReviewResultCode());
                break;
            }
        }
    }
}
