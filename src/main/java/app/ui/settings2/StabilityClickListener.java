/*
 * Handles two clicks on the stability settings fragment, picked by the action code given at
 * construction. Code 0 checks whether the app is exempt from battery optimizations. If it is not,
 * the code requests the exemption and starts a polling timer on the fragment. If it is, the code
 * opens the system settings and a guide activity. Any other code shows a dialog about closing
 * system game optimization, but only while a shared flag is still false.
 */
package app.ui.settings2;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.ixbebex.i18n.R;
import com.ixbebex.ui.home.fragment.HomeStabilitySettingFragment;
import com.ixbebex.ui.settings.BatteryOptimizationsGuideActivity;

import java.util.Timer;

import app.activity.Logger;
import app.capture.PollTask;
import app.helper.CommonUtils;
import app.locale.AppUtils;
import app.locale.DialogButtonListener;
import app.provider.OverlayTextUtil;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Ref.IntRef;

public final class StabilityClickListener implements View.OnClickListener {
    public final int action;
    public final HomeStabilitySettingFragment fragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                HomeStabilitySettingFragment homeStabilitySettingFragment = this.fragment;
                Context requireContext = homeStabilitySettingFragment.requireContext();
                // A missing PowerManager is treated as not exempt, so the request path runs.
                PowerManager powerManager = (PowerManager) requireContext.getSystemService("power");
                boolean isIgnoringBatteryOptimizations;
                if (powerManager != null) {
                    isIgnoringBatteryOptimizations = powerManager.isIgnoringBatteryOptimizations(requireContext.getPackageName());
                } else {
                    isIgnoringBatteryOptimizations = false;
                }
                Logger.debug("SysUtils", CommonUtils.appendBoolean("isIgnoringBatteryOptimizations:", isIgnoringBatteryOptimizations));
                if (!isIgnoringBatteryOptimizations) {
                    AppUtils.requestIgnoreBatteryOptimizations(homeStabilitySettingFragment.requireContext(), false);
                    // Any timer from an earlier click is cancelled before the new one is stored on
                    // the fragment. Repeated clicks therefore leave only one polling timer from
                    // this path.
                    Timer oldTimer = homeStabilitySettingFragment.timer;
                    if (oldTimer != null) {
                        oldTimer.cancel();
                    }
                    Timer timer = homeStabilitySettingFragment.timer = new Timer();
                    IntRef intRef = new IntRef();
                    BooleanRef imageRequest = new BooleanRef();
                    // PollTask variant 3 first runs after one second and then every second. It
                    // gets fresh IntRef and BooleanRef objects, so no counter state carries over
                    // from a cancelled timer.
                    timer.schedule(new PollTask(homeStabilitySettingFragment, intRef, imageRequest, 3), 1000L, 1000L);
                    return;
                }
                // When the app is already exempt, the battery optimization settings and the guide
                // activity are both launched, one after the other.
                AppUtils.openBatteryOptimizationSettings(homeStabilitySettingFragment.requireContext());
                homeStabilitySettingFragment.startActivity(new Intent(homeStabilitySettingFragment.requireContext(), BatteryOptimizationsGuideActivity.class));
                return;
            default:
                Context requireContext2 = this.fragment.requireContext();
                if (!OverlayTextUtil.dialogShown) {
                    // The flag is set before the dialog is built, so a second click returns
                    // without showing another dialog. Nothing in this listener resets the flag.
                    OverlayTextUtil.dialogShown = true;
                    Dialog dialog = new Dialog(requireContext2, R.style.WideDialog);
                    dialog.setContentView(R.layout.dialog_close_system_game_optimization);
                    // The dialog can be dismissed with back or an outside touch, and its primary
                    // button is wired to DialogButtonListener with code 4.
                    dialog.setCancelable(true);
                    dialog.setCanceledOnTouchOutside(true);
                    Window window = dialog.getWindow();
                    if (window != null) {
                        window.setGravity(17);
                    }
                    ((TextView) dialog.findViewById(R.id.btn_primary)).setOnClickListener(new DialogButtonListener(dialog, 4));
                    dialog.show();
                    return;
                }
                return;
        }
    }

    public StabilityClickListener(HomeStabilitySettingFragment homeStabilitySettingFragment, int i) {
        this.action = i;
        this.fragment = homeStabilitySettingFragment;
    }
}
