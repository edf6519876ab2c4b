/*
 * Handles the results of payment RPCs for a screen held by an ActivityHolder, as a Function1 whose
 * type picks the branch. Type 0 reports a price query failure and type 1 an order creation
 * failure. Types 2 and 3 handle the success and failure of a cancellation, type 4 a successful
 * status query, and any other value a failed one. Every branch except 0 first dismisses the tagged
 * loading dialog while the activity is alive. The status query branches then pass their result to
 * the holder's runningCalls callback.
 */
package app.auth;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import app.activity.Logger;
import app.bubble.BubbleUtils;
import app.dialog.DialogHelper;
import app.dialog.LoadingDialogFragment;
import app.helper.CommonUtils;

import com.ixbebex.i18n.R;
import com.ixbebex.proto.EmptyResponse;
import com.ixbebex.proto.OrderStatusQueryResponse;

import androidx.fragment.app.Fragment;

import app.payment.ActivityHolder;

import io.grpc.StatusException;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ProPayResultCallback implements Function1 {
    /**
     * Decides the branch and what obj must be: a Throwable for 0, 1, 3 and default, an
     * EmptyResponse for 2, and an OrderStatusQueryResponse for 4.
     */
    public final int type;
    /**
     * Its host field must be a FragmentActivity, because every branch casts it to read strings and
     * to find or dismiss dialogs.
     */
    public final ActivityHolder host;

    public ProPayResultCallback(ActivityHolder activityHolder, int i) {
        this.type = i;
        this.host = activityHolder;
    }

    @Override
    public final Object invoke(Object obj) {
        LoadingDialogFragment loadingDialogFragment;
        switch (this.type) {
            case 0:
                Throwable th = (Throwable) obj;
                // Logs the throwable under the ProPayCnDialog tag, then shows a short toast with
                // the price error text. No loading dialog is dismissed on this path.
                DialogUtils.logError("queryProPrices error:", th, th, "ProPayCnDialog", th);
                ActivityHolder activityHolder = this.host;
                FragmentActivity fragmentActivity = (FragmentActivity) activityHolder.host;
                String string = fragmentActivity.getString(R.string.title_pro_pay_error_get_price);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                BubbleUtils.showShortToast(string, false);
                break;
            case 1:
                Throwable th2 = (Throwable) obj;
                ActivityHolder activityHolder2 = this.host;
                FragmentActivity fragmentActivity2 = (FragmentActivity) activityHolder2.host;
                // The loading dialog is looked up and dismissed only while the activity is neither
                // destroyed nor finishing. The message below is shown in either case.
                if (!fragmentActivity2.isDestroyed() && !fragmentActivity2.isFinishing()) {
                    // Only a LoadingDialogFragment under the CommonLoadingDialog tag is dismissed;
                    // a missing fragment, or one of another class, is left alone.
                    Fragment fragmentManagerWithInit = DialogUtils.findFragmentByTag(fragmentActivity2, "getSupportFragmentManager(...)", "CommonLoadingDialog");
                    if (fragmentManagerWithInit instanceof LoadingDialogFragment) {
                        loadingDialogFragment = (LoadingDialogFragment) fragmentManagerWithInit;
                    } else {
                        loadingDialogFragment = null;
                    }
                    if (loadingDialogFragment != null) {
                        System.currentTimeMillis();
                        loadingDialogFragment.dismiss();
                    }
                }
                // An UNAUTHENTICATED gRPC status gets a modal account notice. Every other error,
                // including non-gRPC ones, gets a toast with the error message formatted into the
                // failure text.
                if ((th2 instanceof StatusException) && Intrinsics.areEqual(((StatusException) th2).getStatus().getCode(), io.grpc.Status.Code.UNAUTHENTICATED)) {
                    String string2 = fragmentActivity2.getString(R.string.title_notice);
                    Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                    String string3 = fragmentActivity2.getString(R.string.title_pay_create_order_failure_account);
                    Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                    DialogHelper.showSureDialog(fragmentActivity2, string2, string3, true, false, null);
                } else {
                    String string4 = fragmentActivity2.getString(R.string.title_pay_create_order_failure, th2.getMessage());
                    Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
                    // The toast uses a custom layout whose txt_message view carries the text.
                    // getView returns the view that setView has just installed, so the not-null
                    // check holds.
                    Toast toast = new Toast(fragmentActivity2);
                    toast.setView(LayoutInflater.from(fragmentActivity2).inflate(R.layout.layout_toast, null));
                    View view = toast.getView();
                    Intrinsics.checkNotNull(view);
                    ((TextView) view.findViewById(R.id.txt_message)).setText(string4);
                    CommonUtils.showToast(toast, 17, 0, 0, 1);
                }
                Logger.error("ProPayCnDialog", "newPurchaseOrder,error:" + th2);
                break;
            case 2:
                // Cancellation succeeded. The response carries no data, so this branch only
                // dismisses the loading dialog and shows the success toast.
                EmptyResponse emptyResponse = (EmptyResponse) obj;
                Objects.toString(emptyResponse);
                ActivityHolder activityHolder3 = this.host;
                FragmentActivity fragmentActivity3 = (FragmentActivity) activityHolder3.host;
                if (!fragmentActivity3.isDestroyed() && !fragmentActivity3.isFinishing()) {
                    Fragment fragmentManagerWithInit2 = DialogUtils.findFragmentByTag(fragmentActivity3, "getSupportFragmentManager(...)", "CommonLoadingDialog");
                    if (fragmentManagerWithInit2 instanceof LoadingDialogFragment) {
                        loadingDialogFragment = (LoadingDialogFragment) fragmentManagerWithInit2;
                    } else {
                        loadingDialogFragment = null;
                    }
                    if (loadingDialogFragment != null) {
                        System.currentTimeMillis();
                        loadingDialogFragment.dismiss();
                    }
                }
                String string5 = fragmentActivity3.getString(R.string.title_pay_cancel_order_success);
                Intrinsics.checkNotNullExpressionValue(string5, "getString(...)");
                Toast toast2 = new Toast(fragmentActivity3);
                toast2.setView(LayoutInflater.from(fragmentActivity3).inflate(R.layout.layout_toast, null));
                View view2 = toast2.getView();
                Intrinsics.checkNotNull(view2);
                ((TextView) view2.findViewById(R.id.txt_message)).setText(string5);
                CommonUtils.showToast(toast2, 17, 0, 0, 1);
                break;
            case 3:
                // Cancellation failed. The loading dialog is dismissed and the error is logged,
                // but no message is shown on screen.
                Throwable th3 = (Throwable) obj;
                FragmentActivity fragmentActivity4 = (FragmentActivity) this.host.host;
                if (!fragmentActivity4.isDestroyed() && !fragmentActivity4.isFinishing()) {
                    Fragment fragmentManagerWithInit3 = DialogUtils.findFragmentByTag(fragmentActivity4, "getSupportFragmentManager(...)", "CommonLoadingDialog");
                    if (fragmentManagerWithInit3 instanceof LoadingDialogFragment) {
                        loadingDialogFragment = (LoadingDialogFragment) fragmentManagerWithInit3;
                    } else {
                        loadingDialogFragment = null;
                    }
                    if (loadingDialogFragment != null) {
                        System.currentTimeMillis();
                        loadingDialogFragment.dismiss();
                    }
                }
                fragmentActivity4.getString(R.string.title_pay_cancel_old_order_failure, th3.getMessage());
                Logger.error("ProPayCnDialog", "cancelPayOrder,error:" + th3);
                break;
            case 4:
                // Status query succeeded. After the loading dialog is dismissed, the order info
                // goes to runningCalls as the first argument with a null error.
                OrderStatusQueryResponse orderStatusQueryResponse = (OrderStatusQueryResponse) obj;
                ActivityHolder activityHolder4 = this.host;
                FragmentActivity fragmentActivity5 = (FragmentActivity) activityHolder4.host;
                if (!fragmentActivity5.isDestroyed() && !fragmentActivity5.isFinishing()) {
                    Fragment fragmentManagerWithInit4 = DialogUtils.findFragmentByTag(fragmentActivity5, "getSupportFragmentManager(...)", "CommonLoadingDialog");
                    if (fragmentManagerWithInit4 instanceof LoadingDialogFragment) {
                        loadingDialogFragment = (LoadingDialogFragment) fragmentManagerWithInit4;
                    } else {
                        loadingDialogFragment = null;
                    }
                    if (loadingDialogFragment != null) {
                        System.currentTimeMillis();
                        loadingDialogFragment.dismiss();
                    }
                }
                Objects.toString(orderStatusQueryResponse);
                ((Function2) activityHolder4.runningCalls).invoke(orderStatusQueryResponse.getOrderInfo(), null);
                break;
            default:
                // Any type outside 0 to 4 lands here and is treated as a failed status query.
                Throwable th4 = (Throwable) obj;
                ActivityHolder activityHolder5 = this.host;
                FragmentActivity fragmentActivity6 = (FragmentActivity) activityHolder5.host;
                if (!fragmentActivity6.isDestroyed() && !fragmentActivity6.isFinishing()) {
                    Fragment fragmentManagerWithInit5 = DialogUtils.findFragmentByTag(fragmentActivity6, "getSupportFragmentManager(...)", "CommonLoadingDialog");
                    if (fragmentManagerWithInit5 instanceof LoadingDialogFragment) {
                        loadingDialogFragment = (LoadingDialogFragment) fragmentManagerWithInit5;
                    } else {
                        loadingDialogFragment = null;
                    }
                    if (loadingDialogFragment != null) {
                        System.currentTimeMillis();
                        loadingDialogFragment.dismiss();
                    }
                }
                ((Function2) activityHolder5.runningCalls).invoke(null, th4);
                Logger.error("ProPayCnDialog", "queryPayOrder,error:" + th4);
                break;
        }
        // Returns Unit in every branch, as the Function1 contract for Kotlin callers expects.
        return Unit.INSTANCE;
    }
}
