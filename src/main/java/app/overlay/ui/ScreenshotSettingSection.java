/*
 * Builds one of three collapsible setting sections of the floating window settings, picked by the
 * int given at construction: advanced settings, area translation, or drag button translation.
 * getLayoutResId names the layout for that type and bindViews wires the inflated view. Each
 * section hands its title, arrow and content views to the shared toggle binding, sets every
 * checkbox from an AppState value and then attaches its listener. The advanced section also drives
 * a reduction-ratio seek bar and help links through the static updateReductionRatio, which the
 * seek bar listener calls too.
 */
package app.overlay.ui;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import com.ixbebex.a11y.FloatingWindowService;
import com.ixbebex.i18n.R;
import com.ixbebex.model.IxvaVexAreaSelectionModeEnum;

import kotlin.jvm.internal.Intrinsics;
import app.translate.AppState;
import app.ui.settings.SettingsCheckedChangeListener;

public final class ScreenshotSettingSection extends BaseSettingSection {

    // 0 advanced settings, 1 area translation, anything else drag button translation
    public final int sectionType;

    public ScreenshotSettingSection(FloatingWindowService floatingWindowService, int i) {
        super(floatingWindowService);
        this.sectionType = i;
    }

    // Shows the ratio (progress / 10) and, when asked, moves the seek bar to the progress.
    public static void updateReductionRatio(Context context, View view, int i, boolean z) {
        // Progress is an int in tenths: 7 shows "0.7" and 10 shows "1.0", since String.valueOf of
        // a double keeps the decimal.
        double d = i / 10.0d;
        TextView textView2 = (TextView) view.findViewById(R.id.localAccurateScreenShotReductionRatioValue);
        // A lookup that finds no such view is skipped, so this can be called with a view lacking
        // either widget.
        if (textView2 != null) {
            textView2.setText(context.getString(R.string.title_resize_reduction_ratio, String.valueOf(d)));
        }
        // bindViews passes true to place the thumb at the saved value; the seek bar listener
        // passes false because the bar already shows the value it reports.
        if (z) {
            ProgressBar progressBar = (SeekBar) view.findViewById(R.id.seekBarOfLocalAccurateScreenShotReductionRatio);
            if (progressBar != null) {
                progressBar.setProgress(i);
            }
        }
    }

    @Override
    public final int getLayoutResId() {
        // bindViews looks up ids from this same layout for the same type, so both switches must
        // stay in step.
        switch (this.sectionType) {
            case 0:
                return R.layout.section_advanced_setting;
            case 1:
                return R.layout.section_area_trans_setting;
            default:
                return R.layout.section_drag_button_trans_setting;
        }
    }

