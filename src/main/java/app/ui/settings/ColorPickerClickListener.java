/*
 * Click handler for a color picker dialog whose shared state lives in a LegacyTextDelegate. target
 * holds the dialog, busy holds the auto-color flag and state holds the picked color as an Integer.
 * Any mode other than 0 logs the choice, writes it to SettingsDefaults and MMKV, and then closes
 * the dialog.
 */
package app.ui.settings;

import android.app.Dialog;
import android.view.View;

import app.activity.Logger;
import app.callback2.LegacyTextDelegate;
import app.database.dao.MmkvHolder;
import app.task4.SettingsDefaults;

import com.tencent.mmkv.MMKV;

import kotlin.jvm.internal.Intrinsics;

// mode=0: 关闭对话框
// 其他: 保存颜色设置到 MMKV 后关闭对话框
public final class ColorPickerClickListener implements View.OnClickListener {
    public final int mode;
    public final LegacyTextDelegate state;

    public ColorPickerClickListener(LegacyTextDelegate state, int mode) {
        this.mode = mode;
        this.state = state;
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0: {
                Dialog d = (Dialog) state.target;
                Intrinsics.checkNotNull(d);
                d.dismiss();
                break;
            }
            default: {
                LegacyTextDelegate state = this.state;
                boolean isAuto = state.busy;
                Object pickedColor = state.state;
                // The log drops alpha through the 0xFFFFFF mask: a pick of 0xFF336699 prints as
                // #336699, and a null color prints as #000000.
                Logger.d(
                        "TextColorPickerDialog",
                        "set colorAuto:" + isAuto + ", color:" + String.format("#%06X", (((Integer) pickedColor) != null ? (Integer) pickedColor : 0) & 16777215) + ", type:2");
                boolean isAutoColor = state.busy;
                String hex = "";
                // In auto mode no color is stored. Instead, lastPackageName is cleared and an
                // empty string is written under force_text_background_color.
                if (isAutoColor) {
                    SettingsDefaults.INSTANCE.getClass();
                    SettingsDefaults.lastPackageName.set(null);
                    MMKV mmkv = MmkvHolder.mMMKV;
                    // MMKV must be set up before this click; otherwise the Kotlin helper throws
                    // and the dialog stays open.
                    if (mmkv == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mMMKV");
                        throw null;
                    }
                    mmkv.putString("force_text_background_color", "");
                } else {
                    SettingsDefaults.INSTANCE.getClass();
                    SettingsDefaults.defaultTranslatorId.set((Integer) state.state);
                    Object obj = state.state;
                    Integer colorValue = (Integer) obj;
                    // Unlike the log, the stored hex keeps alpha, so 0xFF336699 is saved as
                    // #FF336699. A null color leaves hex empty, and an empty string is saved.
                    if (colorValue != null) {
                        hex = String.format("#%08X", obj);
                    }
                    MMKV mmkv = MmkvHolder.mMMKV;
                    if (mmkv == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mMMKV");
                        throw null;
                    }
                    mmkv.putString("auto_trans_region_border_color", hex);
                }

                // Reached only after the writes above, so an exception there leaves the dialog
                // shown.
                Dialog d = (Dialog) state.target;
                Intrinsics.checkNotNull(d);
                d.dismiss();
                break;
            }
        }
    }
}
