/*
 * Routes a value from an RxJava stream to one of several Kotlin function objects, chosen by an
 * integer mode fixed at construction. As a Consumer, accept casts the stored delegate to the
 * handler type that the mode expects, calls its invoke with the incoming value and discards the
 * result. As a Function, apply ignores the mode, treats the delegate as a ProfileEditResultHandler
 * and returns its result as an ObservableSource. The mode and the delegate's runtime type must
 * agree, since every branch casts before it calls anything.
 */
package app.account;

import com.ixbebex.ui.settings.DeleteAccountActivity;
import com.ixbebex.ui.settings.FeedbackActivity;
import com.ixbebex.ui.settings.UserProfileEditionActivity;

import app.dialog.DialogResultHandler;
import app.dispatch.SwitchDispatcher;
import app.ocr.server.TaskRouter;
import app.ocr.server2.OcrResultCallback;
import app.ocr.server2.UsabilityCheckCallback;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import io.reactivex.ObservableSource;

public final class ActionConsumer implements Consumer, Function {
    /**
     * Selects the branch taken in accept. Values 0 through 28 have their own cases, and any other
     * value takes the same path as 11.
     */
    public final int mode;
    /**
     * Shared by both entry points. Its runtime class must match what the mode's branch casts to,
     * or a ClassCastException is thrown before invoke runs.
     */
    public final Function1 delegate;

