/*
 * Handles clicks on the floating mini window's menu entries, with actionId choosing the feature.
 * Ids 0, 2 and 3 start area-selection modes through PremiumFeatureActions, 1 sends two messages to
 * the service's controller, and 4 starts a feature after a battery-optimization check. Any other
 * id starts drag translation. For id 4 it may instead show a dialog, whose answer SettingCallback
 * with action 1 handles.
 */
package app.overlay;

import android.app.Service;
import android.os.PowerManager;
import android.view.View;

import app.activity.Logger;
import app.database.dao.MmkvHolder;
import app.task4.FloatingWindowController;
import app.task4.PremiumFeatureActions;
import app.helper.CommonUtils;
import app.ui.settings.DialogHelper;
import com.ixbebex.a11y.FloatingWindowService;
import com.ixbebex.i18n.R;
import com.tencent.mmkv.MMKV;
import kotlin.jvm.internal.Intrinsics;

public final class MenuClickListener implements View.OnClickListener {
    public final int actionId;
    public final FloatMiniWindow owner;

    public MenuClickListener(FloatMiniWindow floatMiniWindow, int i) {
        this.actionId = i;
        this.owner = floatMiniWindow;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.actionId;
        FloatMiniWindow floatMiniWindow = this.owner;
        switch (i) {
            case 0:
                PremiumFeatureActions.instance.startAreaSelect(floatMiniWindow.service);
                return;
            case 1:
                FloatingWindowService floatingWindowService = floatMiniWindow.service;
                FloatingWindowController floatingController = floatingWindowService.controller;
                Intrinsics.checkNotNull(floatingController);
                // The service's controller must be set, since checkNotNull throws on null; message
                // 59 is sent before the sendDefaultArg1 call with 3.
                floatingController.handler.sendEmptyMessage(59);
                FloatingWindowController floatingController2 = floatingWindowService.controller;
                Intrinsics.checkNotNull(floatingController2);
                FloatingWindowController.sendDefaultArg1(floatingController2, 3);
                return;
            case 2:
                PremiumFeatureActions.instance.startAreaSelectEnhanced(floatMiniWindow.service);
                return;
            case 3:
                PremiumFeatureActions.instance.startFixedIxvaVex(floatMiniWindow.service);
                return;
            case 4:
                FloatingWindowService floatingWindowService2 = floatMiniWindow.service;
                Intrinsics.checkNotNullParameter(floatingWindowService2, "context");
                // If the PowerManager is unavailable, the app counts as not exempt from battery
                // optimization, which leads toward the dialog.
                PowerManager powerManager = (PowerManager) floatingWindowService2.getSystemService("power");
                boolean isIgnoringBatteryOptimizations = powerManager != null ? powerManager.isIgnoringBatteryOptimizations(floatingWindowService2.getPackageName()) : false;
                Logger.debug("SysUtils", CommonUtils.appendBoolean("isIgnoringBatteryOptimizations:", isIgnoringBatteryOptimizations));
                // The feature starts at once when the app is exempt or the user earlier cancelled
                // the prompt, which is stored as a true flag; otherwise a dialog is shown and this
                // click does not start the feature.
                if (!isIgnoringBatteryOptimizations) {
                    MMKV mmkv = MmkvHolder.mMMKV;
                    // MmkvHolder.mMMKV must be initialized before this click; an unset holder
                    // throws.
                    if (mmkv == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mMMKV");
                        throw null;
                    }
                    if (!mmkv.getBoolean("cancel_request_ignore_battery_optimization", false)) {
                        Service serviceContext = floatingWindowService2.getService();
                        String string = floatingWindowService2.getString(R.string.tips_ignore_battery);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                        DialogHelper.showServiceDialog(serviceContext, string, floatingWindowService2.getString(R.string.title_tips),
                                floatingWindowService2.getString(R.string.title_confirm), new SettingCallback(floatMiniWindow, 1));
                        return;
                    }
                }
                PremiumFeatureActions.instance.startCyreRel(floatingWindowService2);
                return;
            // Any actionId other than 0 to 4 lands here.
            default:
                PremiumFeatureActions.instance.startDragTrans(floatMiniWindow.service);
                return;
        }
    }
}
