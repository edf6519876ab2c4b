/*
 * Handles results and errors of the coin-purchase RPCs for a dialog whose activity is held by an
 * ActivityHolder; the constructor id chooses the case. Cases 1 to 5 first close the tagged loading
 * dialog while the activity is alive, then report through a custom toast, a log line or the
 * holder's callback. Case 0 logs and shows a short bubble. Case 2 takes an EmptyResponse result
 * and case 3 its error, as wired by OrderDialogClickListener. Case 4 and the default pass a
 * status-query result or error to the holder's callback.
 */
package app.auth;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.activity.Logger;
import app.bubble.BubbleUtils;
import app.dialog.LoadingDialogFragment;
import androidx.fragment.app.DialogFragment;
import app.helper.CommonUtils;
import app.payment.ActivityHolder;
import app.update.ReferralCallback;

import com.ixbebex.i18n.R;
import com.ixbebex.proto.EmptyResponse;
import com.ixbebex.proto.PurchaseCoinOrderStatusQueryResponse;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PurchaseResultHandler implements Function1 {
    public final int id;
    public final ActivityHolder host;

    public PurchaseResultHandler(ActivityHolder activityHolder, int i) {
        this.id = i;
        this.host = activityHolder;
    }

    @Override
    public final Object invoke(Object event) {
        switch (this.id) {
            case 0:
                Throwable it = (Throwable) event;
                // The same throwable fills all three throwable parameters, so it appears both in
                // the message text and as the logged cause.
                DialogUtils.logError("queryPackageDefinitions error:", it, it, "CoinsPayCnDialog", it);
                FragmentActivity activity = (FragmentActivity) this.host.host;
                // Case 0 does not touch the loading dialog; it only logs and shows the
                // price-failure text as a short bubble.
                String string2 = activity.getString(R.string.title_pro_pay_error_get_price);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                BubbleUtils.showShortToast(string2, false);
                return Unit.INSTANCE;
            case 1:
                Throwable it2 = (Throwable) event;
                FragmentActivity activity2 = (FragmentActivity) this.host.host;
                // The loading dialog is looked up only while the activity is neither destroyed nor
                // finishing; the toast below is built and shown in both cases.
                if (!activity2.isDestroyed() && !activity2.isFinishing()) {
                    Fragment findFragmentByTag = DialogUtils.findFragmentByTag(activity2, "getSupportFragmentManager(...)", "CommonLoadingDialog");
                    // Only a LoadingDialogFragment tagged CommonLoadingDialog is dismissed; a
                    // missing fragment or a fragment of another type gives null, and nothing is
                    // dismissed.
                    DialogFragment dialogFragmentBase = findFragmentByTag instanceof LoadingDialogFragment ? (LoadingDialogFragment) findFragmentByTag : null;
                    if (dialogFragmentBase != null) {
                        System.currentTimeMillis();
                        // dismissAllowingStateLoss lets the dismissal go through even after the
                        // activity has saved its state.
                        dialogFragmentBase.dismissAllowingStateLoss();
                    }
                }
                // The failure text is formatted with the error's message, which may be null.
                String string3 = activity2.getString(R.string.title_pay_create_coins_order_failure, it2.getMessage());
                Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                // A plain Toast with a custom view inflated from layout_toast, whose txt_message
                // TextView receives the text.
                Toast toast = new Toast(activity2);
                toast.setView(LayoutInflater.from(activity2).inflate(R.layout.layout_toast, null));
                View view = toast.getView();
                Intrinsics.checkNotNull(view);
                ((TextView) view.findViewById(R.id.txt_message)).setText(string3);
                // Gravity 17 is Gravity.CENTER with no offset, and duration 1 is
                // Toast.LENGTH_LONG.
                toast.setGravity(17, 0, 0);
                toast.setDuration(1);
                toast.show();
                // The log line includes the error's toString under the CoinsPayCnDialog tag.
                Logger.error("CoinsPayCnDialog", "newPurchaseOrder,error:" + it2);
                return Unit.INSTANCE;
            case 2:
                // Case 2 is the success of the request sent by OrderDialogClickListener; it closes
                // the loading dialog and shows the cancel-success text.
                EmptyResponse it3 = (EmptyResponse) event;
                Objects.toString(it3);
                FragmentActivity activity3 = (FragmentActivity) this.host.host;
                if (!activity3.isDestroyed() && !activity3.isFinishing()) {
                    Fragment findFragmentByTag2 = DialogUtils.findFragmentByTag(activity3, "getSupportFragmentManager(...)", "CommonLoadingDialog");
                    DialogFragment dialogFragmentBase2 = findFragmentByTag2 instanceof LoadingDialogFragment ? (LoadingDialogFragment) findFragmentByTag2 : null;
                    if (dialogFragmentBase2 != null) {
                        System.currentTimeMillis();
                        dialogFragmentBase2.dismissAllowingStateLoss();
                    }
                }
                String string4 = activity3.getString(R.string.title_pay_cancel_coins_order_success);
                Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
                Toast toast2 = new Toast(activity3);
                toast2.setView(LayoutInflater.from(activity3).inflate(R.layout.layout_toast, null));
                View view2 = toast2.getView();
                Intrinsics.checkNotNull(view2);
                ((TextView) view2.findViewById(R.id.txt_message)).setText(string4);
                // CommonUtils.showToast gets the same centre gravity, zero offsets and long
                // duration that cases 1 and 3 set by hand.
                CommonUtils.showToast(toast2, 17, 0, 0, 1);
                return Unit.INSTANCE;
            case 3:
                Throwable it4 = (Throwable) event;
                FragmentActivity activity4 = (FragmentActivity) this.host.host;
                if (!activity4.isDestroyed() && !activity4.isFinishing()) {
                    Fragment findFragmentByTag3 = DialogUtils.findFragmentByTag(activity4, "getSupportFragmentManager(...)", "CommonLoadingDialog");
                    DialogFragment dialogFragmentBase3 = findFragmentByTag3 instanceof LoadingDialogFragment ? (LoadingDialogFragment) findFragmentByTag3 : null;
                    if (dialogFragmentBase3 != null) {
                        System.currentTimeMillis();
                        dialogFragmentBase3.dismissAllowingStateLoss();
                    }
                }
                // Case 3 is the error of that same request; its text is formatted with the error
                // message, and the error is then logged.
                String string5 = activity4.getString(R.string.title_pay_cancel_old_coins_order_failure, it4.getMessage());
                Intrinsics.checkNotNullExpressionValue(string5, "getString(...)");
                Toast toast3 = new Toast(activity4);
                toast3.setView(LayoutInflater.from(activity4).inflate(R.layout.layout_toast, null));
                View view3 = toast3.getView();
                Intrinsics.checkNotNull(view3);
                ((TextView) view3.findViewById(R.id.txt_message)).setText(string5);
                toast3.setGravity(17, 0, 0);
                toast3.setDuration(1);
                toast3.show();
                Logger.error("CoinsPayCnDialog", "cancelPurchaseCoinOrder,error:" + it4);
                return Unit.INSTANCE;
            case 4:
                // Case 4 takes a successful status-query response.
                PurchaseCoinOrderStatusQueryResponse it5 = (PurchaseCoinOrderStatusQueryResponse) event;
                ActivityHolder activityHolder = this.host;
                FragmentActivity activity5 = (FragmentActivity) activityHolder.host;
                // The loading dialog is closed before the holder's callback runs, so the callback
                // never sees it still open.
                if (!activity5.isDestroyed() && !activity5.isFinishing()) {
                    Fragment findFragmentByTag4 = DialogUtils.findFragmentByTag(activity5, "getSupportFragmentManager(...)", "CommonLoadingDialog");
                    DialogFragment dialogFragmentBase4 = findFragmentByTag4 instanceof LoadingDialogFragment ? (LoadingDialogFragment) findFragmentByTag4 : null;
                    if (dialogFragmentBase4 != null) {
                        System.currentTimeMillis();
                        dialogFragmentBase4.dismissAllowingStateLoss();
                    }
                }
                Objects.toString(it5);
                ((ReferralCallback) activityHolder.runningCalls).invoke(it5.getCoinOrderInfo(), null);
                return Unit.INSTANCE;
            default:
                // The default case handles any id above 4 and expects a Throwable from the status
                // query.
                Throwable it6 = (Throwable) event;
                ActivityHolder activityHolder2 = this.host;
                FragmentActivity activity6 = (FragmentActivity) activityHolder2.host;
                if (!activity6.isDestroyed() && !activity6.isFinishing()) {
                    Fragment findFragmentByTag5 = DialogUtils.findFragmentByTag(activity6, "getSupportFragmentManager(...)", "CommonLoadingDialog");
                    DialogFragment dialogFragmentBase5 = findFragmentByTag5 instanceof LoadingDialogFragment ? (LoadingDialogFragment) findFragmentByTag5 : null;
                    if (dialogFragmentBase5 != null) {
                        System.currentTimeMillis();
                        dialogFragmentBase5.dismissAllowingStateLoss();
                    }
                }
                ((ReferralCallback) activityHolder2.runningCalls).invoke(null, it6);
                // The error is logged after the callback has run, so a throw inside the callback
                // also skips this log line.
                Logger.error("CoinsPayCnDialog", "purchaseCoinOrderStatusQuery,error:" + it6);
                return Unit.INSTANCE;
        }
    }
}
