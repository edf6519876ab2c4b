/*
 * Builds the screen that lists pro benefits. onCreateView inflates the layout, checks that each
 * required child view exists and keeps a LinearRowBinding. onViewCreated then fills two text views
 * from remote config values read through BaseApplication.currentApp. The binding is held only
 * between onCreateView and onDestroyView, so code that fills the views must run after inflation
 * and before teardown.
 */
package com.ixbebex.ui.mine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.ixbebex.i18n.R;

import androidx.fragment.app.Fragment;

import app.capture.permission.BaseApplication;

import app.ui.binding.LinearRowBinding;

import app.locale.AppUtils;

import app.translate.AppConfig;

import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBindings;

public final class ProBenefitsListFragment extends Fragment {
    /**
     * Set by onCreateView and cleared in onDestroyView, so it is null whenever the fragment has no
     * view and may only be read inside that window.
     */
    public LinearRowBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View rootView = inflater.inflate(R.layout.fragment_pro_benefits_list, container, false);
        // missingId holds the id of the lookup about to be tried, so a failure names the first
        // absent view. For example, if coins is absent, the nested checks stop with missingId
        // equal to R.id.coins.
        int missingId = R.id.cyreRelTips;
        TextView cyreRelTips = (TextView) ViewBindings.findChildViewById(rootView, R.id.cyreRelTips);
        if (cyreRelTips != null) {
            missingId = R.id.coins;
            TextView coins = (TextView) ViewBindings.findChildViewById(rootView, R.id.coins);
            if (coins != null) {
                missingId = R.id.coinsProBenefits;
                TextView coinsProBenefits = (TextView) ViewBindings.findChildViewById(rootView, R.id.coinsProBenefits);
                if (coinsProBenefits != null) {
                    // The cast needs the layout's top element to be a LinearLayout.
                    LinearLayout root = (LinearLayout) rootView;
                    CardView multiPlatformWrap = (CardView) ViewBindings.findChildViewById(rootView, R.id.multiPlatformWrap);
                    if (multiPlatformWrap != null) {
                        // onViewCreated later writes through this binding's titleView and
                        // subtitleView.
                        this.binding = new LinearRowBinding(root, cyreRelTips, coinsProBenefits, 2);
                        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                        return root;
                    }

                    missingId = R.id.multiPlatformWrap;
                }
            }
        }

        // getResourceName turns the numeric id into its package:type/name form, which makes the
        // exception message readable.
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding lets the destroyed view hierarchy be released while the fragment
        // instance itself lives on.
        this.binding = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        LinearRowBinding currentBinding = this.binding;
        // Fails fast if no binding was stored by onCreateView.
        Intrinsics.checkNotNull(currentBinding);
        TextView textView = currentBinding.titleView;
        Object[] limitArgs = new Object[1];
        BaseApplication app = BaseApplication.currentApp;
        Intrinsics.checkNotNull(app);
        // The remote config long is shown as plain digits; for example, 5000 becomes "5000" inside
        // the title_auto_trans_limit_pro format.
        limitArgs[0] = String.valueOf(app.getRemoteConfig().getLong(AppConfig.vipCyreRelDailyMaxCharacters));
        textView.setText(this.getString(R.string.title_auto_trans_limit_pro, limitArgs));
        currentBinding = this.binding;
        Intrinsics.checkNotNull(currentBinding);
        textView = currentBinding.subtitleView;
        Object[] coinArgs = new Object[1];
        app = BaseApplication.currentApp;
        Intrinsics.checkNotNull(app);
        long awardCoins = app.getRemoteConfig().getLong(AppConfig.proAwardCoins);
        // Unlike the character limit, the coin award is formatted through AppUtils.formatCoinCount
        // with the current context before it goes into the subtitle string.
        coinArgs[0] = AppUtils.formatCoinCount(this.requireContext(), awardCoins);
        textView.setText(this.getString(R.string.title_coins_pro_benefits_v3, coinArgs));
    }
}
