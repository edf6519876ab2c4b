/*
 * One callback class serves many unrelated call sites. The kind chosen at construction decides how
 * the two captured objects and the two invoke arguments are cast and which action runs.
 * ScreenshotRunnable builds kind 0 to sit between a screenshot and its caller, and BitmapCallback
 * forwards bitmaps into it. The other kinds handle recognition-area saves, language detection,
 * translated-text display, export completion, and email sign-up or verification steps. Every
 * branch returns Unit, so outcomes leave only through the captured objects.
 */
package app.task4;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.ixbebex.a11y.FloatingWindowService;
import com.ixbebex.db.entity.RecognitionArea;
import com.ixbebex.i18n.R;
import com.ixbebex.ui.settings.UserProfileEditionActivity;

import java.util.List;
import java.util.Timer;

import app.activity.Logger;
import app.ixvavex.IxvaVexLambda;
import app.cyrerel.job.MaskStyle;
import app.bubble.BubbleUtils;
import app.bubble.ColorExtractor;
import app.callback.CancelListener;
import app.callback.ShowScanStatusRunnable;
import app.floating.observer.MultiTaskRunnable;
import app.glossary.SegmentRecord;
import app.helper.CommonUtils;
import app.login.email.EmailLoginDialog;
import app.overlay.CyreRelSelectWindow;
import app.calsato.ActivityBitmap;
import app.calsato.TransBlockResultDialog;

import a11y.cyrerel.TranslationDispatcher;

import builders.EmailCodeScene;

import app.rx.Schedulers;
import core.ColorResult;
import kotlin.Unit;
import functions.Action;
import functions.ResultCallback2;
import kotlin.jvm.internal.Intrinsics;
import app.callback.ResultCallbackWrapper;

public final class DispatchLambda implements ResultCallback2 {

    /**
     * Selects the branch in invoke: 0 to 7 each have their own case, and any other value takes the
     * email verification branch.
     */
    public final int kind;
    /**
     * Captured context whose expected type depends on kind; a mismatch surfaces only as a
     * ClassCastException when invoke runs.
     */
    public final Object first;
    public final Object second;


