/*
 * Dispatches taps on the floating tool window's menu entries to the matching action. One listener
 * is built per entry with a fixed actionId, and onClick switches on that id. Every branch reaches
 * its work through the owning ToolsFloatWindow's service field: its FloatingWindowController for
 * overlay commands, its TranslateJobManager for translation jobs, or the service itself as the
 * context for dialogs and activity launches. Several entries share the same membership gate, and
 * the entries that bring an activity forward reuse a live instance found through ActivityStack
 * before starting a new one. Shared state read here lives in static holders such as UserManager,
 * MmkvHolder, SettingsDefaults and FlowDefaults.
 */
package app.overlay2;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.PowerManager;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.activity.ActivityStack;
import app.activity.Logger;
import analytics.AnalyticsEvents;
import app.callback2.DispatchingCallback;
import app.capture.permission.BaseApplication;
import app.capture.permission.BaseMainActivity;
import app.database.dao.MmkvHolder;
import app.dialog.AddPointsHelper;
import app.dialog.CoinsHelpDialog;
import app.helper.CommonUtils;
import app.locale.AppActionTask;
import app.locale.AppUtils;
import app.ocr.job.OcrTransJob;
import app.ocr.job.TranslateJobManager;
import app.scheduler.SchedulerProvider;
import user.UserManager;
import app.task4.FloatingWindowController;
import app.task4.FlowDefaults;
import app.task4.PremiumFeatureActions;
import app.task4.SettingsDefaults;
import app.translate.AppConfig;
import app.translate.CommonManager;
import app.ui.settings.DialogHelper;
import androidx.core.content.ContextCompat;
import builders.UserTier;

import com.ixbebex.a11y.FloatingWindowService;
import com.ixbebex.cn.CnMainActivity;
import com.ixbebex.i18n.R;
import com.ixbebex.ui.settings.FeedbackActivity;
import com.tencent.mmkv.MMKV;

/**
 * One instance per menu entry; it holds nothing but its two final fields, so repeated taps on the
 * same entry always take the same branch.
 */
