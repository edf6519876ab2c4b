/*
 * Seek-bar listener shared by several settings sliders, where kind picks which setting a progress
 * change writes. Most cases turn progress into a value, push it into a SettingsDefaults or
 * AppState holder and persist it to MMKV through MmkvHolder.mMMKV. They then update a label in a
 * dialog held in a static field, or call DialogHelper.refreshSettingsDialog. Kinds 4 to 6 act only
 * when UserManager.userBaseState holds a non-null tier other than UserTier.FREE. Touch start and
 * stop callbacks do nothing for any kind.
 */
package app.ui.settings;

import android.app.Dialog;
import android.app.Service;
import android.content.ComponentCallbacks;
import android.content.Context;
import android.widget.SeekBar;
import android.widget.TextView;

import com.ixbebex.i18n.R;
import com.tencent.mmkv.MMKV;

import state.CyreRelStateBinding;
import app.database.dao.MmkvHolder;
import app.dialog.TransSettingDialog;
import app.ui.util.ApkReader;
import user.UserManager;
import app.translate.AppState;
import app.task4.SettingsDefaults;
import builders.UserTier;
import kotlin.jvm.internal.Intrinsics;

public final class FloatingSettingsSeekListener implements SeekBar.OnSeekBarChangeListener {
    /**
     * Values 0 to 6 pick specific settings branches in onProgressChanged; any other value runs the
     * default branch.
     */
    public final int kind;
    /**
     * Must be a Service for kinds 0 to 6 and a TransSettingDialog otherwise, or the cast in
     * onProgressChanged throws ClassCastException.
     */
    public final ComponentCallbacks host;

    public FloatingSettingsSeekListener(ComponentCallbacks componentCallbacks, int i) {
        this.kind = i;
        this.host = componentCallbacks;
    }

    // Unused no-op touch handlers.
    private final void startTrackingTapDelay(SeekBar seekBar) {
    }

    private final void stopTrackingTapDelay(SeekBar seekBar) {
    }

    private final void startTrackingDisplayTime(SeekBar seekBar) {
    }

    private final void stopTrackingDisplayTime(SeekBar seekBar) {
    }

    private final void startTrackingTimeLimit(SeekBar seekBar) {
    }

    private final void stopTrackingTimeLimit(SeekBar seekBar) {
    }

    private final void startTrackingPanelDisplayTime(SeekBar seekBar) {
    }

    private final void stopTrackingPanelDisplayTime(SeekBar seekBar) {
    }

    private final void startTrackingButtonAlpha(SeekBar seekBar) {
    }

    private final void stopTrackingButtonAlpha(SeekBar seekBar) {
    }

    private final void startTrackingButtonSize(SeekBar seekBar) {
    }

    private final void stopTrackingButtonSize(SeekBar seekBar) {
    }

    private final void startTrackingWindowAlpha(SeekBar seekBar) {
    }

    private final void stopTrackingWindowAlpha(SeekBar seekBar) {
    }

    private final void startTrackingReductionRatio(SeekBar seekBar) {
    }

