package account.coins;

import android.view.View;

import com.ixbebex.i18n.databinding.FragmentMineLoggedinBinding;

import app.translate.CommonManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import user.UserManager;

/**
 * Shows the remaining-count row that fits the account on the signed-in page, each time the
 * account state changes: Pro and Premium accounts get the daily maximum row, the others the
 * remaining translation count. Nothing happens once the page's view is gone.
 */
public final class AccountStateUpdater implements Function1 {
    public final MineLoggedInFragment owner;
    public final int kind;

    public AccountStateUpdater(MineLoggedInFragment owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        MineLoggedInFragment fragment = owner;
        FragmentMineLoggedinBinding binding = fragment.binding;
        if (fragment.isDetached() || binding == null) {
            return Unit.INSTANCE;
        }
        if (UserManager.isLoggedIn() && UserManager.isPro()) {
            binding.timesRemainingWrap.setVisibility(View.GONE);
            binding.vipDailyMaxCyreRelRemainingWrap.setVisibility(View.VISIBLE);
        } else {
            binding.vipDailyMaxCyreRelRemainingWrap.setVisibility(View.GONE);
            Integer loginType = (Integer) UserManager.loginTypeState.getValue();
            binding.timesRemaining.setText(CommonManager.getTransTimesText(loginType != null ? loginType : 0));
            binding.timesRemainingWrap.setVisibility(View.VISIBLE);
        }
        return Unit.INSTANCE;
    }
}
