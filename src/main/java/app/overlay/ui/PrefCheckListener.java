/*
 * Saves the two plain on/off options of GameTransModeSection: kind 0 handles the auto-crop box,
 * and any other kind the drag-vertical-text box. Each toggle sets the section's field, writes it
 * to MMKV, then copies the field into a SettingsDefaults entry, so the field, the stored key and
 * that entry agree after every change.
 */
package app.overlay.ui;

import android.widget.CompoundButton;

import app.database.dao.MmkvHolder;
import app.task4.SettingsDefaults;

import com.tencent.mmkv.MMKV;

import kotlin.jvm.internal.Intrinsics;

public final class PrefCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final int kind;
    public final GameTransModeSection owner;
    public PrefCheckListener(GameTransModeSection owner, int kind) { this.kind = kind; this.owner = owner; }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        switch (kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(compoundButton, "<unused var>");
                GameTransModeSection section = owner;
                section.autoCropScreenEdges = z;
                MMKV mmkv = MmkvHolder.mMMKV;
                if (mmkv == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mMMKV");
                    throw null;
                }
                // Saved under the key that bindViews reads with default false; MMKV must be
                // initialised, or the check above throws.
                mmkv.putBoolean("auto_crop_screen_edges", z);
                // Reads the field that was just written, so the value passed on equals z.
                SettingsDefaults.vibrateEnabled.setValue(section.autoCropScreenEdges);
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(compoundButton, "<unused var>");
                GameTransModeSection section2 = owner;
                section2.dragVerticalTransText = z;
                MMKV mmkv = MmkvHolder.mMMKV;
                if (mmkv == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mMMKV");
                    throw null;
                }
                // This is the key bindViews reads for the drag box, with default false.
                mmkv.putBoolean("drag_vertical_trans_text", z);
                SettingsDefaults.dictionaryEnabled.setValue(section2.dragVerticalTransText);
                return;
            }
        }
    }
}
