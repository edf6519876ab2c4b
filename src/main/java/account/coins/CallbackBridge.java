package account.coins;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.ixbebex.i18n.R;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;

/**
 * Hands the account screen's callbacks on by kind: 6 passes each value of a stream to the target
 * function; 7 gives each tab of the account pager its custom view, built by the target
 * MineLoggedInFragment (free plan, Pro plan with its icon, coins).
 */
public final class CallbackBridge implements Consumer<Object>, TabLayoutMediator.TabConfigurationStrategy {
    public final Object target;
    public final int kind;

    public CallbackBridge(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    /**
     * For kind 6 the target must be a Function1, or this cast throws ClassCastException.
     */
    @Override
    public void accept(Object value) {
        ((Function1) target).invoke(value);
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        // For kind 7 the target is the MineLoggedInFragment that builds each tab view.
        MineLoggedInFragment fragment = (MineLoggedInFragment) target;
        // Position 0 is the free tab and FIRST_TAB_TYPE is the Pro tab with its icon. Every other
        // position gets the coins tab.
        if (position == 0) {
            tab.setCustomView(fragment.createTabView(null, fragment.getString(R.string.title_free_account_tab)));
        } else if (position == MineLoggedInFragment.FIRST_TAB_TYPE) {
            tab.setCustomView(fragment.createTabView(R.drawable.ic_vip_pro_18, fragment.getString(R.string.title_pro_account_tab)));
        } else {
            tab.setCustomView(fragment.createTabView(null, fragment.getString(R.string.title_account_coins)));
        }
    }
}