public final class FloatingMenuClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 to 13 each have their own case, and any other value falls
     * to the default branch.
     */
    public final int actionId;
    /**
     * Supplies the FloatingWindowService that every branch uses, and in the purchase branch also
     * the tag used for logging.
     */
    public final ToolsFloatWindow owner;

    public FloatingMenuClickListener(ToolsFloatWindow toolsFloatWindow, int i) {
        this.actionId = i;
        this.owner = toolsFloatWindow;
    }

    /**
     * Each branch ends in return, so exactly one action runs per tap, and no branch reads the
     * clicked view.
     */
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.actionId) {
            case 0: {
                ToolsFloatWindow floatWindow = this.owner;
                UserManager userManager = UserManager.INSTANCE;
                // Membership gate: the action goes ahead when the tier is PREMIUM or hasProOrTrial
                // is true. Otherwise a null or 0 login type shows the no-remaining tip and stops,
                // while any other login type still goes ahead. For example, a non-premium user
                // with no trial and login type 2 reaches the full-screen job.
                if (UserManager.vipLevelState.getValue() != UserTier.PREMIUM && !UserManager.hasProOrTrial()) {
                    if (UserManager.loginTypeState.getValue() == null) {
                        CommonManager commonManager = CommonManager.INSTANCE;
                        CommonManager.showNoRemainingTip(true);
                        return;
                    }
                    Integer loginType = (Integer) UserManager.loginTypeState.getValue();
                    if (loginType != null && loginType.intValue() == 0) {
                        CommonManager commonManager2 = CommonManager.INSTANCE;
                        CommonManager.showNoRemainingTip(true);
                        return;
                    }
                }
                // Full-screen translation is handed to the job manager, and nothing here waits for
                // its result.
                TranslateJobManager translateJobManager = floatWindow.service.translateJobManager;
                translateJobManager.submitFullScreenTranslate();
                return;
            }
            case 1: {
                TranslateJobManager translateJobManager = this.owner.service.translateJobManager;
                AnalyticsEvents.user_click_take_screenshot.track();
                Logger.log("MBZM", "submitTakeScreenShotJob");
                long currentTimeMillis = System.currentTimeMillis();
                SettingsDefaults.INSTANCE.getClass();
                // The tap time is stored in SettingsDefaults.lastSyncTime before the throttle
                // check, so even a tap that is then dropped updates it.
                SettingsDefaults.lastSyncTime.setValue(currentTimeMillis);
                // Taps within one second of the last accepted one are dropped. With lastTransTime
                // at 10_000, a tap at 10_800 gives 800 and is ignored, while a tap at 11_200 gives
                // 1_200 and goes on.
                if (currentTimeMillis - translateJobManager.lastTransTime > 1000L) {
                    // While FlowDefaults.darkModeState is true, only the job-running toast is sent
                    // and lastTransTime is not advanced, so the next tap is checked against the
                    // older time.
                    if ((Boolean) FlowDefaults.darkModeState.getValue()) {
                        FloatingWindowController engine = translateJobManager.getController();
                        String string = translateJobManager.service.getString(R.string.tips_trans_job_running);
                        engine.sendToast(string);
                    } else {
                        // Recorded before the permission check, so a tap that only leads to the
                        // permission tip still starts a new one-second window.
                        translateJobManager.lastTransTime = currentTimeMillis;
                        // The storage permission needed to save the screenshot depends on the API level
                        int i3 = Build.VERSION.SDK_INT;
                        // For example, API 34 checks READ_MEDIA_IMAGES, API 31 checks
                        // READ_EXTERNAL_STORAGE and API 29 checks WRITE_EXTERNAL_STORAGE.
                        String permission = i3 >= 33 ? "android.permission.READ_MEDIA_IMAGES" : i3 >= 30 ? "android.permission.READ_EXTERNAL_STORAGE" : "android.permission.WRITE_EXTERNAL_STORAGE";
                        // 0 is PackageManager.PERMISSION_GRANTED; only then does the OCR task run
                        // straight away, otherwise the tip dialog is shown instead.
                        if (ContextCompat.checkSelfPermission(translateJobManager.service, permission) == 0) {
                            OcrTransJob.INSTANCE.runTask();
                        } else {
                            BaseApplication baseApplication = BaseApplication.currentApp;
                            baseApplication.recordUserAction();
                            Service service = translateJobManager.service.getService();
                            String string2 = translateJobManager.service.getString(R.string.label_help_shot_full_save_permission);
                            DialogHelper.showNoActionDialogWithDefaults(service, string2,
                                    translateJobManager.service.getString(R.string.title_tips),
                                    translateJobManager.service.getString(R.string.title_sure),
                                    // Once the tip is closed the app is opened, where the
                                    // storage permission can be granted.
                                    closed -> { AppUtils.launchFromService(translateJobManager.service, true); return kotlin.Unit.INSTANCE; });
                        }
                    }
                }
                return;
            }
            case 2: {
                ToolsFloatWindow floatWindow = this.owner;
                UserManager userManager = UserManager.INSTANCE;
                // Same gate as the full-screen entry; a user who passes it starts area translation
                // with startIxvaVex(false).
                if (UserManager.vipLevelState.getValue() != UserTier.PREMIUM && !UserManager.hasProOrTrial()) {
                    if (UserManager.loginTypeState.getValue() == null) {
                        CommonManager commonManager = CommonManager.INSTANCE;
                        CommonManager.showNoRemainingTip(true);
                        return;
                    }
                    Integer loginType = (Integer) UserManager.loginTypeState.getValue();
                    if (loginType != null && loginType.intValue() == 0) {
                        CommonManager commonManager2 = CommonManager.INSTANCE;
                        CommonManager.showNoRemainingTip(true);
                        return;
                    }
                }
                FloatingWindowController floatingWindowController = floatWindow.service.controller;
                floatingWindowController.startIxvaVex(false);
                return;
            }
            case 3: {
                ToolsFloatWindow floatWindow = this.owner;
                FloatingWindowService floatingWindowService = floatWindow.service;
                ActivityStack activityStack = ActivityStack.instance;
                // A live BaseMainActivity is reused: the activities above it are finished and
                // CnMain is brought to the front. A destroyed or finishing instance counts as
                // absent, and a new CnMainActivity is started instead.
                Activity activity = (BaseMainActivity) ActivityStack.findActivity(BaseMainActivity.class);
                if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
                    ActivityStack.finishActivitiesAbove(activity.getClass());
                    floatWindow.bringCnMainToFront();
                } else {
                    BaseApplication baseApplication = BaseApplication.currentApp;
                    baseApplication.recordUserAction();
                    Intent intent = new Intent(floatingWindowService, CnMainActivity.class);
                    // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, which is needed because the
                    // activity is started from a service context rather than from an activity.
                    intent.addFlags(268435456);
                    floatingWindowService.startActivity(intent);
                }
                // The controller receives sendPause and then sendStart in that order, whichever
                // way the main activity was reached.
                FloatingWindowController floatingWindowController = floatingWindowService.controller;
                floatingWindowController.sendPause();
                FloatingWindowController floatingWindowController2 = floatingWindowService.controller;
                floatingWindowController2.sendStart();
                return;
            }
            case 4: {
                // Entries 4 and 5 both open the mine page through the job manager.
                TranslateJobManager translateJobManager = this.owner.service.translateJobManager;
                translateJobManager.showMinePage();
                return;
            }
            case 5: {
                TranslateJobManager translateJobManager = this.owner.service.translateJobManager;
                translateJobManager.showMinePage();
                return;
            }
            case 6: {
                FloatingWindowService floatingWindowService = this.owner.service;
                boolean dialogShowing = AddPointsHelper.dialogShowing;
                // When rewarded points can still be earned, the add-points dialog opens with its
                // two callbacks; otherwise only the limit tip is shown. The watch-ad click is
                // tracked in both cases.
                if (AddPointsHelper.canEarnRewardedPoints()) {
                    AddPointsHelper.showAddPointsDialog(floatingWindowService.getService(), true,
                            new app.ocr.callbacks.Callback(7), new app.ocr.callbacks.DispatchFunction(19));
                } else {
                    AddPointsHelper.showPointsLimitTips(floatingWindowService.getService(), true);
                }
                AnalyticsEvents.user_click_panel_watch_ad_button.track();
                return;
            }
            case 7: {
                FloatingWindowService context = this.owner.service;
                // Launches the app from the service first, then asks the overlay to refresh.
                AppUtils.launchFromService(context, true);
                FloatingWindowController floatingWindowController = context.controller;
                floatingWindowController.sendRefreshOverlay();
                return;
            }
            case 8: {
                FloatingWindowService context = this.owner.service;
                AnalyticsEvents.user_click_rating_button.trackWithParam("type", "3");
                BaseApplication baseApplication = BaseApplication.currentApp;
                baseApplication.recordUserAction();
                UserManager userManager = UserManager.INSTANCE;
                boolean redemptionAvailable = false;
                // Redemption is offered only when all of these hold: the user is logged in, the
                // tier is not PRO, review_redemption_used is unset in MMKV, and the remote config
                // flag AppConfig.reviewRedemptionEnable is true. The remote config is read only
                // after the earlier checks pass.
                if (UserManager.isLoggedIn() && UserManager.vipLevelState.getValue() != UserTier.PRO) {
                    MMKV mmkv = MmkvHolder.mMMKV;
                    if (!mmkv.getBoolean("review_redemption_used", false)) {
                        BaseApplication baseApplication2 = BaseApplication.currentApp;
                        redemptionAvailable = baseApplication2.getRemoteConfig().getBoolean(AppConfig.reviewRedemptionEnable);
                    }
                }
                if (redemptionAvailable) {
                    try {
                        Intent intent = new Intent(context, FeedbackActivity.class);
                        // These pause and start commands go to the controller of the static
                        // FloatingWindowService.instance, read once for each call, rather than to
                        // the owner's service.
                        FloatingWindowService instance = FloatingWindowService.instance;
                        FloatingWindowController floatingWindowController = instance.controller;
                        floatingWindowController.sendPause();
                        FloatingWindowService instance2 = FloatingWindowService.instance;
                        FloatingWindowController floatingWindowController2 = instance2.controller;
                        floatingWindowController2.sendStart();
                        intent.addFlags(268435456);
                        // EXTRA_PARAM_TYPE is set to 4 before either launch path below uses the
                        // intent.
                        intent.putExtra("EXTRA_PARAM_TYPE", 4);
                        ActivityStack activityStack = ActivityStack.instance;
                        Activity findActivity = (FeedbackActivity) ActivityStack.findActivity(FeedbackActivity.class);
                        // An existing FeedbackActivity only receives the intent through setIntent.
                        // That call replaces what getIntent returns but does not trigger
                        // onNewIntent. If no usable instance exists, a new one is started from the
                        // application context.
                        if (findActivity != null && !findActivity.isDestroyed() && !findActivity.isFinishing()) {
                            ActivityStack.finishActivitiesAbove(FeedbackActivity.class);
                            AppUtils.moveAppToFront();
                            findActivity.setIntent(intent);
                        } else {
                            Context appContext = BaseApplication.currentApp;
                            appContext.startActivity(intent);
                        }
                    } catch (Exception e) {
                        CommonUtils.logWithPrefix("startActivity FeedbackActivity error:", e.getLocalizedMessage(), "CommonUtils", e);
                    }
                } else {
                    // Without redemption, an AppActionTask with action 0 is handed to the
                    // SchedulerProvider executor instead of running in the click handler.
                    SchedulerProvider.getInstance().execute(new AppActionTask(0, context, true));
                }
                // Runs after both the feedback path and the fallback task path.
                FloatingWindowController floatingWindowController3 = context.controller;
                floatingWindowController3.sendRefreshOverlay();
                return;
            }
            case 9: {
                ToolsFloatWindow floatWindow = this.owner;
                FloatingWindowService context = floatWindow.service;
                // A missing PowerManager is treated as not exempt, which sends the flow toward the
                // prompt.
                PowerManager powerManager = (PowerManager) context.getSystemService("power");
                boolean ignoringBatteryOptimizations;
                if (powerManager != null) {
                    ignoringBatteryOptimizations = powerManager.isIgnoringBatteryOptimizations(context.getPackageName());
                } else {
                    ignoringBatteryOptimizations = false;
                }
                Logger.log("SysUtils", CommonUtils.appendBoolean("isIgnoringBatteryOptimizations:", ignoringBatteryOptimizations));
                // The prompt appears only when the app is not exempt and the user has not
                // cancelled it before. The branch returns right after showing it, so what happens
                // next depends on the dialog result.
                if (!ignoringBatteryOptimizations) {
                    MMKV mmkv = MmkvHolder.mMMKV;
                    if (!mmkv.getBoolean("cancel_request_ignore_battery_optimization", false)) {
                        Service service = context.getService();
                        String string = context.getString(R.string.tips_ignore_battery);
                        DialogHelper.showServiceDialog(service, string, context.getString(R.string.title_tips),
                                context.getString(R.string.title_confirm), cancelled -> {
                                    // true means the user cancelled the battery prompt: the choice
                                    // is stored so it is not shown again, and auto-translate starts
                                    // anyway; otherwise the exemption is requested.
                                    if ((Boolean) cancelled) {
                                        MmkvHolder.mMMKV.putBoolean("cancel_request_ignore_battery_optimization", true);
                                        PremiumFeatureActions.instance.startCyreRel(context);
                                    } else {
                                        AppUtils.requestIgnoreBatteryOptimizations(context, true);
                                    }
                                    return kotlin.Unit.INSTANCE;
                                });
                        return;
                    }
                }
                // Reached when the app is already exempt or the prompt was cancelled on an earlier
                // tap; startCyreRel then runs without any dialog.
                PremiumFeatureActions.instance.startCyreRel(context);
                return;
            }
            case 10: {
                ToolsFloatWindow floatWindow = this.owner;
                FloatingWindowService floatingWindowService = floatWindow.service;
                // The controller is paused and restarted before the purchase screen is opened.
                FloatingWindowController floatingWindowController = floatingWindowService.controller;
                floatingWindowController.sendPause();
                FloatingWindowController floatingWindowController2 = floatingWindowService.controller;
                floatingWindowController2.sendStart();
                BaseApplication baseApplication = BaseApplication.currentApp;
                baseApplication.recordUserAction();
                Intent intent = new Intent(floatingWindowService, CnMainActivity.class);
                intent.addFlags(268435456);
                // EXTRA_TO_BUY marks the intent for the purchase flow. A reused activity also gets
                // navigateToPurchase called right after setIntent, since setIntent alone does not
                // act on the new extra.
                intent.putExtra("EXTRA_TO_BUY", true);
                try {
                    ActivityStack activityStack = ActivityStack.instance;
                    BaseMainActivity findActivity = (BaseMainActivity) ActivityStack.findActivity(BaseMainActivity.class);
                    if (findActivity != null && !findActivity.isDestroyed() && !findActivity.isFinishing()) {
                        ActivityStack.finishActivitiesAbove(findActivity.getClass());
                        floatWindow.bringCnMainToFront();
                        findActivity.setIntent(intent);
                        findActivity.navigateToPurchase();
                    } else {
                        Context appContext = BaseApplication.currentApp;
                        appContext.startActivity(intent);
                    }
                } catch (Exception e) {
                    // Logged under the owner's tag; the exception does not propagate out of the
                    // click handler.
                    String tag = floatWindow.tag;
                    CommonUtils.logWithPrefix("startActivity error:", e.getLocalizedMessage(), tag, e);
                }
                return;
            }
            case 11: {
                ToolsFloatWindow floatWindow = this.owner;
                UserManager userManager = UserManager.INSTANCE;
                // Same gate as the other area translation entry; only the argument passed to
                // startIxvaVex differs.
                if (UserManager.vipLevelState.getValue() != UserTier.PREMIUM && !UserManager.hasProOrTrial()) {
                    // The login-type checks match the other gated entries: null or 0 stops with
                    // the no-remaining tip.
                    if (UserManager.loginTypeState.getValue() == null) {
                        CommonManager commonManager = CommonManager.INSTANCE;
                        CommonManager.showNoRemainingTip(true);
                        return;
                    }
                    Integer loginType = (Integer) UserManager.loginTypeState.getValue();
                    if (loginType != null && loginType.intValue() == 0) {
                        CommonManager commonManager2 = CommonManager.INSTANCE;
                        CommonManager.showNoRemainingTip(true);
                        return;
                    }
                }
                FloatingWindowController floatingWindowController = floatWindow.service.controller;
                // Passing the gate here calls startIxvaVex with true.
                floatingWindowController.startIxvaVex(true);
                return;
            }
            case 12: {
                FloatingWindowController floatingWindowController = this.owner.service.controller;
                // Asks the controller to close the floating window; no other state is touched
                // here.
                floatingWindowController.closeFloat();
                return;
            }
            case 13: {
                ToolsFloatWindow floatWindow = this.owner;
                RecyclerView coinsRecycler = CoinsHelpDialog.coinsRecycler;
                // Opens the coins help dialog using the service as its context.
                CoinsHelpDialog.show(floatWindow.service, true);
                return;
            }
            default: {
                // Any actionId without its own case, including negative values and values above
                // 13, runs startFixedIxvaVex on the owner's service.
                ToolsFloatWindow floatWindow = this.owner;
                PremiumFeatureActions.instance.startFixedIxvaVex(floatWindow.service);
                return;
            }
        }
    }
}
