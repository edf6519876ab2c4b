/*
 * Builds and refreshes a screen showing free-use counts and related offers to a user whose tier is
 * not PRO. onCreateView inflates the layout, checks that each required child view exists, and then
 * fills the texts: the total free count from remote config, a refresh tip with the local time
 * zone, tappable referral and upgrade links, and the visibility of the referral, regional-tip and
 * ad rows. onStart refreshes the remaining-count row at once. It then subscribes to four user
 * state streams, so later changes reach a callback until the view stops. Every step after
 * inflation and all of updateTimesText read the binding field, so they depend on onCreateView
 * having run first.
 */
package account.coins;

import kotlin.Unit;

import android.content.Context;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.uber.autodispose.ObservableSubscribeProxy;
import io.reactivex.Observable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.Spanned;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.viewbinding.ViewBindings;

import com.ixbebex.i18n.R;
import com.ixbebex.proto.UserExt;

import java.util.Locale;
import java.util.TimeZone;

import app.capture.permission.BaseApplication;
import app.translate.AppConfig;
import app.translate.LocalesManager;
import databinding.FragmentAccountFreeIntroBinding;
import format.TimeUtils;
import app.core.AppHelper;
import kotlin.jvm.internal.Intrinsics;
import builders.UserTier;
import app.account.ui.ClickableLinkSpan;
import state.CyreRelStateBinding;
import app.ocr.server.TaskRouter;
import user.UserManager;

public final class AccountFreeIntroFragment extends Fragment {
    /**
     * Set in onCreateView and read by each later step and by updateTimesText; every read asserts
     * non-null before use, so using it before inflation throws.
     */
    public FragmentAccountFreeIntroBinding binding;
    public final String tag;

    public AccountFreeIntroFragment() {
        this.tag = "AccountFreeIntroFragment";
    }

