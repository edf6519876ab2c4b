package app.overlay2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.activity.Logger;
import app.capture.PollTask;
import app.database.dao.MmkvHolder;
import app.locale.AppUtils;
import user.UserManager;
import app.task4.PremiumFeatureActions;
import app.translate.CommonManager;
import app.ui.binding.ScreenBinding;
import cyrerel.CyreRelStateBinding;
import builders.Gender;
import builders.UserTier;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.ixbebex.a11y.FloatingWindowService;
import com.ixbebex.i18n.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.tencent.mmkv.MMKV;
import kotlin.Unit;
import functions.ResultCallback;
import runtime.ImageRequest;
import runtime.IntRef;
import kotlin.jvm.internal.Intrinsics;

import java.util.Timer;

/**
 * Single callback type whose behavior is chosen by caseIndex: 0 refreshes the toolbar's account
 * views, any other value handles a boolean battery-optimization answer.
 */
public final class OverlayActionHandler implements ResultCallback {
    public final int caseIndex;
    public final ToolsFloatWindow state;

    public OverlayActionHandler(ToolsFloatWindow state, int caseIndex) {
        this.caseIndex = caseIndex;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        // Every value other than 0 falls to the default branch, so a new case must be added before
        // default or it will be treated as the battery-optimization handler.
        switch (caseIndex) {
            case 0:
                // Refresh the account section of the toolbar
                Unit unitResult = Unit.INSTANCE;
                ToolsFloatWindow state1 = state;
                FloatingWindowService context = state1.service22;
                // Logged-out and logged-in views are mutually exclusive: exactly one of detailView
                // and extraView is visible after this block.
                if (!UserManager.isLoggedIn()) {
                    ScreenBinding screenBinding = state1.toolbarGroup;
                    Intrinsics.checkNotNull(screenBinding);
                    ((LinearLayout) screenBinding.detailView).setVisibility(View.VISIBLE);
                    ScreenBinding screenBinding2 = state1.toolbarGroup;
                    Intrinsics.checkNotNull(screenBinding2);
                    ((LinearLayout) screenBinding2.extraView).setVisibility(View.GONE);
                } else {
                    ScreenBinding screenBinding3 = state1.toolbarGroup;
                    Intrinsics.checkNotNull(screenBinding3);
                    ((LinearLayout) screenBinding3.detailView).setVisibility(View.GONE);
                    ScreenBinding screenBinding4 = state1.toolbarGroup;
                    Intrinsics.checkNotNull(screenBinding4);
                    ((LinearLayout) screenBinding4.extraView).setVisibility(View.VISIBLE);
                    CyreRelStateBinding vipLevelState = UserManager.vipLevelState;
                    // FREE shows the text label instead of the tier badge; any other tier shows
                    // the badge, with PREMIUM getting its own icon and every remaining tier the
                    // pro icon.
                    if (vipLevelState.getValue() == UserTier.FREE) {
                        ScreenBinding screenBinding5 = state1.toolbarGroup;
                        Intrinsics.checkNotNull(screenBinding5);
                        ((ImageView) screenBinding5.imageView).setVisibility(View.GONE);
                        ScreenBinding screenBinding6 = state1.toolbarGroup;
                        Intrinsics.checkNotNull(screenBinding6);
                        screenBinding6.labelView.setVisibility(View.VISIBLE);
                    } else {
                        ScreenBinding screenBinding7 = state1.toolbarGroup;
                        Intrinsics.checkNotNull(screenBinding7);
                        ((ImageView) screenBinding7.imageView).setVisibility(View.VISIBLE);
                        ScreenBinding screenBinding8 = state1.toolbarGroup;
                        Intrinsics.checkNotNull(screenBinding8);
                        screenBinding8.labelView.setVisibility(View.GONE);
                        if (vipLevelState.getValue() == UserTier.PREMIUM) {
                            ScreenBinding screenBinding9 = state1.toolbarGroup;
                            Intrinsics.checkNotNull(screenBinding9);
                            ((ImageView) screenBinding9.imageView).setImageResource(R.drawable.ic_vip_premium_18);
                        } else {
                            ScreenBinding screenBinding10 = state1.toolbarGroup;
                            Intrinsics.checkNotNull(screenBinding10);
                            ((ImageView) screenBinding10.imageView).setImageResource(R.drawable.ic_vip_pro_18);
                        }
                    }
                    ScreenBinding screenBinding11 = state1.toolbarGroup;
                    Intrinsics.checkNotNull(screenBinding11);
                    ((TextView) screenBinding11.counterView).setText(UserManager.getUserBase().getName());
                    // A null or empty picture skips loading entirely, so the badge view keeps
                    // whatever image it already had rather than the default avatar.
                    if (UserManager.getUserBase().getPicture() != null && !Intrinsics.areEqual(UserManager.getUserBase().getPicture(), "")) {
                        RequestBuilder createRequest = Glide.with(context).load(UserManager.getUserBase().getPicture()).placeholder(R.drawable.ic_avatar_default).error(R.drawable.ic_avatar_default);
                        ScreenBinding screenBinding12 = state1.toolbarGroup;
                        Intrinsics.checkNotNull(screenBinding12);
                        createRequest.into((RoundedImageView) screenBinding12.badgeView);
                    }
                    Gender gender = UserManager.getUserBase().getGender();
                    // Any gender other than MALE or FEMALE hides the icon, so a stale icon from an
                    // earlier refresh is not left showing.
                    if (gender == Gender.MALE) {
                        ScreenBinding screenBinding13 = state1.toolbarGroup;
                        Intrinsics.checkNotNull(screenBinding13);
                        screenBinding13.iconView.setImageResource(R.drawable.outline_male_white_48);
                        ScreenBinding screenBinding14 = state1.toolbarGroup;
                        Intrinsics.checkNotNull(screenBinding14);
                        screenBinding14.iconView.setVisibility(View.VISIBLE);
                    } else if (gender == Gender.FEMALE) {
                        ScreenBinding screenBinding15 = state1.toolbarGroup;
                        Intrinsics.checkNotNull(screenBinding15);
                        screenBinding15.iconView.setImageResource(R.drawable.outline_female_white_48);
                        ScreenBinding screenBinding16 = state1.toolbarGroup;
                        Intrinsics.checkNotNull(screenBinding16);
                        screenBinding16.iconView.setVisibility(View.VISIBLE);
                    } else {
                        ScreenBinding screenBinding17 = state1.toolbarGroup;
                        Intrinsics.checkNotNull(screenBinding17);
                        screenBinding17.iconView.setVisibility(View.GONE);
                    }
                }
                // These counters are updated whether or not the user is logged in.
                ScreenBinding screenBinding18 = state1.toolbarGroup;
                Intrinsics.checkNotNull(screenBinding18);
                TextView textView = (TextView) screenBinding18.indicatorView;
                CommonManager commonManager = CommonManager.INSTANCE;
                Object transTimes = UserManager.loginTypeState.getValue();
                // The state value must be non-null here; a null throws before the text is set.
                Intrinsics.checkNotNull(transTimes);
                int intValue = ((Number) transTimes).intValue();
                textView.setText(CommonManager.getTransTimesText(intValue));
                ScreenBinding screenBinding19 = state1.toolbarGroup;
                Intrinsics.checkNotNull(screenBinding19);
                TextView textView2 = screenBinding19.titleView;
                Long l = (Long) UserManager.lastSyncState.getValue();
                // A missing value is shown as 0 rather than failing.
                long longValue = l != null ? l.longValue() : 0L;
                textView2.setText(AppUtils.formatCoinLabel(context, longValue));
                // Runs last so it sees the views already updated above.
                state1.refreshState();
                return unitResult;
            default:
                Unit unit = Unit.INSTANCE;
                ToolsFloatWindow state2 = state;
                FloatingWindowService service22 = state2.service22;
                // A true argument means the request was declined: the choice is stored so it is
                // not asked again, and auto translation starts without the exemption.
                if (((Boolean) obj).booleanValue()) {
                    Logger.log(state2.tag, "cancel requestIgnoreBatteryOptimizations");
                    MMKV mmkv = MmkvHolder.mMMKV;
                    // MMKV must be initialized before this handler runs; otherwise an
                    // uninitialized-property exception is thrown and nothing is stored or started.
                    if (mmkv != null) {
                        mmkv.putBoolean("cancel_request_ignore_battery_optimization", true);
                        PremiumFeatureActions.INSTANCE.startCyreRel(service22);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mMMKV");
                        throw null;
                    }
                } else {
                    // A false argument opens the exemption request and starts polling instead of
                    // starting auto translation directly.
                    AppUtils.requestIgnoreBatteryOptimizations(service22, true);
                    Timer timer = state2.timer;
                    // The previous timer is cancelled first so only one poll task runs at a time.
                    if (timer != null) {
                        timer.cancel();
                    }
                    // Restart the polling timer
                    Timer timer2 = state2.timer = new Timer();
                    // A fresh counter and request object per restart, so a new poll cycle does not
                    // inherit state from the cancelled one.
                    IntRef intRef = new IntRef();
                    ImageRequest request2 = new ImageRequest();
                    // First run after 2000 ms, then every 2000 ms at a fixed rate, so late runs
                    // are followed by catch-up runs.
                    timer2.scheduleAtFixedRate(new PollTask(state2, intRef, request2, 2), 2000, 2000);
                }
                return unit;
        }
    }
}
