/*
 * Adapts one stored target object to two callback interfaces, and an integer tag fixed at
 * construction picks the target's concrete type. run() acts as an RxJava Action that closes an
 * image-crop screen with an OK result. accept() casts the target to the type the tag selects and
 * forwards the received value to its invoke method. Only the caller pairs the tag with the target,
 * so a mismatched pair fails with ClassCastException when the callback fires, not when it is
 * built.
 */
package app.customerservice;

import android.app.Activity;

import com.ixbebex.ui.common.ImageCropActivity;
import com.ixbebex.ui.common.PopSelectAndCropPictureActivity;
import com.ixbebex.ui.customer_service.CustomerServiceActivity;

import app.adapter.ResultToastHandler;
import app.dialog.AddPointsCallback;
import kotlin.jvm.functions.Function1;
import app.dialog.DialogResultHandler;
import app.dialog.IconUploadCallback;
import app.dialog.OverlayActionHandler;
import app.translate.CallbackDispatcher2;
import app.update.VersionRegionCallback;
import app.dispatch.SwitchDispatcher;


import app.task3.TaskContinuation;

import io.reactivex.functions.Action;

import consumers.CallbackAware;

public final class CallbackDispatcher implements CallbackAware, Action {
    /**
     * Selects the cast that accept applies. Every value from 0 to 28 except 15 has its own case,
     * and all other values fall to the default branch.
     */
    public final int type;
    /**
     * Receives the forwarded value and must be an instance of the type the tag names. A null
     * target passes the cast and then throws NullPointerException on invoke.
     */
    public final Object target;

    public CallbackDispatcher(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override // io.reactivex.functions.Action
    public final void run() {
        // run ignores type and always treats the target as an ImageCropActivity, so any other
        // target makes this Action throw ClassCastException.
        Activity context = (ImageCropActivity) this.target;
        int i = ImageCropActivity.DEFAULT_FLAG;
        // -1 is Activity.RESULT_OK. The result has to be set before finish() for the caller that
        // started this screen for a result to receive it.
        context.setResult(-1);
        context.finish();
    }

    @Override // consumers.CallbackAware
    public final void accept(Object obj) {
        // Each branch only casts and forwards. The argument reaches invoke unchanged, and whatever
        // invoke returns is ignored.
        switch (this.type) {
            // Several tags share a target type: 0, 2, 13 and 21 go to TaskContinuation, and 3, 4
            // and 6 go to SendMessageHandler. Renumbering must keep each caller's tag matched to
            // the target it passes.
            case 0:
                TaskContinuation taskContinuation = (TaskContinuation) this.target;
                int i = CustomerServiceActivity.DEFAULT_FLAG;
                taskContinuation.invoke(obj);
                return;
            case 1:
                // ConversationResponseHandler.invoke applies a conversation or waiting response to
                // the activity, depending on that handler's own type.
                ConversationResponseHandler responseHandler = (ConversationResponseHandler) this.target;
                int i1 = CustomerServiceActivity.DEFAULT_FLAG;
                responseHandler.invoke(obj);
                return;
            case 2:
                TaskContinuation taskContinuation2 = (TaskContinuation) this.target;
                int i2 = CustomerServiceActivity.DEFAULT_FLAG;
                taskContinuation2.invoke(obj);
                return;
            case 3:
                // SendMessageHandler.invoke expects a send response or a Throwable, depending on
                // that handler's own type, so the value arriving here must match it.
                SendMessageHandler sendHandler = (SendMessageHandler) this.target;
                int i3 = CustomerServiceActivity.DEFAULT_FLAG;
                sendHandler.invoke(obj);
                return;
            case 4:
                SendMessageHandler sendHandler2 = (SendMessageHandler) this.target;
                int i4 = CustomerServiceActivity.DEFAULT_FLAG;
                sendHandler2.invoke(obj);
                return;
            case 5:
                SwitchDispatcher switchDispatcher = (SwitchDispatcher) this.target;
                int i5 = CustomerServiceActivity.DEFAULT_FLAG;
                switchDispatcher.invoke(obj);
                return;
            case 6:
                SendMessageHandler sendHandler3 = (SendMessageHandler) this.target;
                int i6 = CustomerServiceActivity.DEFAULT_FLAG;
                sendHandler3.invoke(obj);
                return;
            // Tags 7 and 9 share ResultToastHandler, and tags 8 and 10 share AddPointsCallback.
            // The Kotlin Function1 tags 11, 12, 14 and 20 are invoked raw, so the argument type is
            // not checked here and a wrong value fails inside the lambda.
            case 7:
                ((ResultToastHandler) this.target).invoke(obj);
                return;
            case 8:
                ((AddPointsCallback) this.target).invoke(obj);
                return;
            case 9:
                ((ResultToastHandler) this.target).invoke(obj);
                return;
            case 10:
                ((AddPointsCallback) this.target).invoke(obj);
                return;
            case 11:
                ((Function1) this.target).invoke(obj);
                return;
            case 12:
                ((Function1) this.target).invoke(obj);
                return;
            case 13:
                ((TaskContinuation) this.target).invoke(obj);
                return;
            case 14:
                ((Function1) this.target).invoke(obj);
                return;
            // Tag 15 has no case of its own and reaches the default branch.
            case 16:
                ((VersionRegionCallback) this.target).invoke(obj);
                return;
            case 17:
                ((CallbackDispatcher2) this.target).invoke(obj);
                return;
            case 18:
                ((CallbackDispatcher2) this.target).invoke(obj);
                return;
            case 19:
                ((SwitchDispatcher) this.target).invoke(obj);
                return;
            case 20:
                ((Function1) this.target).invoke(obj);
                return;
            case 21:
                TaskContinuation taskContinuation3 = (TaskContinuation) this.target;
                int i21 = PopSelectAndCropPictureActivity.DEFAULT_FLAG;
                taskContinuation3.invoke(obj);
                return;
            case 22:
                IconUploadCallback iconUploadCallback = (IconUploadCallback) this.target;
                int i22 = PopSelectAndCropPictureActivity.DEFAULT_FLAG;
                iconUploadCallback.invoke(obj);
                return;
            case 23:
                DialogResultHandler dialogResultHandler = (DialogResultHandler) this.target;
                int i23 = PopSelectAndCropPictureActivity.DEFAULT_FLAG;
                dialogResultHandler.invoke(obj);
                return;
            case 24:
                IconUploadCallback iconUploadCallback2 = (IconUploadCallback) this.target;
                int i24 = PopSelectAndCropPictureActivity.DEFAULT_FLAG;
                iconUploadCallback2.invoke(obj);
                return;
            case 25:
                IconUploadCallback iconUploadCallback3 = (IconUploadCallback) this.target;
                int i25 = PopSelectAndCropPictureActivity.DEFAULT_FLAG;
                iconUploadCallback3.invoke(obj);
                return;
            case 26:
                ((OverlayActionHandler) this.target).invoke(obj);
                return;
            case 27:
                ((OverlayActionHandler) this.target).invoke(obj);
                return;
            case 28:
                ((OverlayActionHandler) this.target).invoke(obj);
                return;
            // Covers 29, 15, negative values and any other unlisted tag by treating the target as
            // an OverlayActionHandler, the same as tags 26 to 28.
            default:
                ((OverlayActionHandler) this.target).invoke(obj);
                return;
        }
    }
}
