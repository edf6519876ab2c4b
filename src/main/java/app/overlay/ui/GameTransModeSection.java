/*
 * Builds the game-translation-mode part of the settings panel. bindViews wires a collapsible
 * header, a spinner for the full-translation result gesture, and three checkboxes: drag vertical
 * text, auto-crop screen edges and auto-merge multi lines. Each starting value is read from MMKV
 * or AppState and set before its listener is attached, so the initial setChecked does not fire
 * that listener. Later toggles go back through this object: PrefCheckListener updates the public
 * fields and MMKV, and AutoMergeCheckListener updates AppState. MMKV must be initialised before
 * bindViews.
 */
package app.overlay.ui;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.Spinner;

import app.database.dao.MmkvHolder;
import app.translate.AppState;
import app.ui.popup.SpinnerItemSelectedListener;
import collections.ListUtils;

import com.ixbebex.a11y.FloatingWindowService;
import com.ixbebex.i18n.R;
import com.tencent.mmkv.MMKV;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.List;

public final class GameTransModeSection extends BaseSettingSection {
    /**
     * Gesture values offered by the spinner, in display order: 0 then 1. A spinner position is an
     * index into this list.
     */
    public final List gestureOptions;
    /**
     * Read in bindViews from MMKV key "game_full_trans_result_gesture", default 0.
     */
    public int gameFullTransResultGesture;

    /**
     * Assigned in bindViews; before that it is null, and the guards below raise an
     * uninitialised-property error.
     */
    public Spinner resultGestureSpinner;
    public boolean autoCropScreenEdges;
    public boolean dragVerticalTransText;

    public GameTransModeSection(FloatingWindowService service) {
        super(service);
        Intrinsics.checkNotNullParameter(service, "service");
        this.gestureOptions = ListUtils.asList(new Integer[]{0, 1});
        // Starts true, but bindViews overwrites it from MMKV with default false. So after binding
        // it is false unless true was saved.
        this.autoCropScreenEdges = true;
    }

    @Override // app.overlay.ui.BaseSettingSection
    public final int getLayoutResId() {
        return R.layout.section_game_trans_mode_setting;
    }

    @Override // app.overlay.ui.BaseSettingSection
    public final void bindViews(View parent) {
        View findViewById = parent.findViewById(com.ixbebex.i18n.R.id.gtmsTitle);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        View findViewById2 = parent.findViewById(com.ixbebex.i18n.R.id.gtmsArrow);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        ImageView imageView = (ImageView) findViewById2;
        View findViewById3 = parent.findViewById(com.ixbebex.i18n.R.id.gtmsWrap);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
        bindToggle(findViewById, imageView, findViewById3);
        MMKV mmkv = MmkvHolder.mMMKV;
        if (mmkv == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mMMKV");
            throw null;
        }
        this.gameFullTransResultGesture = mmkv.getInt("game_full_trans_result_gesture", 0);
        View findViewById4 = parent.findViewById(com.ixbebex.i18n.R.id.gameFullTransResultGestureSpinner);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(...)");
        Spinner spinner = (Spinner) findViewById4;
        this.resultGestureSpinner = spinner;
        // ModeListAdapter kind 2 supplies the rows, and SpinnerItemSelectedListener kind 4 below
        // handles picks.
        spinner.setAdapter(new ModeListAdapter(this, 2));
        Spinner spinner2 = this.resultGestureSpinner;
        int i = 0;
        if (spinner2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("gameFullTransResultGestureSpinner");
            throw null;
        }
        spinner2.setOnItemSelectedListener(new SpinnerItemSelectedListener(this, 4));
        Spinner spinner3 = this.resultGestureSpinner;
        if (spinner3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("gameFullTransResultGestureSpinner");
            throw null;
        }
        // Position of the stored gesture among the options, or -1 if absent
        Iterator it = this.gestureOptions.iterator();
        while (true) {
            if (!it.hasNext()) {
                i = -1;
                break;
            }
            // A stored value of 1 stops the loop at index 1. A stored value not in the list, such
            // as 7, runs off the end, so -1 is passed to setSelection.
            if (((Number) it.next()).intValue() == this.gameFullTransResultGesture) {
                break;
            } else {
                i++;
            }
        }
        spinner3.setSelection(i);
        // 0 is View.VISIBLE, so the drag option's wrapper is always shown.
        parent.findViewById(com.ixbebex.i18n.R.id.dragVerticalTransTextWrap).setVisibility(0);
        MMKV mmkv2 = MmkvHolder.mMMKV;
        if (mmkv2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mMMKV");
            throw null;
        }
        this.dragVerticalTransText = mmkv2.getBoolean("drag_vertical_trans_text", false);
        final CheckBox checkBox = (CheckBox) parent.findViewById(com.ixbebex.i18n.R.id.dragVerticalTransTextKey);
        checkBox.setChecked(this.dragVerticalTransText);
        // PrefCheckListener kind 1 handles this box, and kind 0 handles the auto-crop box below.
        checkBox.setOnCheckedChangeListener(new PrefCheckListener(this, 1));
        MMKV mmkv3 = MmkvHolder.mMMKV;
        if (mmkv3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mMMKV");
            throw null;
        }
        this.autoCropScreenEdges = mmkv3.getBoolean("auto_crop_screen_edges", false);
        final CheckBox autoCropBox = (CheckBox) parent.findViewById(com.ixbebex.i18n.R.id.autoCrop);
        autoCropBox.setChecked(this.autoCropScreenEdges);
        autoCropBox.setOnCheckedChangeListener(new PrefCheckListener(this, 0));
        final CheckBox checkBox2 = (CheckBox) parent.findViewById(com.ixbebex.i18n.R.id.autoMergeMultiLines);
        // This box reads AppState.autoMergeEnabled with a default of true, unlike the MMKV-backed
        // boxes, which default to false.
        checkBox2.setChecked(((Boolean) AppState.autoMergeEnabled.getValue(Boolean.TRUE)).booleanValue());
        // The box itself is passed in so the listener's DelayedCheckRunnable can set it checked
        // again.
        checkBox2.setOnCheckedChangeListener(new AutoMergeCheckListener(this, checkBox2, 0));
    }
}
