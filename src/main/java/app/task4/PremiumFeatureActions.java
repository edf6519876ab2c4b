/*
 * Gates the floating window's translate features behind an access check, then starts each feature
 * through the service's controller. Each start method returns early when checkFeatureAccess is
 * false. After that it reads service.controller fresh for every step, and a null controller throws
 * at the not-null check. Most starts end by queuing messages on the controller's handler; drag
 * translate instead hands a full-screen job to the service's TranslateJobManager.
 */
package app.task4;

import android.app.Service;

import com.ixbebex.a11y.FloatingWindowService;
import com.ixbebex.i18n.R;
import com.tencent.mmkv.MMKV;

import kotlin.jvm.internal.Intrinsics;

import analytics.AnalyticsEvents;
import app.capture.permission.BaseApplication;
import app.database.dao.MmkvHolder;
import app.floating.observer.FloatingWindowObserver;
import app.ocr.job.TranslateJobManager;
import user.UserManager;
import app.translate.AppConfig;
import app.translate.CommonManager;
import app.ui.settings.DialogHelper;
import state.CyreRelStateBinding;
import builders.UserTier;

public final class PremiumFeatureActions {
    public static final PremiumFeatureActions instance = new PremiumFeatureActions();

    /**
     * Access is granted for the PREMIUM tier, when hasProOrTrial is true, or when loginTypeState
     * holds a value other than 0. Otherwise the no-remaining tip is shown and false is returned.
     * For example, a non-premium user without pro or trial and with login type 0 is refused, while
     * login type 2 passes. A null login type is refused.
     */
    public static boolean checkFeatureAccess(PremiumFeatureActions actions) {
        boolean allowed;
        UserManager userManager = UserManager.INSTANCE;
        if (UserManager.vipLevelState.getValue() == UserTier.PREMIUM) {
            return true;
        }
        if (!UserManager.hasProOrTrial()) {
            CyreRelStateBinding cyreRelStateBinding = UserManager.loginTypeState;
            if (cyreRelStateBinding.getValue() == null) {
                allowed = false;
            } else {
                Integer num = (Integer) cyreRelStateBinding.getValue();
                allowed = num == null || num != 0;
            }
            if (allowed) {
                return true;
            }
            CommonManager commonManager = CommonManager.instance;
            CommonManager.showNoRemainingTip(true);
            return false;
        }
        return true;
    }

    public final void startAreaSelect(FloatingWindowService service) {
        Intrinsics.checkNotNullParameter(service, "service");
        // sendShowMenu is queued before startIxvaVex, so code 35 reaches the handler ahead of any
        // code 22.
        if (!checkFeatureAccess(this)) {
            return;
        }
        FloatingWindowController controller = service.controller;
        Intrinsics.checkNotNull(controller);
        controller.sendShowMenu();
        FloatingWindowController controller2 = service.controller;
        Intrinsics.checkNotNull(controller2);
        controller2.startIxvaVex(false);
    }

    public final void startAreaSelectEnhanced(FloatingWindowService service) {
        Intrinsics.checkNotNullParameter(service, "service");
        // Differs from startAreaSelect only in passing true as the enhance flag.
        if (!checkFeatureAccess(this)) {
            return;
        }
        FloatingWindowController controller = service.controller;
        Intrinsics.checkNotNull(controller);
        controller.sendShowMenu();
        FloatingWindowController controller2 = service.controller;
        Intrinsics.checkNotNull(controller2);
        controller2.startIxvaVex(true);
    }

    public final void startCyreRel(FloatingWindowService service) {
        Intrinsics.checkNotNullParameter(service, "service");
        if (!checkFeatureAccess(this)) {
            return;
        }
        AnalyticsEvents.user_click_auto_trans.log();
        FloatingWindowController controller = service.controller;
        Intrinsics.checkNotNull(controller);
        controller.sendRefreshOverlay();
        FloatingWindowController controller2 = service.controller;
        Intrinsics.checkNotNull(controller2);
        // Both selection rects on the manager are cleared directly on the calling thread, while
        // code 26 above is only queued.
        FloatingWindowManager manager = controller2.hub;
        manager.secondaryRect = null;
        manager.primaryRect = null;
        MMKV mmkv = MmkvHolder.mMMKV;
        // MMKV must be initialised before this call; a null holder throws
        // UninitializedPropertyAccessException.
        if (mmkv == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mMMKV");
            throw null;
        }
        // First use shows a notice with the daily character limits instead of starting right away
        if (!mmkv.getBoolean("auto_trans_has_used", false)) {
            Service service2 = service.getService();
            Object[] os = new Object[2];
            BaseApplication application = BaseApplication.currentApp;
            Intrinsics.checkNotNull(application);
            // Fills the notice's two format arguments, in order, with the remote-config ints
            // vipCyreRelDailyMaxCharacters and tempVipCyreRelDailyMaxCharacters as strings. The
            // dialog's callback is a FloatingWindowObserver with mode 3, and code 57 is not sent
            // on this path.
            os[0] = String.valueOf(application.getRemoteConfig().getInt(AppConfig.vipCyreRelDailyMaxCharacters));
            BaseApplication application2 = BaseApplication.currentApp;
            Intrinsics.checkNotNull(application2);
            os[1] = String.valueOf(application2.getRemoteConfig().getInt(AppConfig.tempVipCyreRelDailyMaxCharacters));
            String string = service.getString(R.string.notice_auto_trans_content, os);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            DialogHelper.showNoActionDialogWithDefaults(service2, string, service.getString(R.string.title_auto_trans), null, (functions.ResultCallback) new FloatingWindowObserver(service, 3)::invoke);
            return;
        }
        FloatingWindowController controller3 = service.controller;
        Intrinsics.checkNotNull(controller3);
        // Code 57 is sent only once the auto_trans_has_used flag reads true.
        controller3.handler.sendEmptyMessage(57);
    }

    public final void startDragTrans(FloatingWindowService service) {
        Intrinsics.checkNotNullParameter(service, "service");
        if (!checkFeatureAccess(this)) {
            return;
        }
        FloatingWindowController controller = service.controller;
        Intrinsics.checkNotNull(controller);
        controller.sendShowMenu();
        // The service's translateJobManager must be non-null here, or the not-null check throws.
        TranslateJobManager jobManager = service.translateJobManager;
        Intrinsics.checkNotNull(jobManager);
        jobManager.submitFullScreenTranslate();
    }

    public final void startFixedIxvaVex(FloatingWindowService service) {
        Intrinsics.checkNotNullParameter(service, "service");
        if (!checkFeatureAccess(this)) {
            return;
        }
        // Same sequence as startCyreRel without the first-use notice. It ends by sending code
        // 60.
        AnalyticsEvents.user_click_fixed_area_trans.log();
        FloatingWindowController controller = service.controller;
        Intrinsics.checkNotNull(controller);
        controller.sendRefreshOverlay();
        FloatingWindowController controller2 = service.controller;
        Intrinsics.checkNotNull(controller2);
        // The rects are cleared before code 60 is queued, so the message is handled with both set
        // to null unless something sets them in between.
        FloatingWindowManager manager = controller2.hub;
        manager.secondaryRect = null;
        manager.primaryRect = null;
        FloatingWindowController controller3 = service.controller;
        Intrinsics.checkNotNull(controller3);
        controller3.handler.sendEmptyMessage(60);
    }
}
