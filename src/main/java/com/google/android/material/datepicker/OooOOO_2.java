package com.google.android.material.datepicker;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import java.util.regex.Pattern;

import account.coins.AccountFreeIntroFragment;
import app.dialog.AddPointsHelper;
import app.dialog.VivoBgPermissionGuideDialog;
import app.helper.CommonUtils;
import app.login.email.InputEmailFragment;
import app.ocr.callbacks.Callback;
import app.ocr.callbacks.DispatchFunction;
import app.overlay.FloatingPanel;
import app.raltatia.TapActionSettings;
import app.ui.settings.TextColorPickerDialog;
import app.ocr.server2.BaseDialog;
import app.ocr.server2.OcrServerAddDialog;
import app.ocr.server2.OcrServerHelpDialog;
import ui.galrimex.AddGalriMexItemDialog;
import ui.galrimex.GalriMexHelpDialog;

import com.ixbebex.i18n.R;

/**
 * Click listener under the short name the app's screens and dialogs give it; the kind picks the
 * action and the target's type. 1 closes the text color picker dialog; 2 is the tap-action dialog's
 * vibration checkbox, which sets the option in the mapping its save button stores; 6 is the floating
 * panel's close button, which quits the floating window; 7, 8, 9 and 10 are the auto-translate,
 * drag-button, fixed-area and speech setting rows of the floating settings, which open their
 * settings dialogs; 12 is the accessibility
 * guide's confirm button; 16 is the vivo background-start guide's
 * button, which closes the guide and runs its next step; 18 is the free account panel's ad button,
 * which opens the add-points dialog (or the limit tip, as from the floating panel); 19 submits
 * the email input dialog's address (an invalid one gets a toast); 20 to 25 are the back
 * buttons of the settings screens and the battery optimizations guide's confirm button (24), which
 * finish their activity; 26 opens the OCR server help from the add-server dialog; 27 is the close
 * button of the OCR server dialogs and 28 the help dialog's confirm button, which close their
 * dialog; 29 opens the translation agents' help from the add-agent dialog. A kind not listed here has no action and throws.
 */
public final class OooOOO_2 implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public OooOOO_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (this.kind) {
            case 1: {
                Object dialog = ((TextColorPickerDialog) this.target).dialog;
                if (dialog != null) {
                    ((Dialog) dialog).dismiss();
                }
                return;
            }
            case 2:
                ((TapActionSettings) this.target).getTapActionMapping().setTapVibratorEnable(((CheckBox) view).isChecked());
                return;
            case 6:
                // The floating panel's closeFloat button quits the floating window.
                ((FloatingPanel) this.target).getWindowService().controller.closeFloat();
                return;
            case 7: // the auto-translate section's setting row opens the auto-translate settings
                app.ui.util.ApkReader.showCyreRelSettingDialog(((app.overlay.ui.BaseSettingSection) this.target).service.getService());
                return;
            case 8: // the drag button section's setting row opens the drag translation settings
                app.ui.settings.DragTransSettingDialog.show(((app.overlay.ui.BaseSettingSection) this.target).getContext());
                return;
            case 9: // the fixed-area section's setting row opens the fixed-area translation settings
                com.bumptech.glide.OooO0OO_2.showSettingsDialog(((app.overlay.ui.BaseSettingSection) this.target).service.getService());
                return;
            case 10: // the speech section's setting row opens the translation's speech settings
                app.bubble.BubbleUtils.showSpeechSettingDialog(((app.overlay.ui.BaseSettingSection) this.target).service);
                return;
            case 12: {
                // The accessibility guide's button: the user confirmed; the dialog closes and its
                // dismiss callback reports it.
                app.dialog.A11yGuideDialog guide = (app.dialog.A11yGuideDialog) this.target;
                guide.confirmed = true;
                guide.dismiss();
                return;
            }
            case 16: {
                VivoBgPermissionGuideDialog guide = (VivoBgPermissionGuideDialog) this.target;
                guide.dismiss();
                if (guide.guideState != null) {
                    guide.guideState.invoke();
                }
                return;
            }
            case 18: {
                AccountFreeIntroFragment fragment = (AccountFreeIntroFragment) this.target;
                if (AddPointsHelper.canEarnRewardedPoints()) {
                    AddPointsHelper.showAddPointsDialog(fragment.requireContext(), false, new Callback(7), new DispatchFunction(19));
                } else {
                    AddPointsHelper.showPointsLimitTips(fragment.requireContext(), false);
                }
                return;
            }
            case 19: {
                InputEmailFragment fragment = (InputEmailFragment) this.target;
                String email = ((EditText) fragment.mBinding.inputView).getText().toString().trim();
                // The same address check as the email login dialog's submit.
                if (email.length() == 0 || !Pattern.compile("^\\s*\\w+(?:\\.{0,1}[\\w-]+)*@[a-zA-Z0-9]+(?:[-.][a-zA-Z0-9]+)*\\.[a-zA-Z]+\\s*$").matcher(email).matches()) {
                    Toast toast = new Toast(fragment.requireContext());
                    ((TextView) CommonUtils.inflateToastView(fragment.requireContext(), R.layout.layout_toast, null, toast, R.id.txt_message)).setText(R.string.tips_email_invalid);
                    CommonUtils.showToast(toast, Gravity.CENTER, 0, 0, 0);
                    return;
                }
                fragment.dismiss();
                fragment.viewModel.invoke(email);
                return;
            }
            case 20:
            case 21:
            case 22:
            case 23:
            case 24:
            case 25:
                ((Activity) this.target).finish();
                return;
            case 26: {
                OcrServerAddDialog host = (OcrServerAddDialog) this.target;
                // One help dialog at a time, as from the servers' list.
                if (!OcrServerHelpDialog.isShowing) {
                    new OcrServerHelpDialog(host.getContext(), host.cancelable).showHelp();
                }
                return;
            }
            case 27:
            case 28: {
                Dialog dialog = ((BaseDialog) this.target).dialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                return;
            }
            case 29: {
                AddGalriMexItemDialog host = (AddGalriMexItemDialog) this.target;
                // One help dialog at a time, as from the agents' list.
                if (!GalriMexHelpDialog.isShowing) {
                    new GalriMexHelpDialog(host.getContext(), host.isAccessibility).showHelp();
                }
                return;
            }
            default:
                throw new IllegalStateException("no click action for kind " + this.kind);
        }
    }
}