    private final void stopTrackingReductionRatio(SeekBar seekBar) {
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onProgressChanged(SeekBar seekBar, int i, boolean z) {
        switch (this.kind) {
            case 0:
                // Each step is 200 ms, starting at 200 for progress 0. For example, progress 4
                // gives 1000, which the label shows as 1.0 after dividing by 1000.0f.
                int delay = (i + 1) * 200;
                AppState.cyreRelDelayTime.setValue(delay);
                Service service = (Service) this.host;
                Dialog dialog = ApkReader.dialog;
                // ApkReader.dialog must already hold the open dialog; a null value throws here
                // before the label is touched.
                Intrinsics.checkNotNull(dialog);
                ((TextView) dialog.findViewById(R.id.cyreRelDelayedTimeAfterTapValue)).setText(service.getString(R.string.label_auto_trans_speed_value, new Object[]{Float.valueOf(delay / 1000.0f)}));
                return;
            case 1:
                // The value is shifted by one, so the stored value is never below 1: progress 0
                // stores 1 and progress 9 stores 10.
                int i2 = i + 1;
                SettingsDefaults.INSTANCE.getClass();
                SettingsDefaults.maxHistoryItems.setValue(i2);
                MMKV mmkv = MmkvHolder.mMMKV;
                // If mMMKV was never set, the Kotlin helper throws
                // UninitializedPropertyAccessException. The following throw null only satisfies
                // the compiler and is never reached.
                if (mmkv == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mMMKV");
                    throw null;
                }
                mmkv.putInt("auto_trans_result_display_time", i2);
                Service service2 = (Service) this.host;
                Dialog dialog2 = ApkReader.dialog;
                Intrinsics.checkNotNull(dialog2);
                ((TextView) dialog2.findViewById(R.id.displayValue)).setText(service2.getString(R.string.label_auto_trans_speed_value, new Object[]{Float.valueOf(i2)}));
                return;
            case 2:
                // The stored value is progress + 1, but the label shows that value times 20. For
                // example, progress 2 stores 3 and displays 60.
                int i3 = i + 1;
                SettingsDefaults.INSTANCE.getClass();
                SettingsDefaults.retryCount.setValue(i3);
                MMKV mmkv2 = MmkvHolder.mMMKV;
                if (mmkv2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mMMKV");
                    throw null;
                }
                mmkv2.putInt("auto_trans_time_limit", i3);
                Service service3 = (Service) this.host;
                Dialog dialog3 = ApkReader.dialog;
                Intrinsics.checkNotNull(dialog3);
                ((TextView) dialog3.findViewById(R.id.protectionValue)).setText(service3.getString(R.string.label_auto_trans_time_limit_value, new Object[]{String.valueOf(i3 * 20)}));
                return;
            case 3:
                int i4 = i + 1;
                SettingsDefaults.INSTANCE.getClass();
                SettingsDefaults.maxHistoryItems.setValue(i4);
                MMKV mmkv3 = MmkvHolder.mMMKV;
                if (mmkv3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mMMKV");
                    throw null;
                }
                mmkv3.putInt("auto_trans_result_display_time", i4);
                Service service4 = (Service) this.host;
                // Same writes as kind 1, but the label lives in the dialog held by
                // com.bumptech.glide.OooO0OO_2.settingsDialog rather than ApkReader.dialog.
                Dialog dialog4 = com.bumptech.glide.OooO0OO_2.settingsDialog;
                Intrinsics.checkNotNull(dialog4);
                ((TextView) dialog4.findViewById(R.id.displayValue)).setText(service4.getString(R.string.label_auto_trans_speed_value, new Object[]{Float.valueOf(i4)}));
                return;
            case 4:
                CyreRelStateBinding cyreRelStateBinding = UserManager.userBaseState;
                // For a free or unknown tier the change is dropped without saving. The slider
                // still shows the new position, but nothing is persisted or refreshed.
                if (cyreRelStateBinding.getValue() == null || cyreRelStateBinding.getValue() == UserTier.FREE) {
                    return;
                }
                // The +10 offset keeps alpha at least 10: progress 0 stores 10 and progress 50
                // stores 60. The static DialogHelper field is written first, so the MMKV write and
                // the state holder read the same value.
                DialogHelper.floatingButtonAlpha = i + 10;
                MMKV mmkv4 = MmkvHolder.mMMKV;
                if (mmkv4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mMMKV");
                    throw null;
                }
                mmkv4.putInt("floating_button_alpha", DialogHelper.floatingButtonAlpha);
                SettingsDefaults.INSTANCE.getClass();
                // SettingsDefaults.textSizePercent receives the same alpha value that was just
                // written to MMKV.
                SettingsDefaults.textSizePercent.setValue(DialogHelper.floatingButtonAlpha);
                DialogHelper.refreshSettingsDialog((Service) this.host, false);
                return;
            case 5:
                CyreRelStateBinding cyreRelStateBinding2 = UserManager.userBaseState;
                if (cyreRelStateBinding2.getValue() == null || cyreRelStateBinding2.getValue() == UserTier.FREE) {
                    return;
                }
                // Size is stored as raw progress with no offset, unlike the alpha sliders of kinds
                // 4 and 6.
                DialogHelper.floatingButtonSize = i;
                MMKV mmkv5 = MmkvHolder.mMMKV;
                if (mmkv5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mMMKV");
                    throw null;
                }
                mmkv5.putInt("floating_button_size", i);
                SettingsDefaults.INSTANCE.getClass();
                SettingsDefaults.angleDegrees.setValue(DialogHelper.floatingButtonSize);
                DialogHelper.refreshSettingsDialog((Service) this.host, false);
                return;
            case 6:
                CyreRelStateBinding cyreRelStateBinding3 = UserManager.userBaseState;
                if (cyreRelStateBinding3.getValue() == null || cyreRelStateBinding3.getValue() == UserTier.FREE) {
                    return;
                }
                // Uses the same +10 offset as kind 4, e.g. progress 30 stores 40 under
                // window_alpha_v2.
                int i5 = i + 10;
                SettingsDefaults.INSTANCE.getClass();
                SettingsDefaults.opacityPercent.setValue(i5);
                MMKV mmkv6 = MmkvHolder.mMMKV;
                if (mmkv6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mMMKV");
                    throw null;
                }
                mmkv6.putInt("window_alpha_v2", i5);
                // Unlike kinds 0 to 3, no label is set directly; the whole settings dialog is
                // redrawn through DialogHelper.
                DialogHelper.refreshSettingsDialog((Service) this.host, false);
                return;
            default:
                // Raw progress goes into AppState.localAccurateReductionRatio before the redraw,
                // so updateReductionRatio sees the new ratio. The host's dialog must be non-null
                // or checkNotNull throws.
                AppState.localAccurateReductionRatio.setValue(i);
                TransSettingDialog transSettingDialog = (TransSettingDialog) this.host;
                Context hostContext = transSettingDialog.getHostContext();
                Dialog dialog5 = transSettingDialog.dialog;
                Intrinsics.checkNotNull(dialog5);
                TransSettingDialog.updateReductionRatio(i, dialog5, hostContext, false);
                return;
        }
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStartTrackingTouch(SeekBar seekBar) {
        // The empty switch means starting a drag has no effect for any kind.
        switch (this.kind) {
            default:
        }
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStopTrackingTouch(SeekBar seekBar) {
        // Ending a drag has no effect either; all saving happens in onProgressChanged.
        switch (this.kind) {
            default:
        }
    }
}