    /**
     * Stores the pair as given; nothing here checks that resultCallback matches the mode.
     */
    public ActionConsumer(Function1 resultCallback, int i) {
        this.mode = i;
        this.delegate = resultCallback;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.mode;
        Function1 resultCallback = this.delegate;
        // Each case casts the delegate and forwards obj unchanged. For example, mode 3 calls
        // BindPhoneCallback2.invoke(obj), while 0, 1, 2 and 4 all call
        // BindPhoneCallback.invoke(obj) and behave identically here, differing only in which
        // instance was supplied.
        switch (i) {
            case 0:
                ((BindPhoneCallback) resultCallback).invoke(obj);
                return;
            case 1:
                ((BindPhoneCallback) resultCallback).invoke(obj);
                return;
            case 2:
                ((BindPhoneCallback) resultCallback).invoke(obj);
                return;
            case 3:
                ((BindPhoneCallback2) resultCallback).invoke(obj);
                return;
            case 4:
                ((BindPhoneCallback) resultCallback).invoke(obj);
                return;
            case 5:
                ((BindPhoneCallback2) resultCallback).invoke(obj);
                return;
            case 6:
                DeleteAccountRequestHandler deleteAccountRequestHandler = (DeleteAccountRequestHandler) resultCallback;
                int defaultState = DeleteAccountActivity.DEFAULT_STATE;
                deleteAccountRequestHandler.invoke(obj);
                return;
            case 7:
                DeleteAccountRequestHandler deleteAccountRequestHandler2 = (DeleteAccountRequestHandler) resultCallback;
                int defaultState2 = DeleteAccountActivity.DEFAULT_STATE;
                deleteAccountRequestHandler2.invoke(obj);
                return;
            case 8:
                FeedbackActivityCallback feedbackActivityCallback = (FeedbackActivityCallback) resultCallback;
                int feedbackTypeBug = FeedbackActivity.FEEDBACK_TYPE_BUG;
                feedbackActivityCallback.invoke(obj);
                return;
            case 9:
                ProfileEditResultHandler profileEditResultHandler = (ProfileEditResultHandler) resultCallback;
                int noRequest = UserProfileEditionActivity.NO_REQUEST;
                profileEditResultHandler.invoke(obj);
                return;
            case 10:
                TaskRouter taskRouter = (TaskRouter) resultCallback;
                int noRequest2 = UserProfileEditionActivity.NO_REQUEST;
                taskRouter.invoke(obj);
                return;
            case 11:
            // Case 11 shares this branch with default, so an out-of-range mode such as 29 or -1 is
            // treated as a DialogResultHandler rather than failing on the mode.
            default:
                ((DialogResultHandler) resultCallback).invoke(obj);
                return;
            case 12:
                ProfileEditResultHandler profileEditResultHandler2 = (ProfileEditResultHandler) resultCallback;
                int noRequest3 = UserProfileEditionActivity.NO_REQUEST;
                profileEditResultHandler2.invoke(obj);
                return;
            case 13:
                ProfileEditResultHandler profileEditResultHandler3 = (ProfileEditResultHandler) resultCallback;
                int noRequest4 = UserProfileEditionActivity.NO_REQUEST;
                profileEditResultHandler3.invoke(obj);
                return;
            case 14:
                ProfileEditResultHandler profileEditResultHandler4 = (ProfileEditResultHandler) resultCallback;
                int noRequest5 = UserProfileEditionActivity.NO_REQUEST;
                profileEditResultHandler4.invoke(obj);
                return;
            case 15:
                EmailResponseHandler emailResponseHandler = (EmailResponseHandler) resultCallback;
                int noRequest6 = UserProfileEditionActivity.NO_REQUEST;
                emailResponseHandler.invoke(obj);
                return;
            case 16:
                ProfileEditResultHandler profileEditResultHandler5 = (ProfileEditResultHandler) resultCallback;
                int noRequest7 = UserProfileEditionActivity.NO_REQUEST;
                profileEditResultHandler5.invoke(obj);
                return;
            case 17:
                EmailResponseHandler emailResponseHandler2 = (EmailResponseHandler) resultCallback;
                int noRequest8 = UserProfileEditionActivity.NO_REQUEST;
                emailResponseHandler2.invoke(obj);
                return;
            case 18:
                ProfileEditResultHandler profileEditResultHandler6 = (ProfileEditResultHandler) resultCallback;
                int noRequest9 = UserProfileEditionActivity.NO_REQUEST;
                profileEditResultHandler6.invoke(obj);
                return;
            case 19:
                EmailResponseHandler emailResponseHandler3 = (EmailResponseHandler) resultCallback;
                int noRequest10 = UserProfileEditionActivity.NO_REQUEST;
                emailResponseHandler3.invoke(obj);
                return;
            case 20:
                ProfileEditResultHandler profileEditResultHandler7 = (ProfileEditResultHandler) resultCallback;
                int noRequest11 = UserProfileEditionActivity.NO_REQUEST;
                profileEditResultHandler7.invoke(obj);
                return;
            // From here on, pairs of modes (21 and 27, 22 and 28, 23 and 24, 25 and 26) forward to
            // the same handler types with no extra steps.
            case 21:
                ((SwitchDispatcher) resultCallback).invoke(obj);
                return;
            case 22:
                ((TaskRouter) resultCallback).invoke(obj);
                return;
            case 23:
                ((OcrResultCallback) resultCallback).invoke(obj);
                return;
            case 24:
                ((OcrResultCallback) resultCallback).invoke(obj);
                return;
            case 25:
                ((UsabilityCheckCallback) resultCallback).invoke(obj);
                return;
            case 26:
                ((UsabilityCheckCallback) resultCallback).invoke(obj);
                return;
            case 27:
                ((SwitchDispatcher) resultCallback).invoke(obj);
                return;
            case 28:
                ((TaskRouter) resultCallback).invoke(obj);
                return;
        }
    }

    @Override
    public final Object apply(Object obj) {
        // Unlike accept, this cast ignores mode, so a delegate of any other handler type fails
        // here whatever mode was given.
        ProfileEditResultHandler profileEditResultHandler = (ProfileEditResultHandler) this.delegate;
        int noRequest = UserProfileEditionActivity.NO_REQUEST;
        // Rejects a null obj with an exception naming the parameter p0, before the handler is
        // reached.
        Intrinsics.checkNotNullParameter(obj, "p0");
        // The handler's untyped result is cast to ObservableSource, the return shape RxJava's
        // flatMap-style operators expect. Any other result type throws ClassCastException.
        return (ObservableSource) profileEditResultHandler.invoke(obj);
    }
}
