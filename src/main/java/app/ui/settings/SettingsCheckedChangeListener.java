/*
 * Writes a settings toggle's new checked state to storage. The kind given at construction picks
 * the target: most kinds set one AppState value, kind 10 changes a field inside the shared
 * presentation config, kinds 14 to 16 and the default write MMKV keys through MmkvHolder, and kind
 * 0 also shows or hides the delayed-time rows of a dialog. MMKV kinds need MmkvHolder.mMMKV to be
 * set before the first toggle, or an uninitialized-property exception is thrown. Each branch first
 * asserts that buttonView is non-null.
 */
package app.ui.settings;

import android.view.View;
import android.widget.CompoundButton;

import app.activity.Logger;
import app.ui.util.ApkReader;
import app.database.dao.MmkvHolder;
import app.glossary.PresentationConfig;
import app.helper.CommonUtils;
import app.task4.SettingsDefaults;
import app.translate.AppState;
import common.LayoutResources;

import java.security.SecureRandom;
import com.ixbebex.i18n.R;
import com.ixbebex.model.IxvaVexAreaSelectionModeEnum;
import com.tencent.mmkv.MMKV;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

public final class SettingsCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Chooses the branch in onCheckedChanged; any value above 16 or below 0 falls to the default
     * MMKV branch.
     */
    public final int kind;

    public SettingsCheckedChangeListener(int listType) {
        this.kind = listType;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The default label sits before case 0, but default ends in a break and case 0 is last, so
        // neither runs into the other.
        switch (this.kind) {
            case 1:
                // Throws if buttonView is null; the quoted text only names the parameter in the
                // exception message, so branches differ in wording only.
                Intrinsics.checkNotNullParameter(buttonView, "buttonView");
                AppState.toggleOne.setValue(isChecked);
                break;
            case 2:
                Intrinsics.checkNotNullParameter(buttonView, "<unused var>");
                AppState.autoCopyOriginWhenTrans.setValue(isChecked);
                break;
            case 3:
                Intrinsics.checkNotNullParameter(buttonView, "<unused var>");
                AppState.lowercaseEnabled.setValue(isChecked);
                break;
            case 4:
                Intrinsics.checkNotNullParameter(buttonView, "<unused var>");
                AppState.ixvaVexCloseWindowByTouchOutside.setValue(isChecked);
                break;
            case 5:
                Intrinsics.checkNotNullParameter(buttonView, "<unused var>");
                // Checked maps to Auto and unchecked to Manual; what is stored is the enum's
                // getValue result, not the constant itself.
                if (isChecked) {
                    AppState.areaSelectionMode.setValue(IxvaVexAreaSelectionModeEnum.Auto.getValue());
                } else {
                    AppState.areaSelectionMode.setValue(IxvaVexAreaSelectionModeEnum.Manual.getValue());
                }

                // Logs the raw checked flag, not the mode value just stored.
                Logger.log("IxvaVexSettingSection", CommonUtils.appendBoolean("set IxvaVexAreaSelectionMode:", isChecked));
                break;
            case 6:
                Intrinsics.checkNotNullParameter(buttonView, "<unused var>");
                AppState.forceMergeMultiLine.setValue(isChecked);
                break;
            case 7:
                Intrinsics.checkNotNullParameter(buttonView, "<unused var>");
                AppState.cyreRelUseCoins.setValue(isChecked);
                break;
            case 8:
                Intrinsics.checkNotNullParameter(buttonView, "<unused var>");
                AppState.a11yModeTransNeedTakeScreenshot.setValue(isChecked);
                break;
            case 9:
                Intrinsics.checkNotNullParameter(buttonView, "<unused var>");
                AppState.dragTransEnabled.setValue(isChecked);
                Logger.log("DragButtonTransSettingSection", "set DragTransEnabled:" + isChecked);
                break;
            case 10:
                Intrinsics.checkNotNullParameter(buttonView, "<unused var>");
                // The config object is read, its overlayEnabled field changed, and the object
                // passed back through setValue, so the change goes through the holder rather than
                // only mutating the object; the cast expects a PresentationConfig value.
                AppState mutablePresentationConfig =
                        AppState.CommonOverlayPresentationConfig;
                Object config = mutablePresentationConfig.getValue();
                ((PresentationConfig) config).overlayEnabled = isChecked;
                mutablePresentationConfig.setValue(config);
                break;
            case 11:
                Intrinsics.checkNotNullParameter(buttonView, "<unused var>");
                AppState.mergeErasure.setValue(isChecked);
                break;
            case 12:
                Intrinsics.checkNotNullParameter(buttonView, "<unused var>");
                AppState.longPressTransCopy.setValue(isChecked);
                break;
            case 13:
                Intrinsics.checkNotNullParameter(buttonView, "<unused var>");
                AppState.lowercaseEnabled.setValue(isChecked);
                break;
            case 14:
                Intrinsics.checkNotNullParameter(buttonView, "buttonView");
                MMKV mMMKV = MmkvHolder.mMMKV;
                // Kotlin's uninitialized-property helper always throws, so the null assignment
                // after it is never reached.
                if (mMMKV == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mMMKV");
                    mMMKV = null;
                }
                // The remember flag is written first, whichever way it was toggled.
                mMMKV.putBoolean("is_remember_signin_pass", isChecked);
                if (!isChecked) {
                    // overwrite the stored password with an empty one, masked with a fresh random key
                    SecureRandom randomSource = new SecureRandom();
                    randomSource.getClass();
                    // A new 16-byte key is drawn on every uncheck, so the stored bytes differ each
                    // time; the loop indexes it modulo 16, so input longer than 16 bytes reuses
                    // the key.
                    byte[] key = new byte[16];
                    randomSource.nextBytes(key);
                    byte[] bt = "".getBytes(Charsets.UTF_8);
                    Intrinsics.checkNotNullExpressionValue(bt, "getBytes(...)");
                    int length = bt.length;
                    for (int i = 0; i < length; i++) {
                        bt[i] ^= key[i % 16];
                    }
                    // Passes a fixed four-byte array and the key through LayoutResources.xorBytes,
                    // then combines that result with the masked bytes; the output replaces
                    // last_signin_password.
                    byte[] stored = LayoutResources.xorBytes(LayoutResources.xorBytes(new byte[]{(byte) 117, (byte) 118, (byte) 119, (byte) 120}, key), bt);
                    MMKV mMMKV2 = MmkvHolder.mMMKV;
                    if (mMMKV2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mMMKV");
                        mMMKV2 = null;
                    }
                    mMMKV2.encode("last_signin_password", stored);
                }
                break;
            case 15:
                Intrinsics.checkNotNullParameter(buttonView, "<unused var>");
                MMKV mMMKV3 = MmkvHolder.mMMKV;
                if (mMMKV3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mMMKV");
                    mMMKV3 = null;
                }
                // Stored only in MMKV; no AppState value is changed here.
                mMMKV3.putBoolean("force_use_capture", isChecked);
                break;
            case 16:
                Intrinsics.checkNotNullParameter(buttonView, "<unused var>");
                MMKV mMMKV5 = MmkvHolder.mMMKV;
                if (mMMKV5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mMMKV");
                    mMMKV5 = null;
                }
                // Persists the flag under debug_show_text_rect and also sets
                // SettingsDefaults.historyEnabled to the same value.
                mMMKV5.putBoolean("debug_show_text_rect", isChecked);
                SettingsDefaults.INSTANCE.getClass();
                SettingsDefaults.historyEnabled.setValue(isChecked);
                break;
            default:
                Intrinsics.checkNotNullParameter(buttonView, "<unused var>");
                MMKV mMMKV4 = MmkvHolder.mMMKV;
                if (mMMKV4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mMMKV");
                    mMMKV4 = null;
                }
                // Persists the flag under debug_binary_ocr and also sets
                // SettingsDefaults.floatingWindowEnabled to the same value.
                mMMKV4.putBoolean("debug_binary_ocr", isChecked);
                SettingsDefaults.INSTANCE.getClass();
                SettingsDefaults.floatingWindowEnabled.setValue(isChecked);
                break;
            case 0:
                Intrinsics.checkNotNullParameter(buttonView, "buttonView");
                AppState.cyreRelDelayedTapSetting.setValue(isChecked);
                // The value is read back from AppState right after writing it, so the rows follow
                // what the state now holds.
                if ((Boolean) AppState.cyreRelDelayedTapSetting.getValue()) {
                    CommonUtils.setDialogViewVisibility(ApkReader.dialog, R.id.CyreRelDelayedTimeAfterTapWrap, View.VISIBLE);
                    // 0 is View.VISIBLE and 8 is View.GONE, so the wrap and sp rows always share
                    // one visibility; both are looked up in ApkReader.dialog.
                    CommonUtils.setDialogViewVisibility(ApkReader.dialog, R.id.CyreRelDelayedTimeAfterTapSp, 0);
                } else {
                    CommonUtils.setDialogViewVisibility(ApkReader.dialog, R.id.CyreRelDelayedTimeAfterTapWrap, View.GONE);
                    CommonUtils.setDialogViewVisibility(ApkReader.dialog, R.id.CyreRelDelayedTimeAfterTapSp, 8);
                }
        }

    }
}
