/*
 * Handles selections in the two spinners of CyreRelSettingSection and saves the choice. In mode 0
 * it takes the MaskStyle at the chosen position, sets the spinner prompt to its localized label
 * and reselects it. It then stores the style's mode number under the MMKV key that bindViews reads
 * and copies the style to SettingsDefaults.maskStyle. In any other mode it takes the toolbar size
 * at the position, sets the prompt to small, medium or large, and stores the size in
 * AppState.toolbarSizeState. Position i must be valid for the matching list.
 */
package app.overlay.ui;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import com.ixbebex.i18n.R;
import com.tencent.mmkv.MMKV;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import app.cyrerel.job.MaskStyle;
import app.task4.SettingsDefaults;
import app.database.dao.MmkvHolder;
import kotlin.jvm.internal.Intrinsics;
import app.translate.AppState;

public final class SpinnerSelectionListener implements AdapterView.OnItemSelectedListener {
    // 0 handles the display mode spinner, any other value the toolbar size spinner
    public final int mode;
    public final CyreRelSettingSection section;

    public SpinnerSelectionListener(CyreRelSettingSection cyreRelSettingSection, int mode) {
        this.mode = mode;
        this.section = cyreRelSettingSection;
    }

    @Override
    public final void onItemSelected(AdapterView adapterView, View view, int i, long j) {
        CyreRelSettingSection section = this.section;
        // The service supplies the localized label strings.
        Context context = section.service;
        String string;
        if (this.mode == 0) {
            List displayModes = section.displayModes;
            // The position indexes displayModes directly, in the same order the adapter shows it.
            section.displayMode = (MaskStyle) displayModes.get(i);
            Objects.toString(section.displayMode);
            // Labels follow the same rule as DisplayOptionAdapter.getView: ordinal 1 gives mask, 2
            // gives subtitle, and anything else gives popup.
            switch (section.displayMode.ordinal()) {
                case 1:
                    string = context.getString(R.string.label_auto_trans_display_mode_mask);
                    Intrinsics.checkNotNull(string);
                    break;
                case 2:
                    string = context.getString(R.string.label_auto_trans_display_mode_subtitle);
                    Intrinsics.checkNotNull(string);
                    break;
                default:
                    string = context.getString(R.string.label_auto_trans_display_mode_pop);
                    Intrinsics.checkNotNull(string);
                    break;
            }
            Spinner spinner = section.displayModeSpinner;
            if (spinner == null) {
                Intrinsics.throwUninitializedPropertyAccessException("cyreRelDisplayModeSpinner");
                throw null;
            }
            spinner.setPrompt(string);
            Spinner spinner2 = section.displayModeSpinner;
            if (spinner2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("cyreRelDisplayModeSpinner");
                throw null;
            }
            // The three listed styles are distinct, so this search gives back the position i just
            // chosen, for example 2 for SUBTITLE.
            Iterator it = displayModes.iterator();
            int i2 = 0;
            while (true) {
                if (!it.hasNext()) {
                    i2 = -1;
                    break;
                } else if (((MaskStyle) it.next()) == section.displayMode) {
                    break;
                } else {
                    i2++;
                }
            }
            spinner2.setSelection(i2);
            // The style's mode number is stored, not its position or ordinal, because bindViews
            // matches this number against MaskStyle.mode when it loads.
            int i3 = section.displayMode.mode;
            MMKV mmkv = MmkvHolder.mMMKV;
            // This throws if MMKV has not been set up.
            if (mmkv == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mMMKV");
                throw null;
            }
            mmkv.putInt("auto_trans_display_mode_key", i3);
            SettingsDefaults.INSTANCE.getClass();
            // SettingsDefaults.maskStyle is updated as well, so it holds the same style as the
            // stored number.
            SettingsDefaults.maskStyle.set(section.displayMode);
        } else {
            section.toolbarSize = ((Number) section.toolbarSizes.get(i)).intValue();
            int i4 = section.toolbarSize;
            // 0 is small and 2 is large; any other value, including 1, is medium.
            if (i4 == 0) {
                string = context.getString(R.string.label_toolbar_size_small);
            } else if (i4 != 2) {
                string = context.getString(R.string.label_toolbar_size_medium);
            } else {
                string = context.getString(R.string.label_toolbar_size_large);
            }
            Intrinsics.checkNotNull(string);
            Spinner spinner3 = section.toolbarSizeSpinner;
            if (spinner3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("cyreRelToolbarSizeSpinner");
                throw null;
            }
            spinner3.setPrompt(string);
            // bindViews later reads this value back from AppState, with 1 as the default.
            AppState.toolbarSizeState.set(section.toolbarSize);
        }
    }

    @Override
    public final void onNothingSelected(AdapterView adapterView) {
    }
}