    public DispatchLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;

    }

    @Override
    public final Object invoke(Object input, Object extra) {

        int type = this.kind;
        Object firstObj = this.first;
        Object secondObj = this.second;
        Unit unit = Unit.INSTANCE;

        switch (type) {
            // Any kind outside 0 to 7 asks the captured activity to send a verification code for
            // the captured scene, passing the email string and the completion Action from the
            // arguments.
            default:
                ((UserProfileEditionActivity) firstObj).sendEmailVerifyCode((EmailCodeScene) secondObj, (String) input, (Action) extra);
                return unit;

            case 0:
                ResultCallback2 resultCallback2 = (ResultCallback2) secondObj;
                Bitmap bitmap = (Bitmap) input;
                Integer num = (Integer) extra;
                SettingsDefaults.INSTANCE.getClass();
                // Unless the mask style is MASK, the controller's handler is sent message 5 before
                // the bitmap is forwarded; the message is queued, not handled, at this point.
                if (SettingsDefaults.maskStyle.get() != MaskStyle.MASK) {
                    ((FloatingWindowController) firstObj).handler.sendEmptyMessage(5);
                }

                // The downstream callback gets the bitmap and code unchanged, in both mask styles.
                resultCallback2.invoke(bitmap, num);
                return unit;

            case 1:
                CyreRelSelectWindow cyreRelSelectWindow = (CyreRelSelectWindow) firstObj;
                RecognitionArea recognitionArea = (RecognitionArea) secondObj;
                Boolean data = (Boolean) input;
                Long tranBlocksSize = (Long) extra;
                // A true result with a non-null size counts as a save and shows the saved toast;
                // any other combination is treated as a deletion.
                if (data && tranBlocksSize != null) {
                    Logger.d("CyreRelSelectWindow", "update recognitionArea:" + cyreRelSelectWindow.selectedAreaId);
                    String string = cyreRelSelectWindow.service.getString(R.string.label_saved);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    BubbleUtils.showToast(string, true);
                } else {
                    // Clears the selection only when the deleted area is the selected one, so
                    // deleting a different area keeps the current selection.
                    if (Intrinsics.areEqual(cyreRelSelectWindow.selectedAreaId, recognitionArea.getId())) {
                        cyreRelSelectWindow.selectedAreaId = null;
                    }
                    Logger.d("CyreRelSelectWindow", "delete recognitionArea:" + cyreRelSelectWindow.selectedAreaId);
                }
                // Runs after both outcomes, so the window reloads its area list either way.
                CyreRelSelectWindow.subscribeRecognitionAreas(cyreRelSelectWindow);
                return unit;

            case 2:
                FloatingWindowService floatingWindowService = (FloatingWindowService) firstObj;
                List targetLanguageCodes = (List) secondObj;
                ColorResult result = (ColorResult) input;
                Throwable throwable = (Throwable) extra;
                Intrinsics.checkNotNullParameter(result, "result");
                String languageCode = (String) result.second;
                // When detection gave no language, the code en is used before translating into the
                // captured list of target codes.
                if (languageCode == null) {
                    languageCode = "en";
                }
                Timer timer = TranslationDispatcher.timer;
                TranslationDispatcher.translateAndShow(floatingWindowService, languageCode, targetLanguageCodes);
                return unit;

            case 3:
                FloatingWindowService transService = (FloatingWindowService) firstObj;
                String targetedLayout = (String) secondObj;
                Integer integer = (Integer) input;
                SegmentRecord segmentRecord = (SegmentRecord) extra;
                Intrinsics.checkNotNullParameter(segmentRecord, "result");
                FloatingWindowController floatingWindowController = transService.controller;
                // Throws if the service has no controller, before anything is hidden or shown.
                Intrinsics.checkNotNull(floatingWindowController);
                floatingWindowController.sendHideFloat();
                FloatingWindowController resultController = transService.controller;
                Intrinsics.checkNotNull(resultController);
                String translatedText = segmentRecord.label;
                // Falls back to the captured string when the record has no label.
                if (translatedText == null) {
                    translatedText = targetedLayout;
                }
                FloatingWindowController.sendTranslatedText(resultController, translatedText);
                // Cancels and clears the shared translation timer; a failure here is only logged,
                // and the main-thread post below still happens.
                try {
                    Timer transTimer = ColorExtractor.transTimer;
                    if (transTimer != null) {
                        transTimer.cancel();
                    }
                    ColorExtractor.transTimer = null;
                } catch (Exception e) {
                    Logger.e("A11yModeDragButtonTransManager", "finishTransTask error", e);
                }

                Handler handler = new Handler(Looper.getMainLooper());
                handler.post(new CancelListener(21));
                return unit;

            // Language detection result for the captured source text: an error goes to onError;
            // otherwise onResult receives a pair of the text and the language code.
            case 4:
                ResultCallbackWrapper resultCallbackWrapper = (ResultCallbackWrapper) firstObj;
                String sourceText = (String) secondObj;
                String detectedLanguage = (String) input;
                Throwable error = (Throwable) extra;
                if (error != null) {
                    resultCallbackWrapper.onError(error);
                } else if (Intrinsics.areEqual(detectedLanguage, "und")) {
                    // "und" means the language could not be determined
                    resultCallbackWrapper.onResult(new ColorResult(sourceText, null));
                } else {
                    resultCallbackWrapper.onResult(new ColorResult(sourceText, detectedLanguage));
                }
                // onDone follows both the error path and the result path.
                resultCallbackWrapper.onDone();
                return unit;

            case 5:
                ActivityBitmap transactionExport = (ActivityBitmap) firstObj;
                IxvaVexLambda ixvaVexLambda = (IxvaVexLambda) secondObj;
                Boolean success = (Boolean) input;
                String msg = (String) extra;
                // On failure, logs and posts the status runnable to the main thread with code 2;
                // on success, the finish view and the export go to the io pool.
                if (!success) {
                    Logger.i("BEPTA", CommonUtils.appendBoolean("call finish, success:", success));
                    Handler errorHandler = new Handler(Looper.getMainLooper());
                    errorHandler.post(new ShowScanStatusRunnable(ixvaVexLambda, success, 2));
                } else {
                    // Inflation happens on the calling thread before the io submission, so the
                    // background job receives an already built view.
                    View exportFinishView = transactionExport.activity.getLayoutInflater().inflate(R.layout.template_photo_trans_export_trans, null, false);
                    Schedulers.io.submit(new MultiTaskRunnable(1, transactionExport, exportFinishView, ixvaVexLambda, success));
                }
                return unit;

            case 6:
                TransBlockResultDialog transBlockResultDialog = (TransBlockResultDialog) firstObj;
                View customView = (View) secondObj;
                String transText = (String) input;
                Throwable transError = (Throwable) extra;
                // The same translated text goes into the dialog state and into the resultText view
                // of the captured layout.
                transBlockResultDialog.setTransText(String.valueOf(transText));
                ((TextView) customView.findViewById(R.id.resultText)).setText(transText);
                return unit;

            case 7:
                EmailCodeScene emailCodeScene = (EmailCodeScene) firstObj;
                EmailLoginDialog emailLoginDialog = (EmailLoginDialog) secondObj;
                String sEmail = (String) input;
                Action successCall = (Action) extra;
                Intrinsics.checkNotNullParameter(sEmail, "sEmail");
                Intrinsics.checkNotNullParameter(successCall, "successCall");
                // Both email and Action must be non-null. SIGNUP goes to the sign-up request, and
                // every other scene, including null, goes to the reset-password request.
                if (emailCodeScene == EmailCodeScene.SIGNUP) {
                    emailLoginDialog.requestEmailSignup(sEmail, successCall);
                } else {
                    emailLoginDialog.requestSignInResetPassword(sEmail, successCall);
                }
                return unit;
        }
    }
}
