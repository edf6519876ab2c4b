/*
 * Builds the auto-translate settings section. It has a display-style spinner, a toolbar-size
 * spinner, a settings button and a coins checkbox that only pro users see. bindViews reads the
 * saved display mode from MMKV and the toolbar size from AppState. It then gives each spinner a
 * DisplayOptionAdapter and a SpinnerSelectionListener of the same mode (0 for display, 1 for
 * toolbar) and selects the saved item. The adapters and listeners read and write this class's
 * lists and current values directly, so the order of each list sets the spinner positions.
 */
package app.overlay.ui;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.Spinner;

import com.ixbebex.a11y.FloatingWindowService;
import com.ixbebex.i18n.R;
import com.tencent.mmkv.MMKV;

import java.util.Iterator;
import java.util.List;

import app.cyrerel.job.MaskStyle;
import app.database.dao.MmkvHolder;
import kotlin.jvm.internal.Intrinsics;
import collections.ListUtils;
import overlaycompanion.MaskStyleCompanion;
import user.UserManager;
import app.ui.settings.SettingsCheckedChangeListener;
import app.translate.AppState;

public final class CyreRelSettingSection extends BaseSettingSection {
    public Spinner displayModeSpinner;
    /**
     * The order POPUP, MASK, SUBTITLE sets spinner positions 0, 1 and 2, and the adapter and
     * listener both index this list by position.
     */
    public final List displayModes;
    public MaskStyle displayMode = MaskStyle.MASK;
    /**
     * Stays 1 (medium) until bindViews reads the stored size.
     */
    public int toolbarSize = 1;
    /**
     * Each size value equals its own spinner position, so indexOf(2) gives position 2.
     */
    public final List toolbarSizes = ListUtils.toList(new Integer[]{0, 1, 2});
    public Spinner toolbarSizeSpinner;

    public CyreRelSettingSection(FloatingWindowService service) {
        super(service);
        Intrinsics.checkNotNullParameter(service, "service");
        this.displayModes = ListUtils.toList(new MaskStyle[]{MaskStyle.POPUP, MaskStyle.MASK, MaskStyle.SUBTITLE});
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.section_auto_trans_setting;
    }

    @Override
    public final void bindViews(View view) {
        View findViewById = view.findViewById(R.id.atsTitle);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        View findViewById2 = view.findViewById(R.id.atsArrow);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        View findViewById3 = view.findViewById(R.id.atsWrap);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
        // The section body starts collapsed, and the title row toggles it.
        BaseSettingSection.bindToggle(findViewById, (ImageView) findViewById2, findViewById3);
        MaskStyleCompanion companion = MaskStyle.Companion;
        MMKV mmkv = MmkvHolder.mMMKV;
        // MmkvHolder.mMMKV must be set before bindViews runs, otherwise this throws.
        if (mmkv == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mMMKV");
            throw null;
        }
        // A missing key gives 1, and the stored number is matched against MaskStyle.mode, not
        // against the style's ordinal or its spinner position.
        int storedMode = mmkv.getInt("auto_trans_display_mode_key", 1);
        companion.getClass();
        // Falls back to MASK when the stored value matches no style
        MaskStyle found = null;
        // A stored number that no style's mode equals, for example 7, leaves found null, and the
        // section then shows MASK.
        for (MaskStyle style : MaskStyle.values()) {
            if (style.mode == storedMode) {
                found = style;
                break;
            }
        }
        this.displayMode = found == null ? MaskStyle.MASK : found;
        View findViewById4 = view.findViewById(R.id.cyreRelDisplayModeSpinner);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(...)");
        this.displayModeSpinner = (Spinner) findViewById4;
        this.displayModeSpinner.setAdapter(new DisplayOptionAdapter(this, 0));
        Spinner spinner2 = this.displayModeSpinner;
        if (spinner2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("cyreRelDisplayModeSpinner");
            throw null;
        }
        // The listener is set before setSelection, so the initial selection can reach
        // onItemSelected, which writes the same value back to storage.
        spinner2.setOnItemSelectedListener(new SpinnerSelectionListener(this, 0));
        Spinner spinner3 = this.displayModeSpinner;
        if (spinner3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("cyreRelDisplayModeSpinner");
            throw null;
        }
        // Finds the first position in displayModes holding displayMode, for example 1 for MASK, or
        // -1 when it is not in the list.
        int i = 0;
        Iterator it = this.displayModes.iterator();
        while (true) {
            if (!it.hasNext()) {
                i = -1;
                break;
            } else if (((MaskStyle) it.next()) == this.displayMode) {
                break;
            } else {
                i++;
            }
        }
        spinner3.setSelection(i);
        // Defaults to 1 when AppState holds no toolbar size.
        this.toolbarSize = ((Number) AppState.toolbarSizeState.get(1)).intValue();
        View findViewById5 = view.findViewById(R.id.cyreRelToolbarSizeSpinner);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "findViewById(...)");
        this.toolbarSizeSpinner = (Spinner) findViewById5;
        Spinner spinner4 = this.toolbarSizeSpinner;
        spinner4.setAdapter(new DisplayOptionAdapter(this, 1));
        Spinner spinner5 = this.toolbarSizeSpinner;
        if (spinner5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("cyreRelToolbarSizeSpinner");
            throw null;
        }
        spinner5.setOnItemSelectedListener(new SpinnerSelectionListener(this, 1));
        Spinner spinner6 = this.toolbarSizeSpinner;
        if (spinner6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("cyreRelToolbarSizeSpinner");
            throw null;
        }
        // A stored size outside 0 to 2 gives indexOf -1.
        spinner6.setSelection(this.toolbarSizes.indexOf(Integer.valueOf(this.toolbarSize)));
        view.findViewById(R.id.cyreRelSetting)
                .setOnClickListener(new com.google.android.material.datepicker.OooOOO_2(this, 7));
        View findViewById6 = view.findViewById(R.id.cyreRelUseCoinsWrap);
        UserManager userManager = UserManager.INSTANCE;
        // The coins option is visible only to pro users; for everyone else it is GONE (8).
        if (UserManager.isPro()) {
            findViewById6.setVisibility(0);
        } else {
            findViewById6.setVisibility(8);
        }
        CheckBox checkBox = (CheckBox) view.findViewById(R.id.cyreRelUseCoins);
        // The checkbox starts unchecked when no value is stored.
        checkBox.setChecked(((Boolean) AppState.cyreRelUseCoins.get(Boolean.FALSE)).booleanValue());
        checkBox.setOnCheckedChangeListener(new SettingsCheckedChangeListener(7));
    }
}
