/*
 * Shows one settings dialog for drag translation with three spinners: hold time, move threshold
 * and result font size. Each spinner gets a DragTransOptionAdapter and a DragTransSpinnerListener
 * keyed 0, 1 or 2. Each starts on the position of the value now held in AppState, found by
 * scanning the matching option list. The static dialog field is the shared state: an open dialog
 * is dismissed before a new one replaces it, and each later step reads the field back. When the
 * context is not an activity, the window also gets an overlay type.
 */
package app.ui.settings;

import android.accessibilityservice.AccessibilityService;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import com.ixbebex.i18n.R;
import com.ixbebex.model.DragTransHoldTimeEnum;
import com.ixbebex.model.DragTransMoveThresholdEnum;
import com.ixbebex.model.DragTransResultFontSizeEnum;

import app.adapter.DialogDismissListener;
import app.adapter.MultiActionClickListener;
import app.layout.CyreRelMode;
import app.task4.FlowDefaults;
import app.task4.SettingsDefaults;
import app.translate.AppState;

import kotlin.collections.ArraysKt;
import checks.Checks;

import java.util.Iterator;
import java.util.List;

public abstract class DragTransSettingDialog {
    /**
     * The dialog currently or last shown; show() replaces it on each call and dismisses the old
     * one first only if it is still showing.
     */
    public static Dialog dialog;
    /**
     * Lists in the enum's declaration order; show() uses an index into these as the spinner
     * position.
     */
    public static final List<DragTransHoldTimeEnum> holdTimeOptions = ArraysKt.toList(DragTransHoldTimeEnum.values());
    public static final List<DragTransMoveThresholdEnum> moveThresholdOptions = ArraysKt.toList(DragTransMoveThresholdEnum.values());
    public static final List<DragTransResultFontSizeEnum> resultFontSizeOptions = ArraysKt.toList(DragTransResultFontSizeEnum.values());

    public static void show(final Context context) {
        Dialog dialog2 = dialog;
        if (dialog2 != null && dialog2.isShowing()) {
            Dialog dialog3 = dialog;
            Checks.checkNotNull(dialog3);
            dialog3.dismiss();
            dialog = null;
        }
        Dialog dialog4 = new Dialog(context, R.style.WideDialog);
        dialog = dialog4;
        dialog4.setContentView(R.layout.dialog_floating_drag_button_trans_setting);
        DragTransHoldTimeEnum dragTransHoldTimeEnum = (DragTransHoldTimeEnum) AppState.dragTransHoldTime.getValue();
        Dialog dialog5 = dialog;
        Checks.checkNotNull(dialog5);
        Spinner spinner = (Spinner) dialog5.findViewById(R.id.dragTransHoldTimeSpinner);
        final int i = 0;
        // Key 0 ties this adapter and listener to hold time; keys 1 and 2 below select move
        // threshold and font size.
        spinner.setAdapter(new DragTransOptionAdapter(context, 0));
        spinner.setOnItemSelectedListener(new DragTransSpinnerListener(context, spinner, i));
        // Linear search for the stored value's index. Example: if it is the third option, the loop
        // breaks with i2 = 2; if no option matches, for instance a null value, i2 becomes -1 and
        // falls back to position 0.
        Iterator<DragTransHoldTimeEnum> it = holdTimeOptions.iterator();
        int i2 = 0;
        while (true) {
            if (!it.hasNext()) {
                i2 = -1;
                break;
            } else if (it.next() == dragTransHoldTimeEnum) {
                break;
            } else {
                i2++;
            }
        }
        if (i2 < 0) {
            i2 = 0;
        }
        spinner.setSelection(i2);
        DragTransMoveThresholdEnum dragTransMoveThresholdEnum = (DragTransMoveThresholdEnum) AppState.dragTransMoveThreshold.getValue();
        Dialog dialog6 = dialog;
        Checks.checkNotNull(dialog6);
        Spinner spinner2 = (Spinner) dialog6.findViewById(R.id.dragTransMoveThresholdSpinner);
        spinner2.setAdapter(new DragTransOptionAdapter(context, 1));
        spinner2.setOnItemSelectedListener(new DragTransSpinnerListener(context, spinner2, 1));
        Iterator<DragTransMoveThresholdEnum> it2 = moveThresholdOptions.iterator();
        int i3 = 0;
        while (true) {
            if (!it2.hasNext()) {
                i3 = -1;
                break;
            } else if (it2.next() == dragTransMoveThresholdEnum) {
                break;
            } else {
                i3++;
            }
        }
        if (i3 < 0) {
            // An unmatched move threshold falls back to position 1, the second option, rather than
            // 0.
            i3 = 1;
        }
        spinner2.setSelection(i3);
        DragTransResultFontSizeEnum dragTransResultFontSizeEnum = (DragTransResultFontSizeEnum) AppState.DragTransResultFontSize.getValue();
        Dialog dialog7 = dialog;
        Checks.checkNotNull(dialog7);
        Spinner spinner3 = (Spinner) dialog7.findViewById(R.id.dragTransResultFontSizeSpinner);
        spinner3.setAdapter(new DragTransOptionAdapter(context, 2));
        spinner3.setOnItemSelectedListener(new DragTransSpinnerListener(context, spinner3, 2));
        Iterator<DragTransResultFontSizeEnum> it3 = resultFontSizeOptions.iterator();
        int i4 = 0;
        while (true) {
            if (!it3.hasNext()) {
                i4 = -1;
                break;
            } else if (it3.next() == dragTransResultFontSizeEnum) {
                break;
            } else {
                i4++;
            }
        }
        if (i4 < 0) {
            // An unmatched font size falls back to position 2, the third option.
            i4 = 2;
        }
        spinner3.setSelection(i4);
        Dialog dialog8 = dialog;
        Checks.checkNotNull(dialog8);
        // btn_primary and close both get DialogDismissListener, with codes 5 and 6; reset receives
        // all three spinners together with code 1.
        dialog8.findViewById(R.id.btn_primary).setOnClickListener(new DialogDismissListener(5));
        Dialog dialog9 = dialog;
        Checks.checkNotNull(dialog9);
        ((ImageView) dialog9.findViewById(R.id.close)).setOnClickListener(new DialogDismissListener(6));
        Dialog dialog10 = dialog;
        Checks.checkNotNull(dialog10);
        ((TextView) dialog10.findViewById(R.id.reset)).setOnClickListener(new MultiActionClickListener(spinner, spinner2, spinner3, 1));
        // Activity contexts keep the default window type; only other contexts, such as services,
        // reach the type choice.
        if (!(context instanceof Activity)) {
            // Outside an activity the dialog needs an overlay window type
            int i5 = FlowDefaults.ocrEngineState.getValue() == CyreRelMode.OCR && !Checks.areEqual(SettingsDefaults.showOnLockScreen.get(), Boolean.TRUE) ? 2038 : (context instanceof AccessibilityService) ? 2032 : 2038;
            // The type is 2032 only for an AccessibilityService context when the OCR state with
            // lock-screen display off does not hold; every other non-activity context gets 2038.
            // Example: OCR state with showOnLockScreen not TRUE gives 2038 even for an
            // AccessibilityService, while the same service with showOnLockScreen TRUE gives 2032.
            Dialog dialog11 = dialog;
            Checks.checkNotNull(dialog11);
            Window window = dialog11.getWindow();
            // If getWindow returns null the type is left unset and the dialog is still shown.
            if (window != null) {
                window.setType(i5);
            }
        }
        Dialog dialog12 = dialog;
        Checks.checkNotNull(dialog12);
        // Shown only after all listeners, selections and the window type are in place.
        dialog12.show();
    }
}