    @Override
    public final void bindViews(View view) {
        switch (this.sectionType) {
            case 0:
                View findViewById = view.findViewById(R.id.advancedSettingTitle);
                // These three header lookups throw when a view is missing, while the checkbox and
                // seek bar lookups below are cast and used without a check.
                Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
                View findViewById2 = view.findViewById(R.id.advancedSettingArrow);
                Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
                View findViewById3 = view.findViewById(R.id.advancedSettingWrap);
                Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
                BaseSettingSection.bindToggle(findViewById, (ImageView) findViewById2, findViewById3);
                // The help and settings links each get a TipClickListener code: 2 opens translator
                // settings, while 1 and 0 show tips.
                view.findViewById(R.id.thirdTranslatorSetting).setOnClickListener(new TipClickListener(this, 2));
                CheckBox checkBox = (CheckBox) view.findViewById(R.id.autoCopyOriginWhenTrans);
                // Each checkbox is set from AppState before its listener is attached, so loading
                // the saved state does not fire the listener.
                checkBox.setChecked(((Boolean) AppState.autoCopyOriginWhenTrans.get()).booleanValue());
                checkBox.setOnCheckedChangeListener(new SettingsCheckedChangeListener(2));
                CheckBox checkBox2 = (CheckBox) view.findViewById(R.id.convertToLowercaseBeforeTranslating);
                checkBox2.setChecked(((Boolean) AppState.lowercaseEnabled.get()).booleanValue());
                checkBox2.setOnCheckedChangeListener(new SettingsCheckedChangeListener(3));
                view.findViewById(R.id.convertToLowercaseBeforeTranslatingHelp).setOnClickListener(new TipClickListener(this, 1));
                // The ratio is shown and the bar moved before its listener is attached, so the
                // initial setProgress does not write back to AppState.
                updateReductionRatio(this.service, view, ((Number) AppState.localAccurateReductionRatio.get()).intValue(), true);
                ((SeekBar) view.findViewById(R.id.seekBarOfLocalAccurateScreenShotReductionRatio)).setOnSeekBarChangeListener(new SeekBarListener(this, view, 0));
                view.findViewById(R.id.localAccurateScreenShotReductionRatioHelp).setOnClickListener(new TipClickListener(this, 0));
                break;
            case 1:
                View findViewById4 = view.findViewById(R.id.ixvaVexTitle);
                Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(...)");
                View findViewById5 = view.findViewById(R.id.ixvaVexArrow);
                Intrinsics.checkNotNullExpressionValue(findViewById5, "findViewById(...)");
                View findViewById6 = view.findViewById(R.id.ixvaVexWrap);
                Intrinsics.checkNotNullExpressionValue(findViewById6, "findViewById(...)");
                BaseSettingSection.bindToggle(findViewById4, (ImageView) findViewById5, findViewById6);
                CheckBox checkBox3 = (CheckBox) view.findViewById(R.id.ixvaVexSelectionMode);
                // Checked only when the stored mode equals Auto's value; any other stored value
                // shows unchecked.
                checkBox3.setChecked(((Number) AppState.areaSelectionMode.get()).intValue() == IxvaVexAreaSelectionModeEnum.Auto.getValue());
                checkBox3.setOnCheckedChangeListener(new SettingsCheckedChangeListener(5));
                CheckBox checkBox4 = (CheckBox) view.findViewById(R.id.ixvaVexCloseWindowByTouchOutside);
                checkBox4.setChecked(((Boolean) AppState.ixvaVexCloseWindowByTouchOutside.get()).booleanValue());
                checkBox4.setOnCheckedChangeListener(new SettingsCheckedChangeListener(4));
                CheckBox checkBox5 = (CheckBox) view.findViewById(R.id.ixvaVexForceMergeMultiLine);
                checkBox5.setChecked(((Boolean) AppState.forceMergeMultiLine.get()).booleanValue());
                checkBox5.setOnCheckedChangeListener(new SettingsCheckedChangeListener(6));
                break;
            default:
                View findViewById7 = view.findViewById(R.id.dragButtonTransTitle);
                Intrinsics.checkNotNullExpressionValue(findViewById7, "findViewById(...)");
                View findViewById8 = view.findViewById(R.id.dragButtonTransArrow);
                Intrinsics.checkNotNullExpressionValue(findViewById8, "findViewById(...)");
                View findViewById9 = view.findViewById(R.id.dragButtonTransWrap);
                Intrinsics.checkNotNullExpressionValue(findViewById9, "findViewById(...)");
                BaseSettingSection.bindToggle(findViewById7, (ImageView) findViewById8, findViewById9);
                CheckBox checkBox6 = (CheckBox) view.findViewById(R.id.dragTransEnabled);
                checkBox6.setChecked(((Boolean) AppState.dragTransEnabled.get()).booleanValue());
                checkBox6.setOnCheckedChangeListener(new SettingsCheckedChangeListener(9));
                view.findViewById(R.id.dragButtonTransSetting).setOnClickListener(new com.google.android.material.datepicker.OooOOO_2(this, 8));
                break;
        }
    }
}
