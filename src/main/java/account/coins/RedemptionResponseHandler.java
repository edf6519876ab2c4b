/*
 * Handles the outcome of a use-redemption-code RPC for UseRedemptionCodeDialog as a Kotlin
 * Function1 that returns Unit. Mode 0 receives the UseRedemptionCodeResponse and branches on its
 * use result through ResultSwitchMaps. Any other mode receives the error Throwable, logs it and
 * reports false to the dialog's callback. In the success path, ordinal 0 closes the dialog,
 * reports true and shows the new account level. Ordinal 4 closes the dialog, reports false and
 * shows a frequency-limit toast. Any other result, or a null one, leaves the dialog open with a
 * failure toast.
 */
package account.coins;

import android.content.Context;
import android.widget.TextView;
import android.widget.Toast;

import builders.RedemptionCodeResult;
import app.dialog.DialogHelper;
import user.UserManager;
import app.activity.Logger;
import app.helper.CommonUtils;

import com.ixbebex.i18n.R;
import com.ixbebex.proto.UseRedemptionCodeResponse;
import com.ixbebex.proto.UserBase;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class RedemptionResponseHandler implements Function1 {
    public final int mode;
    public final UseRedemptionCodeDialog fragment;

    public RedemptionResponseHandler(final UseRedemptionCodeDialog fragment, final int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(final Object o) {
        final int mode = this.mode;
        final Unit instance = Unit.INSTANCE;
        final UseRedemptionCodeDialog fragment = this.fragment;
        switch (mode) {
            default: {
                // In error mode the dialog is not dismissed; only the callback learns of the
                // failure.
                final Throwable t = (Throwable)o;
                Logger.e("UseRedemptionCodeDialog", "useRedemptionCode error:" + t.getLocalizedMessage(), t);
                final Function1 callback = fragment.callback;
                if (callback != null) {
                    callback.invoke(false);
                }
                break;
            }
            case 0: {
                final UseRedemptionCodeResponse useRedemptionCodeResponse = (UseRedemptionCodeResponse)o;
                final String presentationType = "UseRedemptionCodeDialog";
                final String lastCode = fragment.lastCode;
                // Logs the dialog's lastCode and the current user's uid before the result is
                // examined.
                Logger.d(presentationType, new Object[] {"useRedemptionCode success, code:" + lastCode + ", uid:" + UserManager.getUserBase().getUid()});
                final RedemptionCodeResult useResult = useRedemptionCodeResponse.getUseResult();
                // The ordinal is translated through the switch map: ordinal 0 gives 1 and ordinal
                // 4 gives 2; any other ordinal reads 0 and a null result becomes -1, and both of
                // those fall to the default branch.
                switch ((useResult == null) ? -1 : ResultSwitchMaps.$SwitchMap$builders$RedemptionCodeResult[useResult.ordinal()]) {
                    default: {
                        final Context requireContext = fragment.requireContext();
                        final Toast toast = new Toast(requireContext);
                        ((TextView)CommonUtils.inflateToastView(requireContext, R.layout.layout_toast, null, toast, R.id.txt_message)).setText(R.string.tips_redemption_failure);
                        // Gravity 17 is Gravity.CENTER and duration 1 is Toast.LENGTH_LONG; the
                        // dialog is not dismissed in this branch.
                        toast.setGravity(17, 0, 0);
                        toast.setDuration(1);
                        toast.show();
                        Logger.w("UseRedemptionCodeDialog", "useRedemptionCode failure:" + useRedemptionCodeResponse);
                        break;
                    }
                    case 2: {
                        fragment.dismiss();
                        final Function1 callback3 = fragment.callback;
                        if (callback3 != null) {
                            // A rate-limited attempt is reported as false, as a failure is, but
                            // unlike a failure it also closes the dialog.
                            callback3.invoke(false);
                        }
                        final Context requireContext2 = fragment.requireContext();
                        final Toast toast2 = new Toast(requireContext2);
                        ((TextView)CommonUtils.inflateToastView(requireContext2, R.layout.layout_toast, null, toast2, R.id.txt_message)).setText(R.string.tips_frequency_limit);
                        CommonUtils.showToast(toast2, 17, 0, 0, 1);
                        Logger.i("UseRedemptionCodeDialog", "useRedemptionCode frequency_limit");
                        break;
                    }
                    case 1: {
                        fragment.dismiss();
                        final Function1 callback4 = fragment.callback;
                        if (callback4 != null) {
                            // This is the only place the callback receives true.
                            callback4.invoke(true);
                        }
                        final Context requireContext3 = fragment.requireContext();
                        // The level info uses the user returned in the response rather than the
                        // cached UserManager base.
                        final UserBase base = useRedemptionCodeResponse.getUser().getBase();
                        Intrinsics.checkNotNullExpressionValue(base, "getBase(...)");
                        DialogHelper.showAccountLevelInfo(requireContext3, base);
                        break;
                    }
                }
                break;
            }
        }
        // Unit is returned in every mode, because Function1 must return a value.
        return instance;
    }
}