    /**
     * Returns the inflated root FrameLayout, or throws NullPointerException naming the first
     * required child view that the layout lacks.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // id starts as the layout id, but every failed lookup below overwrites it with the missing
        // child's id, so the final throw always names a child view and never the layout.
        int id = R.layout.fragment_account_free_intro;
        View rootView = inflater.inflate(id, container, false);
        // Lookups run in a fixed order, coins first and zhCnTips last; each nested check proceeds
        // only when the previous view was found.
        TextView coinsView = ViewBindings.findChildViewById(rootView, R.id.coins);
        if (coinsView != null) {
            LinearLayout playAdBtnView = ViewBindings.findChildViewById(rootView, R.id.playAd);
            if (playAdBtnView != null) {
                TextView tipsTextView = ViewBindings.findChildViewById(rootView, R.id.refresh_tips);
                if (tipsTextView != null) {
                    TextView timesCountView = ViewBindings.findChildViewById(rootView, R.id.times);
                    if (timesCountView != null) {
                        TextView todayRemainingCountView = ViewBindings.findChildViewById(rootView, R.id.todayRemaining);
                        if (todayRemainingCountView != null) {
                            LinearLayout todayRemainingWrapView = ViewBindings.findChildViewById(rootView, R.id.todayRemainingWrap);
                            if (todayRemainingWrapView != null) {
                                TextView upgradeButtonView = ViewBindings.findChildViewById(rootView, R.id.upgradeProAccount);
                                if (upgradeButtonView != null) {
                                    TextView useReferralCodeView = ViewBindings.findChildViewById(rootView, R.id.useReferralCode);
                                    if (useReferralCodeView != null) {
                                        TextView zhCnBuyTipsTextView = ViewBindings.findChildViewById(rootView, R.id.zhCnBuyTips);
                                        if (zhCnBuyTipsTextView != null) {
                                            TextView zhCnTipsTextView = ViewBindings.findChildViewById(rootView, R.id.zhCnTips);
                                            if (zhCnTipsTextView != null) {
                                                // The coins and zhCnBuyTips views are only checked
                                                // for presence here; the binding is built from the
                                                // root and the other eight child views.
                                                FragmentAccountFreeIntroBinding binding = new FragmentAccountFreeIntroBinding((FrameLayout) rootView, playAdBtnView, tipsTextView, timesCountView, todayRemainingCountView, todayRemainingWrapView, upgradeButtonView, useReferralCodeView, zhCnTipsTextView, 3);
                                                this.binding = binding;
                                                FrameLayout root = (FrameLayout) rootView;
                                                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                                                FragmentAccountFreeIntroBinding timesBinding = this.binding;
                                                Intrinsics.checkNotNull(timesBinding);
                                                TextView timesView = (TextView) timesBinding.timesView;
                                                Object[] timesArgs = new Object[1];
                                                BaseApplication freeApp = BaseApplication.currentApp;
                                                Intrinsics.checkNotNull(freeApp);
                                                // The shown total is the default free count plus the
                                                // extra count for logging in, both integers from
                                                // remote config; for example 5 and 3 give 8 in the
                                                // title string.
                                                int freeTimes = freeApp.getRemoteConfig().getInt(AppConfig.freeDefaultTimes);
                                                BaseApplication extraApp = BaseApplication.currentApp;
                                                Intrinsics.checkNotNull(extraApp);
                                                timesArgs[0] = extraApp.getRemoteConfig().getInt(AppConfig.loginExtraTimes) + freeTimes;
                                                timesView.setText(getString(R.string.title_trans_times_count_free_v2, timesArgs));
                                                FragmentAccountFreeIntroBinding tipsBinding = this.binding;
                                                Intrinsics.checkNotNull(tipsBinding);
                                                TextView refreshTipsView = (TextView) tipsBinding.refreshTipsView;
                                                Object[] tipsArgs = new Object[2];
                                                // The first argument is the current hour label. The
                                                // second is the long name of the device time zone,
                                                // without daylight saving, so the tip gives the
                                                // refresh hour in local terms.
                                                tipsArgs[0] = TimeUtils.getCurrentHourLabel();
                                                TimeZone timeZone = TimeZone.getDefault();
                                                Intrinsics.checkNotNullExpressionValue(timeZone, "getDefault(...)");
                                                tipsArgs[1] = timeZone.getDisplayName(false, TimeZone.LONG);
                                                Intrinsics.checkNotNullExpressionValue(tipsArgs[1], "getDisplayName(...)");
                                                refreshTipsView.setText(getString(R.string.title_point_refresh_tips, tipsArgs));
                                                // The user extension is read here and again inside
                                                // the block; a null extension or a null code skips
                                                // straight to the remote flag check.
                                                CyreRelStateBinding userExtState = UserManager.userExtState;
                                                UserExt ext = (UserExt) userExtState.getValue();
                                                referral:
                                                {
                                                    // A bound referral code hides the entry regardless of the remote config.
                                                    if ((ext != null ? ext.getReferralCode() : null) != null) {
                                                        UserExt currentExt = (UserExt) userExtState.getValue();
                                                        // A code equal to the empty string is treated like a
                                                        // missing one: it skips the hide-and-break path and
                                                        // falls through to the remote flag.
                                                        if (!Intrinsics.areEqual(currentExt != null ? currentExt.getReferralCode() : null, "")) {
                                                            FragmentAccountFreeIntroBinding hiddenBinding = this.binding;
                                                            Intrinsics.checkNotNull(hiddenBinding);
                                                            ((TextView) hiddenBinding.useReferralCodeView).setVisibility(View.GONE);
                                                            break referral;
                                                        }
                                                    }
                                                    BaseApplication referralApp = BaseApplication.currentApp;
                                                    Intrinsics.checkNotNull(referralApp);
                                                    // With no usable bound code, the
                                                    // bindReferralCodeEnable flag alone decides
                                                    // visibility: true shows the entry, false hides it.
                                                    if (referralApp.getRemoteConfig().getBoolean(AppConfig.bindReferralCodeEnable)) {
                                                        FragmentAccountFreeIntroBinding shownBinding = this.binding;
                                                        Intrinsics.checkNotNull(shownBinding);
                                                        ((TextView) shownBinding.useReferralCodeView).setVisibility(View.VISIBLE);
                                                    } else {
                                                        FragmentAccountFreeIntroBinding disabledBinding = this.binding;
                                                        Intrinsics.checkNotNull(disabledBinding);
                                                        ((TextView) disabledBinding.useReferralCodeView).setVisibility(View.GONE);
                                                    }
                                                }
                                                FragmentAccountFreeIntroBinding referralBinding = this.binding;
                                                Intrinsics.checkNotNull(referralBinding);
                                                TextView referralView = (TextView) referralBinding.useReferralCodeView;
                                                // The link movement method is what lets spans in
                                                // this text receive taps; with a plain TextView the
                                                // label would render but not respond.
                                                referralView.setMovementMethod(new LinkMovementMethod());
                                                SpannableStringBuilder referralBuilder = new SpannableStringBuilder();
                                                SpannableString referralText = new SpannableString(getString(R.string.label_use_referral_code));
                                                // The span runs from 0 to the label's length, so a
                                                // tap anywhere on the text reaches it.
                                                referralText.setSpan(new ClickableLinkSpan(this, 4), 0, referralText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                                                referralBuilder.append(referralText);
                                                referralView.setText(referralBuilder);
                                                FragmentAccountFreeIntroBinding upgradeBinding = this.binding;
                                                Intrinsics.checkNotNull(upgradeBinding);
                                                TextView upgradeView = (TextView) upgradeBinding.upgradeProAccountView;
                                                upgradeView.setMovementMethod(new LinkMovementMethod());
                                                SpannableStringBuilder upgradeBuilder = new SpannableStringBuilder();
                                                SpannableString upgradeText = new SpannableString(getString(R.string.label_upgrade_pro_account));
                                                // The upgrade label gets the same whole-text link
                                                // treatment, using an ActivityLinkSpan instead.
                                                upgradeText.setSpan(new ActivityLinkSpan(), 0, upgradeText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                                                upgradeBuilder.append(upgradeText);
                                                upgradeView.setText(upgradeBuilder);
                                                Context context = requireContext();
                                                FragmentAccountFreeIntroBinding zhCnBinding = this.binding;
                                                Intrinsics.checkNotNull(zhCnBinding);
                                                TextView zhCnTipsView = (TextView) zhCnBinding.zhCnTipsView;
                                                Locale locale = LocalesManager.defaultLocale;
                                                Intrinsics.checkNotNull(locale);
                                                String language = locale.getLanguage();
                                                Locale languageLocale = LocalesManager.defaultLocale;
                                                Intrinsics.checkNotNull(languageLocale);
                                                // The regional tip is filled and shown only for
                                                // Chinese in Simplified script or with country CN;
                                                // for example zh-Hans-SG and zh-CN show it, while
                                                // zh-TW and en-CN hide it.
                                                if (Intrinsics.areEqual(languageLocale.getLanguage(), "zh")) {
                                                    Locale scriptLocale = LocalesManager.defaultLocale;
                                                    Intrinsics.checkNotNull(scriptLocale);
                                                    if (Intrinsics.areEqual(scriptLocale.getScript(), "Hans") || Intrinsics.areEqual(LocalesManager.defaultLocale.getCountry(), "CN")) {
                                                        zhCnTipsView.setMovementMethod(new LinkMovementMethod());
                                                        SpannableStringBuilder zhCnBuilder = new SpannableStringBuilder();
                                                        SpannableString zhCnText = new SpannableString(context.getString(R.string.label_buy_zhcn_tips));
                                                        // This span is built from the context rather than
                                                        // from the fragment, unlike the referral span.
                                                        zhCnText.setSpan(new ClickableLinkSpan(context, 3), 0, zhCnText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                                                        zhCnBuilder.append(zhCnText);
                                                        zhCnTipsView.setText(zhCnBuilder);
                                                        zhCnTipsView.setVisibility(View.VISIBLE);
                                                    } else {
                                                        zhCnTipsView.setVisibility(View.GONE);
                                                    }
                                                } else {
                                                    zhCnTipsView.setVisibility(View.GONE);
                                                }
                                                requireContext();
                                                FragmentAccountFreeIntroBinding hideBinding = this.binding;
                                                Intrinsics.checkNotNull(hideBinding);
                                                TextView hiddenZhCnTipsView = (TextView) hideBinding.zhCnTipsView;
                                                Locale currentLocale = LocalesManager.defaultLocale;
                                                Intrinsics.checkNotNull(currentLocale);
                                                String language2 = currentLocale.getLanguage();
                                                BaseApplication delegateApp = BaseApplication.currentApp;
                                                Intrinsics.checkNotNull(delegateApp);
                                                delegateApp.getDelegate();
                                                // This sets the regional tip view to GONE with no
                                                // condition, so after onCreateView it ends hidden
                                                // whatever the locale branch above chose.
                                                hiddenZhCnTipsView.setVisibility(View.GONE);
                                                FragmentAccountFreeIntroBinding playAdBinding = this.binding;
                                                Intrinsics.checkNotNull(playAdBinding);
                                                LinearLayout linearLayout = (LinearLayout) playAdBinding.playAdLayout;
                                                // The listener is attached before the visibility
                                                // check, so it is in place even when the row is
                                                // hidden below.
                                                linearLayout.setOnClickListener(new com.google.android.material.datepicker.OooOOO_2(this, 18));
                                                BaseApplication adApp = BaseApplication.currentApp;
                                                Intrinsics.checkNotNull(adApp);
                                                adApp.getDelegate();
                                                BaseApplication configApp = BaseApplication.currentApp;
                                                Intrinsics.checkNotNull(configApp);
                                                // The hideEarnedAdButton flag alone sets the ad
                                                // row's visibility; both branches return the same
                                                // root.
                                                if (configApp.getRemoteConfig().getBoolean(AppConfig.hideEarnedAdButton)) {
                                                    FragmentAccountFreeIntroBinding hiddenAdBinding = this.binding;
                                                    Intrinsics.checkNotNull(hiddenAdBinding);
                                                    ((LinearLayout) hiddenAdBinding.playAdLayout).setVisibility(View.GONE);
                                                    return root;
                                                }
                                                FragmentAccountFreeIntroBinding shownAdBinding = this.binding;
                                                Intrinsics.checkNotNull(shownAdBinding);
                                                ((LinearLayout) shownAdBinding.playAdLayout).setVisibility(View.VISIBLE);
                                                return root;
                                            } else {
                                                // Each else branch records the id of the lookup that
                                                // failed, so the exception names the first missing
                                                // view in lookup order.
                                                id = R.id.zhCnTips;
                                            }
                                        } else {
                                            id = R.id.zhCnBuyTips;
                                        }
                                    } else {
                                        id = R.id.useReferralCode;
                                    }
                                } else {
                                    id = R.id.upgradeProAccount;
                                }
                            } else {
                                id = R.id.todayRemainingWrap;
                            }
                        } else {
                            id = R.id.todayRemaining;
                        }
                    } else {
                        id = R.id.times;
                    }
                } else {
                    id = R.id.refresh_tips;
                }
            } else {
                id = R.id.playAd;
            }
        } else {
            id = R.id.coins;
        }
        // getResourceName turns the recorded id into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * Only delegates; the subscription made in onStart ends at this stop event through
     * AutoDispose, not through code here.
     */
    @Override
    public final void onStop() {
        super.onStop();
    }

