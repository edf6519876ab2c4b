/*
 * Click handler for the two pay-channel buttons: id 0 buys with Alipay, and any other id buys with
 * WeChat. Either way it acts only while the shared choice flag is set. It then buys the package
 * held in the holder's readyCalls and dismisses the holder's current dialog if one is open.
 */
package app.auth;

import android.app.Dialog;
import android.view.View;

import app.payment.ActivityHolder;

import builders.PaymentType;

import com.ixbebex.proto.PackageDefinition;

import kotlin.jvm.internal.Ref;

public final class PayChannelClickListener implements View.OnClickListener {
    public final int id;
    /**
     * Shared BooleanRef, so a change made elsewhere after construction is seen on the next click;
     * while it is false, clicks do nothing.
     */
    public final Ref.BooleanRef choice;
    public final ActivityHolder dialogHolder;

    public PayChannelClickListener(Ref.BooleanRef choiceRef, ActivityHolder activityHolder, int i) {
        this.id = i;
        this.choice = choiceRef;
        this.dialogHolder = activityHolder;
    }

    @Override
    public final void onClick(View view) {
        switch (this.id) {
            case 0:
                if (this.choice.element) {
                    ActivityHolder activityHolder = this.dialogHolder;
                    activityHolder.purchaseCoins((PackageDefinition) activityHolder.readyCalls, PaymentType.ALI_PAY);
                    // currentHandle may be null; the purchase has still been started, and only the
                    // dismissal is skipped.
                    Dialog dialog = (Dialog) activityHolder.currentHandle;
                    if (dialog != null) {
                        dialog.dismiss();
                        return;
                    }
                    return;
                }
                return;
            default:
                if (this.choice.element) {
                    ActivityHolder activityHolder2 = this.dialogHolder;
                    activityHolder2.purchaseCoins((PackageDefinition) activityHolder2.readyCalls, PaymentType.WECHAT);
                    Dialog dialog2 = (Dialog) activityHolder2.currentHandle;
                    if (dialog2 != null) {
                        dialog2.dismiss();
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
