/*
 * Handles clicks from the floating window settings section, with the constructor's type choosing
 * the action. Type 0 opens the tap-action settings dialog after a delay. Type 1 opens the custom
 * icon dialog, for premium or trial users only. Every other type opens the transparency and size
 * dialog, for users whose VIP level is set and not FREE. Both dialogs live in static fields of
 * helper classes, so a showing one is dismissed and replaced rather than stacked, and each gets
 * its window type before it is shown.
 */
package app.overlay.ui;

import android.accessibilityservice.AccessibilityService;
import android.app.Dialog;
import android.app.Service;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import app.raltatia.TapActionSettings;

import app.adapter.DialogDismissListener;
import app.layout.CyreRelMode;
import user.UserManager;
import app.task4.FlowDefaults;
import app.task4.SettingsDefaults;
import app.ui.settings.DialogHelper;
import app.ui.settings.FloatingMenuClickListener;
import app.ui.settings.FloatingSettingsSeekListener;
import builders.UserTier;
import dialogs.PointMatrixUtils;

import com.ixbebex.i18n.R;

public final  class OverlayDialogClickListener
        implements View.OnClickListener {
    /**
     * 0 and 1 select their own cases; any other value falls through to the transparency dialog.
     */
    public final int type;
    public final FloatingWindowSettingSection owner;

    public OverlayDialogClickListener(FloatingWindowSettingSection owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch(this.type) {
            // The service is fetched inside the delayed task, so it is read 500 ms after the click
            // rather than at click time.
            case 0: {
                // The 500 ms delay opens the tap-action settings dialog over the floating window on
                // the main looper after the click has finished handling.
                new Handler(Looper.getMainLooper()).postDelayed(() -> new TapActionSettings(8).showRaltaTiaDialog(this.owner.service.getService(), true, null), 500L);
                return;
            }
            case 1: {
                if (UserManager.hasPremiumOrTrial()) {
                    Service service = this.owner.service.getService();
                    // Only a dialog that is still showing is dismissed; a stored but hidden one is
                    // simply replaced by the new assignment below.
                    if (PointMatrixUtils.customIconDialog != null && PointMatrixUtils.customIconDialog.isShowing()) {
                        PointMatrixUtils.customIconDialog.dismiss();
                        PointMatrixUtils.customIconDialog = null;
                    }

                    PointMatrixUtils.customIconDialog = new Dialog(service, R.style.WideDialog);
                    PointMatrixUtils.customIconDialog.setContentView(R.layout.dialog_floating_custom_icon_setting);
                    // 選擇對話框視窗類型（無障礙覆蓋層或應用程式覆蓋層）
                    int type = FlowDefaults.ocrEngineState.getState()==CyreRelMode.OCR && !Boolean.TRUE.equals(SettingsDefaults.showOnLockScreen.getValue()) || !(service instanceof AccessibilityService) ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_ACCESSIBILITY_OVERLAY;

                    // The type chosen above is applied before show() at the end of this branch,
                    // and a null window leaves it unset. Since && binds tighter than ||, an
                    // AccessibilityService in OCR mode with lock-screen display on gets the
                    // accessibility overlay. A service that is not an AccessibilityService always
                    // gets the application overlay.
                    Window window = PointMatrixUtils.customIconDialog.getWindow();
                    if (window != null) {
                        window.setType(type);
                    }

                    ImageView closeBtn = PointMatrixUtils.customIconDialog.findViewById(R.id.close);
                    closeBtn.setOnClickListener(new DialogDismissListener(4));
                    TextView deleteBtn = PointMatrixUtils.customIconDialog.findViewById(R.id.delete);
                    // Delete and submit both use FloatingMenuClickListener with the service and
                    // are told apart by codes 2 and 3, while close uses its own dismiss listener
                    // code.
                    deleteBtn.setOnClickListener(new FloatingMenuClickListener(service,2));
                    TextView submitBtn = PointMatrixUtils.customIconDialog.findViewById(R.id.submitButton);
                    submitBtn.setOnClickListener(new FloatingMenuClickListener(service,3));
                    PointMatrixUtils.customIconDialog.show();
                }
                return;
            }
            default: {
                // A null VIP level is treated like FREE, so nothing opens until a paid level is
                // known.
                if (UserManager.vipLevelState.getState()!=null && UserManager.vipLevelState.getState()!= UserTier.FREE) {
                    Service service = this.owner.service.getService();
                    if (DialogHelper.settingsDialog != null && DialogHelper.settingsDialog.isShowing()) {
                        DialogHelper.settingsDialog.dismiss();
                        DialogHelper.settingsDialog = null;
                    }

                    DialogHelper.settingsDialog = new Dialog(service, R.style.WideDialog);
                    DialogHelper.settingsDialog.setContentView(R.layout.dialog_floating_transparency_setting);
                    // 選擇對話框視窗類型（無障礙覆蓋層或應用程式覆蓋層）
                    int type = FlowDefaults.ocrEngineState.getState() == CyreRelMode.OCR && !Boolean.TRUE.equals(SettingsDefaults.showOnLockScreen.getValue()) || !(service instanceof AccessibilityService) ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_ACCESSIBILITY_OVERLAY;

                    Window window = DialogHelper.settingsDialog.getWindow();
                    if (window != null) {
                        window.setType(type);
                    }

                    // Runs after setContentView, so the dialog's views exist, and before the
                    // close, reset and seek bar listeners are attached.
                    DialogHelper.refreshSettingsDialog(service, true);
                    ImageView closeBtn = DialogHelper.settingsDialog.findViewById(R.id.close);
                    closeBtn.setOnClickListener(new DialogDismissListener(8));
                    TextView resetBtn = DialogHelper.settingsDialog.findViewById(R.id.reset);
                    resetBtn.setOnClickListener(new FloatingMenuClickListener(service, 6));
                    SeekBar seekBar = DialogHelper.settingsDialog.findViewById(R.id.seekBarOfButtonAlpha);
                    // The three seek bars (button alpha, size, window alpha) share one listener
                    // class and are told apart by codes 4, 5 and 6.
                    seekBar.setOnSeekBarChangeListener(new FloatingSettingsSeekListener(service, 4));
                    SeekBar seekBar2 = DialogHelper.settingsDialog.findViewById(R.id.seekBarOfSize);
                    seekBar2.setOnSeekBarChangeListener(new FloatingSettingsSeekListener(service, 5));
                    SeekBar seekBar3 = DialogHelper.settingsDialog.findViewById(R.id.seekBarOfWindowAlpha);
                    seekBar3.setOnSeekBarChangeListener(new FloatingSettingsSeekListener(service, 6));
                    DialogHelper.settingsDialog.show();

                }

                return;
            }
        }
    }
}
