/*
 * Builds and shows a text colour dialog whose ColorPickerView, brightness and alpha sliders,
 * auto-colour switch and buttons are wired in show. The dialog, picker and chosen colour are kept
 * in fields that the attached listeners read and update. TaggedValue writes each picked colour
 * back into initialColor and the swatch, and CheckedChangeHandler variant 0 flips useInitialColor
 * and toggles the picker area. The primary button receives resultCallback2 through
 * ActionClickListener. Each call to show replaces any dialog from this instance that is still
 * showing, and outside an Activity the window gets an overlay type before it is shown.
 */
package app.ui.settings;

import android.accessibilityservice.AccessibilityService;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import app.activity.Logger;
import app.adapter.ActionClickListener;
import app.helper.CommonUtils;
import app.layout.CyreRelMode;
import functions.ResultCallback2;
import app.task4.FlowDefaults;
import app.task4.SettingsDefaults;
import kotlin.jvm.internal.Intrinsics;

import com.ixbebex.i18n.R;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.skydoves.colorpickerview.ColorPickerView;
import com.skydoves.colorpickerview.sliders.AlphaSlideBar;
import com.skydoves.colorpickerview.sliders.BrightnessSlideBar;

public final class TextColorPickerDialog {
    /**
     * Set by show to the dialog's ColorPickerView; CheckedChangeHandler variant 0 reads it to
     * reseed the picker.
     */
    public Object colorPickerView;
    public Object dialog;
    /**
     * An Integer colour or null; show replaces null with opaque black, and TaggedValue overwrites
     * the value with each picked colour.
     */
    public Object initialColor;
    public boolean autoColor;
    /**
     * True means automatic colour is selected and the manual picker is hidden; show resets it, and
     * the switch handler keeps it in step with the switch.
     */
    public boolean useInitialColor;

    /**
     * Starts in automatic mode, while the int constructor leaves both flags false; show overwrites
     * useInitialColor either way.
     */
    public TextColorPickerDialog() {
        this.useInitialColor = true;
    }

    public TextColorPickerDialog(int i) {}

