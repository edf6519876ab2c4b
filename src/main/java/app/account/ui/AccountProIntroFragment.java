/*
 * Builds the pro-membership intro screen: it inflates the layout, looks up each required child
 * view, and throws with the first missing ID. If all are found, it stores them in a PanelBinding
 * kept in the binding field. It fills the refresh-tip text with the current hour label and the
 * default time zone name, fills the contact text from remote config, and adds clickable spans for
 * customer service and the redemption code. Based on the user's lifelong status and tier, and on
 * CommonManager.shouldHideSubscribe, it either hides the purchase options and returns early, or
 * starts an asynchronous price query whose callbacks stop at the fragment's destroy.
 */
package app.account.ui;

import android.text.SpannableString;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.uber.autodispose.ObservableSubscribeProxy;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.Lifecycle;

import com.ixbebex.i18n.R;
import com.ixbebex.proto.EmptyRequest;

import java.util.TimeZone;
import java.util.concurrent.ExecutorService;

import app.capture.permission.BaseApplication;

import app.activity.BackgroundExecutors;

import app.ui.binding.PanelBinding;

import app.remoteconfig.CallbackDispatcher;

import format.TimeUtils;

import app.translate.AppConfig;

import app.translate.CommonManager;

import api.grpc.dispatch.FileUploadClient;

import builders.EmptyRequestBuilder;

import builders.UserTier;

import user.UserManager;

import app.bubble.ColorExtractor;




import app.core.NtpObservable;


import androidx.viewbinding.ViewBindings;



import kotlin.jvm.internal.Intrinsics;


/**
 * All view setup happens in onCreateView; onViewCreated adds nothing beyond its own null check.
 */
public final class AccountProIntroFragment extends OrderPriceBase {
    public boolean isDestroyed;
    public boolean isLoading;
    public boolean isPurchasing;
    public boolean isRestoring;
    public final String tag = "AccountProIntroFragment";

