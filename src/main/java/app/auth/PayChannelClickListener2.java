/*
 * Starts a purchase when a payment channel button is clicked: ALI_PAY for type 0 and WECHAT for
 * any other type. The purchase uses the subscription period held in the ActivityHolder's
 * readyCalls, then dismisses the holder's current dialog if there is one. Nothing happens unless
 * the shared flag is true.
 */
package app.auth;

import android.app.Dialog;
import android.view.View;

import builders.PaymentType;
import builders.SubPeriod;

import app.payment.ActivityHolder;

import kotlin.jvm.internal.Ref;

public final class PayChannelClickListener2 implements View.OnClickListener {
    public final int type;
    /**
     * Flag shared with the caller that gates every click; while it is false, both branches return
     * without purchasing.
     */
    public final Ref.BooleanRef state;
    public final ActivityHolder presenter;

    public PayChannelClickListener2(Ref.BooleanRef state, ActivityHolder activityHolder, int i) {
        this.type = i;
        this.state = state;
        this.presenter = activityHolder;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                if (this.state.element) {
                    ActivityHolder holder = this.presenter;
                    // readyCalls must hold a SubPeriod and currentHandle must hold a Dialog or
                    // null, otherwise these casts throw.
                    holder.purchaseOrder((SubPeriod) holder.readyCalls, PaymentType.ALI_PAY);
                    Dialog dialog2 = (Dialog) holder.currentHandle;
                    if (dialog2 != null) {
                        dialog2.dismiss();
                        return;
                    }
                    return;
                }
                return;
            default:
                if (this.state.element) {
                    ActivityHolder holder2 = this.presenter;
                    holder2.purchaseOrder((SubPeriod) holder2.readyCalls, PaymentType.WECHAT);
                    Dialog dialog3 = (Dialog) holder2.currentHandle;
                    if (dialog3 != null) {
                        dialog3.dismiss();
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