    /**
     * The remaining-count row is refreshed first because combineLatest emits nothing until each of
     * its four streams has produced a value.
     */
    @Override
    public final void onStart() {
        super.onStart();
        updateTimesText();
        // The combiner discards all four values and emits Unit, so the subscriber gets only a
        // signal that some user state changed, not the values.
        Observable flow = Observable.combineLatest(UserManager.vipLevelState, UserManager.loggedInState, UserManager.userExtState, UserManager.loginTypeState, (vip, loggedIn, ext, loginType) -> Unit.INSTANCE);
        // Disposal is tied to the view lifecycle's ON_STOP, so each start creates a new
        // subscription and each stop ends it; getViewLifecycleOwner throws when no view exists, so
        // this needs a live view.
        AutoDisposeConverter lifecycleFlow = AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(getViewLifecycleOwner(), Lifecycle.Event.ON_STOP));
        TaskRouter taskRouter = new TaskRouter(this, 8);
        // Each emission goes to a CallbackBridge wrapping a TaskRouter built from this fragment.
        CallbackBridge proxyStateCallback = new CallbackBridge(taskRouter, 2);
        ((ObservableSubscribeProxy) flow.as(lifecycleFlow)).subscribe(proxyStateCallback);
    }

    /**
     * Shows the remaining-count row for every tier except PRO and hides it for PRO; it reads the
     * binding, so it must run while the view exists.
     */
    public final void updateTimesText() {
        UserManager userManager = UserManager.INSTANCE;
        if (UserManager.vipLevelState.getValue() != UserTier.PRO) {
            FragmentAccountFreeIntroBinding wrapBinding = this.binding;
            Intrinsics.checkNotNull(wrapBinding);
            View wrapView = (LinearLayout) wrapBinding.todayRemainingWrapLayout;
            int remaining = 0;
            wrapView.setVisibility(View.VISIBLE);
            FragmentAccountFreeIntroBinding remainingBinding = this.binding;
            Intrinsics.checkNotNull(remainingBinding);
            TextView textView = (TextView) remainingBinding.todayRemainingView;
            // The count comes from loginTypeState: null counts as 0, and -1 selects the pro count
            // string instead of a number; so 3 shows "3", null shows "0", and -1 shows the
            // title_trans_times_count_pro text.
            Integer remainingValue = (Integer) UserManager.loginTypeState.getValue();
            if (remainingValue != null) {
                remaining = remainingValue;
            }
            String text;
            if (remaining != -1) {
                text = String.valueOf(remaining);
            } else {
                text = getString(R.string.title_trans_times_count_pro);
                Intrinsics.checkNotNull(text);
            }
            // The text is wrapped in a SpannableString, but no spans are added here.
            textView.setText(new SpannableString(text));
            return;
        }
        FragmentAccountFreeIntroBinding hiddenBinding = this.binding;
        Intrinsics.checkNotNull(hiddenBinding);
        ((LinearLayout) hiddenBinding.todayRemainingWrapLayout).setVisibility(View.GONE);
    }
}