    /**
     * This is set only after every lookup in onCreateView succeeds. Each later read wraps it in
     * Intrinsics.checkNotNull, so a read before that point throws instead of yielding null views.
     */
    public PanelBinding binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false, so the container only supplies layout parameters and the returned
        // view is attached by the fragment machinery.
        View view = inflater.inflate(R.layout.fragment_account_pro_intro, container, false);
        // i always holds the ID being looked up. If any lookup yields null, control falls out of
        // the nested ifs to the throw with that ID. For example, if buyMonthly is absent, i equals
        // R.id.buyMonthly and the message names it.
        int i = R.id.billingInitFailure;
        // This view is only checked for presence and is not passed to PanelBinding; the same holds
        // for proBenefitsListContainer and sub_tips.
        if (((TextView) ViewBindings.findChildViewById(view, R.id.billingInitFailure)) != null) {
            i = R.id.buyLifelong;
            TextView buyLifelong = (TextView) ViewBindings.findChildViewById(view, R.id.buyLifelong);
            if (buyLifelong != null) {
                i = R.id.buyLifelongWrap;
                FrameLayout buyLifelongWrap = (FrameLayout) ViewBindings.findChildViewById(view, R.id.buyLifelongWrap);
                if (buyLifelongWrap != null) {
                    i = R.id.buyMonthly;
                    TextView buyMonthly = (TextView) ViewBindings.findChildViewById(view, R.id.buyMonthly);
                    if (buyMonthly != null) {
                        i = R.id.buyMonthlyWrap;
                        FrameLayout buyMonthlyWrap = (FrameLayout) ViewBindings.findChildViewById(view, R.id.buyMonthlyWrap);
                        if (buyMonthlyWrap != null) {
                            i = R.id.buyYearly;
                            TextView buyYearly = (TextView) ViewBindings.findChildViewById(view, R.id.buyYearly);
                            if (buyYearly != null) {
                                i = R.id.buyYearlyWrap;
                                FrameLayout buyYearlyWrap = (FrameLayout) ViewBindings.findChildViewById(view, R.id.buyYearlyWrap);
                                if (buyYearlyWrap != null) {
                                    i = R.id.contact;
                                    TextView contact = (TextView) ViewBindings.findChildViewById(view, R.id.contact);
                                    if (contact != null) {
                                        i = R.id.feedback;
                                        TextView feedback = (TextView) ViewBindings.findChildViewById(view, R.id.feedback);
                                        if (feedback != null) {
                                            i = R.id.proBenefitsListContainer;
                                            if (((FragmentContainerView) ViewBindings.findChildViewById(view, R.id.proBenefitsListContainer)) != null) {
                                                i = R.id.refresh_tips;
                                                TextView refreshTips = (TextView) ViewBindings.findChildViewById(view, R.id.refresh_tips);
                                                if (refreshTips != null) {
                                                    i = R.id.sub_tips;
                                                    if (((TextView) ViewBindings.findChildViewById(view, R.id.sub_tips)) != null) {
                                                        i = R.id.useRedemptionCode;
                                                        TextView useRedemptionCode = (TextView) ViewBindings.findChildViewById(view, R.id.useRedemptionCode);
                                                        if (useRedemptionCode != null) {
                                                            i = R.id.zhCnTips;
                                                            TextView zhCnTips = (TextView) ViewBindings.findChildViewById(view, R.id.zhCnTips);
                                                            if (zhCnTips != null) {
                                                                // The root is cast to FrameLayout, so the layout's
                                                                // root element must be a FrameLayout or this line
                                                                // throws ClassCastException.
                                                                this.binding = new PanelBinding((FrameLayout) view, buyLifelong, buyLifelongWrap, buyMonthly, buyMonthlyWrap, buyYearly, buyYearlyWrap, contact, feedback, refreshTips, useRedemptionCode, zhCnTips);
                                                                Intrinsics.checkNotNullExpressionValue(view, "getRoot(...)");
                                                                PanelBinding panelBinding = this.binding;
                                                                Intrinsics.checkNotNull(panelBinding);
                                                                TextView textView = (TextView) panelBinding.tenthSlot;
                                                                Object[] objArr = new Object[2];
                                                                // The refresh-tips format string takes two
                                                                // arguments: the hour label from TimeUtils, then the
                                                                // time zone name.
                                                                objArr[0] = TimeUtils.getCurrentHourLabel();
                                                                TimeZone timeZone = TimeZone.getDefault();
                                                                Intrinsics.checkNotNullExpressionValue(timeZone, "getDefault(...)");
                                                                // The arguments false and 1 (TimeZone.LONG) request
                                                                // the long standard-time name, so the text shows the
                                                                // standard name even while daylight saving time is
                                                                // in effect.
                                                                String timeZoneString = timeZone.getDisplayName(false, 1);
                                                                Intrinsics.checkNotNullExpressionValue(timeZoneString, "getDisplayName(...)");
                                                                objArr[1] = timeZoneString;
                                                                textView.setText(getString(R.string.title_point_refresh_tips, objArr));
                                                                PanelBinding panelBinding2 = this.binding;
                                                                Intrinsics.checkNotNull(panelBinding2);
                                                                TextView textView2 = (TextView) panelBinding2.eighthSlot;
                                                                Object[] objArr2 = new Object[1];
                                                                // currentApp is a static reference, and checkNotNull
                                                                // throws if it has not been set when this view is
                                                                // created.
                                                                BaseApplication INSTANCE = BaseApplication.currentApp;
                                                                Intrinsics.checkNotNull(INSTANCE);
                                                                // The single format argument comes from remote
                                                                // config, so the contact text follows whatever
                                                                // string that key holds at this moment.
                                                                objArr2[0] = INSTANCE.getRemoteConfig().getString(AppConfig.chinaWechatCode);
                                                                textView2.setText(getString(R.string.title_buy_contact, objArr2));
                                                                BaseApplication INSTANCE2 = BaseApplication.currentApp;
                                                                Intrinsics.checkNotNull(INSTANCE2);
                                                                INSTANCE2.getDelegate();
                                                                // The customer-service text is made visible only
                                                                // when the channel read from the APK exactly equals
                                                                // this lowercase string; any other value, including
                                                                // the same word in another case, sets it to GONE.
                                                                String channel = ColorExtractor.readChannelFromApk(requireContext());
                                                                if (channel.equals("vivo")) {
                                                                    PanelBinding panelBinding3 = this.binding;
                                                                    Intrinsics.checkNotNull(panelBinding3);
                                                                    ((TextView) panelBinding3.ninthSlot).setVisibility(View.VISIBLE);
                                                                } else {
                                                                    PanelBinding panelBinding4 = this.binding;
                                                                    Intrinsics.checkNotNull(panelBinding4);
                                                                    ((TextView) panelBinding4.ninthSlot).setVisibility(View.GONE);
                                                                }
                                                                PanelBinding panelBinding5 = this.binding;
                                                                Intrinsics.checkNotNull(panelBinding5);
                                                                ((TextView) panelBinding5.ninthSlot).setMovementMethod(new LinkMovementMethod());
                                                                PanelBinding panelBinding6 = this.binding;
                                                                Intrinsics.checkNotNull(panelBinding6);
                                                                final TextView textView3 = (TextView) panelBinding6.ninthSlot;
                                                                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                                                                SpannableString spannableString = new SpannableString(getString(R.string.title_customer_service));
                                                                // The span covers the whole string, and flag 17 is
                                                                // Spanned.SPAN_INCLUSIVE_EXCLUSIVE. The 0 passed to
                                                                // ClickableLinkSpan distinguishes this span from the
                                                                // redemption span created later with 1.
                                                                spannableString.setSpan(new ClickableLinkSpan(this, 0), 0, spannableString.length(), 17);
                                                                spannableStringBuilder.append(spannableString);
                                                                textView3.setText(spannableStringBuilder);
                                                                UserManager INSTANCE3 = UserManager.INSTANCE;
                                                                // Taken together, the two checks mean the early hide
                                                                // runs only for a lifelong user whose vipLevelState
                                                                // value is UserTier.PRO. A lifelong user with any
                                                                // other tier, and every non-lifelong user, continue
                                                                // to the purchase setup.
                                                                if (UserManager.getUserBase().getIsLifelong()) {
                                                                    if (!UserManager.getUserBase().getIsLifelong() || UserManager.vipLevelState.getValue() == UserTier.PRO) {
                                                                        // Lifelong members see no purchase options
                                                                        PanelBinding panelBinding7 = this.binding;
                                                                        Intrinsics.checkNotNull(panelBinding7);
                                                                        ((FrameLayout) panelBinding7.thirdSlot).setVisibility(View.GONE);
                                                                        PanelBinding panelBinding8 = this.binding;
                                                                        Intrinsics.checkNotNull(panelBinding8);
                                                                        ((FrameLayout) panelBinding8.fourthSlot).setVisibility(View.GONE);
                                                                        PanelBinding panelBinding9 = this.binding;
                                                                        Intrinsics.checkNotNull(panelBinding9);
                                                                        ((FrameLayout) panelBinding9.secondSlot).setVisibility(View.GONE);
                                                                        // Besides the three purchase wraps, this path also
                                                                        // hides eleventhSlot and twelfthSlot, which the
                                                                        // later path would otherwise turn into the
                                                                        // redemption link and a hidden slot.
                                                                        PanelBinding panelBinding10 = this.binding;
                                                                        Intrinsics.checkNotNull(panelBinding10);
                                                                        ((TextView) panelBinding10.eleventhSlot).setVisibility(View.GONE);
                                                                        PanelBinding panelBinding11 = this.binding;
                                                                        Intrinsics.checkNotNull(panelBinding11);
                                                                        ((TextView) panelBinding11.twelfthSlot).setVisibility(View.GONE);
                                                                        // Returning here skips the redemption link setup and
                                                                        // the price query, so no request is made for these
                                                                        // users.
                                                                        return view;
                                                                    }
                                                                }
                                                                PanelBinding panelBinding12 = this.binding;
                                                                Intrinsics.checkNotNull(panelBinding12);
                                                                // This slot gets the redemption-code link, built the
                                                                // same way as the customer-service span but with
                                                                // code 1.
                                                                final TextView textView4 = (TextView) panelBinding12.eleventhSlot;
                                                                textView4.setMovementMethod(new LinkMovementMethod());
                                                                SpannableStringBuilder spannableStringBuilder2 = new SpannableStringBuilder();
                                                                SpannableString spannableString2 = new SpannableString(getString(R.string.label_use_redemption_code));
                                                                spannableString2.setSpan(new ClickableLinkSpan(this, 1), 0, spannableString2.length(), 17);
                                                                spannableStringBuilder2.append(spannableString2);
                                                                textView4.setText(spannableStringBuilder2);
                                                                PanelBinding panelBinding13 = this.binding;
                                                                Intrinsics.checkNotNull(panelBinding13);
                                                                final TextView textView5 = (TextView) panelBinding13.twelfthSlot;
                                                                BaseApplication INSTANCE5 = BaseApplication.currentApp;
                                                                Intrinsics.checkNotNull(INSTANCE5);
                                                                INSTANCE5.getDelegate();
                                                                // On every path past the lifelong check, twelfthSlot
                                                                // stays GONE; nothing later in this method changes
                                                                // it.
                                                                textView5.setVisibility(View.GONE);
                                                                CommonManager INSTANCE6 = CommonManager.INSTANCE;
                                                                // When subscriptions are hidden, the three purchase
                                                                // wraps go to GONE, but the redemption link set
                                                                // above stays visible. The method then returns
                                                                // before any price query is made.
                                                                if (CommonManager.shouldHideSubscribe()) {
                                                                    PanelBinding panelBinding14 = this.binding;
                                                                    Intrinsics.checkNotNull(panelBinding14);
                                                                    ((FrameLayout) panelBinding14.thirdSlot).setVisibility(View.GONE);
                                                                    PanelBinding panelBinding15 = this.binding;
                                                                    Intrinsics.checkNotNull(panelBinding15);
                                                                    ((FrameLayout) panelBinding15.fourthSlot).setVisibility(View.GONE);
                                                                    PanelBinding panelBinding16 = this.binding;
                                                                    Intrinsics.checkNotNull(panelBinding16);
                                                                    ((FrameLayout) panelBinding16.secondSlot).setVisibility(View.GONE);
                                                                    return view;
                                                                }
                                                                // Load the purchase options, bound to the fragment's lifecycle until destroy
                                                                EmptyRequestBuilder newBuilder = EmptyRequest.newBuilder();
                                                                // The request carries only the user context built by
                                                                // UserManager; it is sent through
                                                                // FileUploadClient.emptyFetcher.
                                                                newBuilder.setContext(UserManager.buildUserContext());
                                                                NtpObservable fetchEmptyWithLog = FileUploadClient.emptyFetcher.fetchUploadSession((EmptyRequest) newBuilder.build());
                                                                ExecutorService ioExecutor = BackgroundExecutors.io;
                                                                // subscribeOn moves the fetch onto RxJava's IO
                                                                // scheduler, and observeOn delivers results on the
                                                                // Android main thread, so both callbacks can safely
                                                                // update views.
                                                                Observable bgResult = fetchEmptyWithLog.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                                                                // AutoDispose disposes the subscription when the
                                                                // lifecycle reaches ON_DESTROY, so a response
                                                                // arriving after destroy reaches neither callback.
                                                                AutoDisposeConverter resultFlow = AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(getLifecycle(), Lifecycle.Event.ON_DESTROY));
                                                                // Per RxJava's two-argument subscribe, the first
                                                                // dispatcher receives each emitted item and the
                                                                // second receives any error. Each wraps a
                                                                // PriceQueryCallback (codes 0 and 1) and carries its
                                                                // own dispatcher code (2 and 3).
                                                                PriceQueryCallback onSuccess = new PriceQueryCallback(this, 0);
                                                                CallbackDispatcher callbackDispatcher = new CallbackDispatcher(onSuccess, 2);
                                                                PriceQueryCallback onFailure = new PriceQueryCallback(this, 1);
                                                                CallbackDispatcher callbackDispatcher2 = new CallbackDispatcher(onFailure, 3);
                                                                ((ObservableSubscribeProxy) bgResult.as(resultFlow)).subscribe(callbackDispatcher, callbackDispatcher2);
                                                                return view;
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This is reached only when a lookup returned null. getResourceName turns the saved ID
        // into a package:type/entry string for the exception message.
        String missingId = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final void onViewCreated(View view) {
        // Only the non-null check runs here; all view setup is done in onCreateView.
        Intrinsics.checkNotNullParameter(view, "view");
    }
}
