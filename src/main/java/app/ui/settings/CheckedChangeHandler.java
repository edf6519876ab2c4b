/*
 * Routes checked-state changes from several settings switches through one listener, with variant
 * choosing the branch and value holding the object that branch acts on: a TextColorPickerDialog
 * (0), a LegacyTextDelegate (1), a Service (2), a FloatingWindowSettingSection (3) or a
 * SettingsActivity (4). Variants 0 and 1 record an automatic-colour flag and hide or reveal the
 * dialog's colour picker, seeding the picker with a colour when it is shown. Variant 2 turns on
 * the external translator only after login and floating-window checks. Variant 3 saves and
 * publishes the bubble auto-collapse flag, and variant 4 stores a test flag and schedules a
 * delayed task.
 */
package app.ui.settings;

import android.app.Dialog;
import android.app.Service;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.widget.CompoundButton;

import app.callback.CancelListener;
import app.callback2.LegacyTextDelegate;
import app.database.dao.MmkvHolder;
import app.dialog.ToastRunnable;
import app.helper.CommonUtils;
import app.locale.AppUtils;
import app.overlay.ui.FloatingWindowSettingSection;
import app.translate.AppState;
import app.scheduler.SchedulerProvider;
import user.UserManager;
import app.task4.FlowDefaults;
import app.task4.SettingsDefaults;
import kotlin.jvm.internal.Intrinsics;

import com.ixbebex.a11y.FloatingWindowService;
import com.ixbebex.i18n.R;
import com.ixbebex.ui.settings.SettingsActivity;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.skydoves.colorpickerview.ColorPickerView;
import com.tencent.mmkv.MMKV;

import java.util.concurrent.TimeUnit;

public final class CheckedChangeHandler implements CompoundButton.OnCheckedChangeListener {
    /**
     * Picks the branch in onCheckedChanged; values outside 0 to 4 make the listener do nothing.
     */
    public final int variant;
    /**
     * The object the chosen variant works on, cast to that variant's type on each change; pairing
     * a variant with a different type throws ClassCastException.
     */
    public final Object value;