    public final void show(Context context, boolean z, Integer num, ResultCallback2 resultCallback2) {
        View autoWrap;
        int visibility = 0;
        Logger.log(num != null ? num.intValue() : 0);
        Dialog dialog = (Dialog) this.dialog;
        // Only one dialog per instance: an earlier dialog that is still visible is dismissed
        // before the field is replaced.
        if (dialog != null && dialog.isShowing()) {
            Object previousDialog = this.dialog;
            Intrinsics.checkNotNull(previousDialog);
            ((Dialog) previousDialog).dismiss();
            this.dialog = null;
        }
        Dialog newDialog = new Dialog(context, R.style.WideDialog);
        this.dialog = newDialog;
        newDialog.setContentView(R.layout.dialog_common_text_color_picker);
        this.initialColor = num;
        this.autoColor = z;
        // When auto colour is offered, automatic is selected only if no colour was passed. For
        // example, z true with num 0xFF00FF00 opens in manual mode on that green.
        if (z) {
            this.useInitialColor = this.initialColor == null;
            autoWrap = ((Dialog) this.dialog).findViewById(R.id.text_color_auto_wrap);
        } else {
            this.useInitialColor = false;
            autoWrap = ((Dialog) this.dialog).findViewById(R.id.text_color_auto_wrap);
            // 8 is the value of View.GONE, which hides the auto option when z is false.
            visibility = 8;
        }
        ((ViewGroup) autoWrap).setVisibility(visibility);
        Object color = this.initialColor;
        // From here on initialColor is a non-null Integer, so the later casts to Number and
        // Integer succeed.
        if (color == null) {
            color = Color.parseColor("#ff000000");
        }
        this.initialColor = color;
        View pickerView = ((Dialog) this.dialog).findViewById(R.id.colorPickerView);
        ColorPickerView colorPickerView = (ColorPickerView) pickerView;
        this.colorPickerView = colorPickerView;
        Intrinsics.checkNotNull(colorPickerView);
        Integer startColor = (Integer) this.initialColor;
        colorPickerView.setInitialColor(startColor != null ? startColor.intValue() : Color.parseColor("#ff000000"));
        // Manual mode: colour the swatch, print the hex text (0xFF336699 prints as #FF336699),
        // reveal the picker and uncheck the switch.
        if (!this.useInitialColor) {
            Object colorDialog = this.dialog;
            Intrinsics.checkNotNull(colorDialog);
            ((TextView) ((Dialog) colorDialog).findViewById(R.id.color)).setBackgroundColor(((Number) this.initialColor).intValue());
            Object colorTextDialog = this.dialog;
            Intrinsics.checkNotNull(colorTextDialog);
            TextView colorText = (TextView) ((Dialog) colorTextDialog).findViewById(R.id.colorText);
            colorText.setText(String.format("#%08X", (Integer) this.initialColor));
            CommonUtils.setDialogViewVisibility((Dialog) this.dialog, R.id.colorPickerWrap, 0);
            Object switchDialog = this.dialog;
            Intrinsics.checkNotNull(switchDialog);
            SwitchMaterial autoSwitch = (SwitchMaterial) ((Dialog) switchDialog).findViewById(R.id.text_color_auto);
            autoSwitch.setChecked(false);
        } else {
            CommonUtils.setDialogViewVisibility((Dialog) this.dialog, R.id.colorPickerWrap, 8);
            Object switchDialog = this.dialog;
            Intrinsics.checkNotNull(switchDialog);
            SwitchMaterial autoSwitch = (SwitchMaterial) ((Dialog) switchDialog).findViewById(R.id.text_color_auto);
            autoSwitch.setChecked(true);
        }
        Object brightnessDialog = this.dialog;
        Intrinsics.checkNotNull(brightnessDialog);
        View brightnessView = ((Dialog) brightnessDialog).findViewById(R.id.brightnessSlide);
        Intrinsics.checkNotNullExpressionValue(brightnessView, "findViewById(...)");
        BrightnessSlideBar brightnessSlideBar = (BrightnessSlideBar) brightnessView;
        ColorPickerView brightnessTarget = (ColorPickerView) this.colorPickerView;
        Intrinsics.checkNotNull(brightnessTarget);
        // link slider and picker both ways, then refresh the slider
        brightnessTarget.attachBrightnessSlider(brightnessSlideBar);
        // The slider takes the picker's preference name only when the picker has one.
        if (brightnessTarget.getPreferenceName() != null) {
            brightnessSlideBar.setPreferenceName(brightnessTarget.getPreferenceName());
        }
        Object alphaDialog = this.dialog;
        Intrinsics.checkNotNull(alphaDialog);
        View alphaView = ((Dialog) alphaDialog).findViewById(R.id.alphaSlideBar);
        Intrinsics.checkNotNullExpressionValue(alphaView, "findViewById(...)");
        AlphaSlideBar alphaSlideBar = (AlphaSlideBar) alphaView;
        ColorPickerView alphaTarget = (ColorPickerView) this.colorPickerView;
        Intrinsics.checkNotNull(alphaTarget);
        alphaTarget.attachAlphaSlider(alphaSlideBar);
        if (alphaTarget.getPreferenceName() != null) {
            alphaSlideBar.setPreferenceName(alphaTarget.getPreferenceName());
        }
        ColorPickerView listenerTarget = (ColorPickerView) this.colorPickerView;
        Intrinsics.checkNotNull(listenerTarget);
        // Each picked colour goes to TaggedValue variant 0, which updates initialColor and the
        // swatch.
        listenerTarget.setColorListener(new TaggedValue(this, 0));
        Object autoSwitchDialog = this.dialog;
        Intrinsics.checkNotNull(autoSwitchDialog);
        ((SwitchMaterial) ((Dialog) autoSwitchDialog).findViewById(R.id.text_color_auto)).setOnCheckedChangeListener(new CheckedChangeHandler(this, 0));
        Object closeDialog = this.dialog;
        Intrinsics.checkNotNull(closeDialog);
        ((Dialog) closeDialog).findViewById(R.id.close).setOnClickListener(new com.google.android.material.datepicker.OooOOO_2(this, 1));
        Object primaryDialog = this.dialog;
        Intrinsics.checkNotNull(primaryDialog);
        ((TextView) ((Dialog) primaryDialog).findViewById(R.id.btn_primary)).setOnClickListener(new ActionClickListener(3, this, resultCallback2));
        if (!(context instanceof Activity)) {
            // outside an Activity the dialog needs an overlay window type
            int windowType = 2038;
            // In OCR mode the accessibility window type is allowed only when
            // SettingsDefaults.showOnLockScreen holds TRUE; in any other mode it is allowed.
            Object currentMode = FlowDefaults.ocrEngineState.getValue();
            boolean accessibilityAllowed = true;
            if (currentMode == CyreRelMode.OCR) {
                SettingsDefaults.INSTANCE.getClass();
                accessibilityAllowed = Intrinsics.areEqual(SettingsDefaults.showOnLockScreen.OooO0Oo(), Boolean.TRUE);
            }
            // For example, an AccessibilityService context in OCR mode with showOnLockScreen false
            // keeps 2038, while the same context outside OCR mode gets 2032.
            if (accessibilityAllowed && context instanceof AccessibilityService) {
                windowType = 2032;
            }
            Object windowDialog = this.dialog;
            Intrinsics.checkNotNull(windowDialog);
            Window window = ((Dialog) windowDialog).getWindow();
            // When getWindow() returns null, no window type is set.
            if (window != null) {
                window.setType(windowType);
            }
        }
        Object shownDialog = this.dialog;
        Intrinsics.checkNotNull(shownDialog);
        ((Dialog) shownDialog).show();
    }
}