    public CheckedChangeHandler(Object obj, int i) {
        this.variant = i;
        this.value = obj;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton buttonView, boolean z) {
        switch (this.variant) {
            case 0:
                TextColorPickerDialog helper = (TextColorPickerDialog) this.value;
                Intrinsics.checkNotNullParameter(buttonView, "buttonView");
                // Stored before either branch so the flag matches the switch whether the picker
                // ends up hidden or shown.
                helper.useInitialColor = z;
                if (z) {
                    // Checked means automatic colour, so the manual picker area is hidden; 8 is
                    // the value of View.GONE.
                    CommonUtils.setDialogViewVisibility((Dialog) helper.dialog, R.id.colorPickerWrap, 8);
                    return;
                }
                // Unchecked: reveal the picker and seed it with the dialog's current colour,
                // falling back to opaque black when none is set. For example, an initialColor of
                // 0xFF336699 starts the picker on that colour.
                CommonUtils.setDialogViewVisibility((Dialog) helper.dialog, R.id.colorPickerWrap, 0);
                ColorPickerView colorPickerView = (ColorPickerView) helper.colorPickerView;
                Intrinsics.checkNotNull(colorPickerView);
                Integer initialColor = (Integer) helper.initialColor;
                colorPickerView.setInitialColor(initialColor != null ? initialColor.intValue() : Color.parseColor("#ff000000"));
                return;
            case 1:
                LegacyTextDelegate delegate = (LegacyTextDelegate) this.value;
                Intrinsics.checkNotNullParameter(buttonView, "buttonView");
                // Same pattern as variant 0, but the flag lives in the delegate's busy field and
                // the picker in its holder.
                delegate.busy = z;
                if (z) {
                    CommonUtils.setDialogViewVisibility((Dialog) delegate.target, R.id.colorPickerWrap, 8);
                    return;
                }
                CommonUtils.setDialogViewVisibility((Dialog) delegate.target, R.id.colorPickerWrap, 0);
                androidx.lifecycle.OooOoOO lastPackageName = SettingsDefaults.lastPackageName;
                // With no value in SettingsDefaults.lastPackageName, the picker starts at
                // #ccffffff (white with alpha 0xcc); otherwise it starts from the held value,
                // which must be a Number.
                if (lastPackageName.OooO0Oo() == null) {
                    ColorPickerView defaultColorPicker = (ColorPickerView) delegate.holder;
                    Intrinsics.checkNotNull(defaultColorPicker);
                    defaultColorPicker.setInitialColor(Color.parseColor("#ccffffff"));
                    return;
                }
                ColorPickerView savedColorPicker = (ColorPickerView) delegate.holder;
                Intrinsics.checkNotNull(savedColorPicker);
                Object savedColor = lastPackageName.OooO0Oo();
                Intrinsics.checkNotNull(savedColor);
                savedColorPicker.setInitialColor(((Number) savedColor).intValue());
                return;
            case 2:
                Service service = (Service) this.value;
                Intrinsics.checkNotNullParameter(buttonView, "buttonView");
                // Switching off, or switching on while the external translator flag is already
                // true, is stored directly; only a fresh switch-on goes through the checks below.
                // For example, z false stores false with no login check.
                if (!z || ((Boolean) AppState.externalTranslatorEnabled.getOrDefault(Boolean.FALSE)).booleanValue()) {
                    AppState.externalTranslatorEnabled.set(z);
                    return;
                }
                // Logged-out users get a toast posted to the main looper, and the floating
                // settings dialog's third-party switch, if that dialog and view exist, is turned
                // back off because the flag was not stored.
                if (!UserManager.isLoggedIn()) {
                    String string = service.getString(R.string.tips_no_login);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    new Handler(Looper.getMainLooper()).post(new ToastRunnable(service, string, true, 3));
                    Dialog dialog = app.ipc.AppUtils.floatingSettingDialog;
                    if (dialog != null) {
                        SwitchMaterial switchMaterial = (SwitchMaterial) dialog.findViewById(R.id.ixvaVexUseThirdEnable);
                        if (switchMaterial != null) {
                            switchMaterial.setChecked(false);
                            return;
                        }
                        return;
                    }
                    return;
                }
                FloatingWindowService currentService = FloatingWindowService.instance;
                // Logged in with a floating window running: the choice is confirmed through a tips
                // dialog hosted by FloatingWindowService.instance, with AutoMergeRunnable carrying
                // z; the flag is not set in this branch.
                if (com.bumptech.glide.OooO0Oo_2.isFloatingWindowRunning()) {
                    FloatingWindowService floatingService = FloatingWindowService.instance;
                    Intrinsics.checkNotNull(floatingService);
                    Service hostService = floatingService;
                    String title = service.getString(R.string.title_area_trans_use_third_translator);
                    Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                    DialogHelper.showTipsDialog(hostService, title, new CancelListener(14), new AutoMergeRunnable(0, z));
                    return;
                }
                // With no floating window running, nothing is stored and the switch keeps its new
                // position.
                return;
            case 3:
                FloatingWindowSettingSection section = (FloatingWindowSettingSection) this.value;
                Intrinsics.checkNotNullParameter(buttonView, "<unused var>");
                // Kept on the section first because the published value below is read back from
                // this field.
                section.collapseEnabled = z;
                MMKV mmkv = MmkvHolder.mMMKV;
                // MmkvHolder.mMMKV must be initialised before this switch is used; otherwise an
                // UninitializedPropertyAccessException is thrown and nothing is saved.
                if (mmkv == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mMMKV");
                    throw null;
                }
                // Persisted under the key bubble_auto_collapse_enable, then the same value is
                // pushed to FlowDefaults.errorState.
                mmkv.putBoolean("bubble_auto_collapse_enable", z);
                FlowDefaults.errorState.setValue(section.collapseEnabled);
                return;
            case 4:
                SettingsActivity activity = (SettingsActivity) this.value;
                int i = SettingsActivity.defaultFlag;
                Intrinsics.checkNotNullParameter(buttonView, "<unused var>");
                // Acts only when the switch disagrees with AppUtils.overlayFlagSupported, so
                // re-applying the same state does nothing.
                if (AppUtils.overlayFlagSupported != z) {
                    AppUtils.overlayFlagSupported = z;
                    // commit() writes synchronously, so the isTest entry in the private env
                    // preferences is saved before the session state changes and the task is
                    // scheduled.
                    activity.getSharedPreferences("env", 0).edit().putBoolean("isTest", AppUtils.overlayFlagSupported).commit();
                    FlowDefaults.sessionActiveState.setValue(Boolean.TRUE);
                    // CancelListener(4) runs once, one second later, on the scheduler from
                    // SchedulerProvider.
                    SchedulerProvider.getInstance().schedule(new CancelListener(4), 1L, TimeUnit.SECONDS);
                    return;
                }
                return;
        }
    }
}
