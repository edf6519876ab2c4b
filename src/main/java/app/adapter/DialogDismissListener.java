/*
 * A single click listener whose $id, fixed at construction, picks one action in onClick. Ids 0 to
 * 12 and 14 dismiss a dialog kept in a static field of another class. Other ids reset the external
 * translator choice, play a speech test, reset speech settings, toggle a radio-button image or
 * close activities above the main screen. Ids 17 to 24, 28 and every id not listed forward the
 * clicked view to DensityUtils.handleClick. No state is kept beyond the id, so one instance can
 * serve many views.
 */
package app.adapter;

import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;

import com.ixbebex.exttranslator.ExternalTranslatorType;
import com.ixbebex.i18n.R;
import com.ixbebex.model.TranslationSpeechConfig;

import app.ui.settings.DragTransSettingDialog;
import app.ui.settings.DialogHelper;
import app.ocr.util.OcrUtils;
import app.camera.CameraLogger;
import app.ui.util.ApkReader;
import dialogs.PointMatrixUtils;
import app.converter.ModelTypeConverter;
import app.guide.GuideDialogs;
import app.provider.OverlayTextUtil;
import app.ipc.AppUtils;
import app.bubble.BubbleUtils;
import speech.TtsManager;
import app.translate.AppState;
import app.translate.LocalesManager;
import app.activity.ActivityStack;
import app.activity.DensityUtils;
import app.capture.permission.BaseMainActivity;
import com.bumptech.glide.OooO0OO_2;
import com.bumptech.glide.OooO0Oo_2;

public final class DialogDismissListener implements View.OnClickListener {
    // Selects which click action onClick() performs.
    public final int $id;

    /**
     * Both constructors store only the id, and onClick reads nothing else from the instance.
     */
    public DialogDismissListener(int id) {
        this.$id = id;
    }

    public DialogDismissListener(Object owner, int id) {
        this.$id = id;
    }

    @Override
    public final void onClick(View view) {
        // Each case returns right after its work, so exactly one action runs per click.
        switch (this.$id) {
            case 0:
                Dialog dialog = RemainingNotEnoughDialogHelper.dialog;
                // A null field means no such dialog is showing, so the click does nothing.
                if (dialog != null) {
                    dialog.dismiss();
                    return;
                }
                return;
            case 1:
                Dialog dialog2 = OcrUtils.currentDialog;
                if (dialog2 != null) {
                    dialog2.dismiss();
                    return;
                }
                return;
            case 2:
                Dialog dialog3 = CameraLogger.dialog;
                if (dialog3 != null) {
                    dialog3.dismiss();
                    return;
                }
                return;
            case 3:
                Dialog dialog4 = ApkReader.dialog;
                if (dialog4 != null) {
                    dialog4.dismiss();
                    return;
                }
                return;
            case 4:
                Dialog dialog5 = PointMatrixUtils.customIconDialog;
                if (dialog5 != null) {
                    dialog5.dismiss();
                    return;
                }
                return;
            case 5:
                // Ids 5 and 6 both dismiss DragTransSettingDialog.dialog, so either id can be
                // wired to that dialog's buttons.
                Dialog dialog6 = DragTransSettingDialog.dialog;
                if (dialog6 != null) {
                    dialog6.dismiss();
                    return;
                }
                return;
            case 6:
                Dialog dialog7 = DragTransSettingDialog.dialog;
                if (dialog7 != null) {
                    dialog7.dismiss();
                    return;
                }
                return;
            case 7:
                Dialog dialog8 = OooO0OO_2.settingsDialog;
                if (dialog8 != null) {
                    dialog8.dismiss();
                    return;
                }
                return;
            case 8:
                Dialog dialog9 = DialogHelper.settingsDialog;
                if (dialog9 != null) {
                    dialog9.dismiss();
                    return;
                }
                return;
            case 9:
                Dialog dialog10 = OooO0Oo_2.dialog;
                if (dialog10 != null) {
                    dialog10.dismiss();
                    return;
                }
                return;
            case 10:
                Dialog dialog11 = GuideDialogs.lastDialog;
                if (dialog11 != null) {
                    dialog11.dismiss();
                    return;
                }
                return;
            case 11:
                Dialog dialog12 = OverlayTextUtil.settingsDialog;
                dialog12.dismiss();
                return;
            case 12:
                Dialog dialog13 = AppUtils.floatingSettingDialog;
                if (dialog13 != null) {
                    dialog13.dismiss();
                }
                // The field is cleared after dismissing, so a second click finds null and only
                // clears it again.
                AppUtils.floatingSettingDialog = null;
                return;
            case 13:
                // This turns the external translator off and sets its type back to the DeepL
                // value, then refreshes the translator views so they match the new state.
                AppState.externalTranslatorEnabled.setValue(Boolean.FALSE);
                AppState.externalTranslatorEnabled.setValue(Boolean.FALSE);
                AppState.externalTranslatorType.setValue(ExternalTranslatorType.DeepL.getValue());
                AppUtils.updateThirdTranslatorViews();
                return;
            case 14:
                Dialog dialog14 = BubbleUtils.currentDialog;
                if (dialog14 != null) {
                    dialog14.dismiss();
                    return;
                }
                return;
            case 15:
                // Speaks a fixed English sample, using the current time in milliseconds as the
                // utterance id so that each test press gets its own id.
                TtsManager.speak(TtsManager.getInstance(null), LocalesManager.toLocale("en"), "This is a test text", String.valueOf(System.currentTimeMillis()), 0.0f, 24);
                return;
            case 16:
                // Rate, pitch and volume are set to 1.0 on the shared config and saved before the
                // displays are updated, so the displays show the values read back through
                // getTranslationSpeechConfig.
                TranslationSpeechConfig translationSpeechConfig = OooO0Oo_2.mTranslationSpeechConfig;
                translationSpeechConfig.setRate(1.0f);
                translationSpeechConfig.setPitch(1.0f);
                translationSpeechConfig.setVolume(1.0f);
                OooO0Oo_2.resaveTranslationSpeechConfig();
                BubbleUtils.setVolumeDisplay(OooO0Oo_2.getTranslationSpeechConfig().getVolume());
                BubbleUtils.setRateDisplay(OooO0Oo_2.getTranslationSpeechConfig().getRate());
                BubbleUtils.setPitchDisplay(OooO0Oo_2.getTranslationSpeechConfig().getPitch());
                return;
            case 17:
                // The clicked view itself is passed on, so DensityUtils.handleClick can tell which
                // button fired.
                DensityUtils.handleClick(view);
                return;
            case 18:
                DensityUtils.handleClick(view);
                return;
            case 19:
                DensityUtils.handleClick(view);
                return;
            case 20:
                DensityUtils.handleClick(view);
                return;
            case 21:
                DensityUtils.handleClick(view);
                return;
            case 22:
                DensityUtils.handleClick(view);
                return;
            case 23:
                DensityUtils.handleClick(view);
                return;
            case 24:
                DensityUtils.handleClick(view);
                return;
            case 25:
                // Flips the selected state and then picks the icon from the new state: an
                // unselected view becomes selected and shows the checked icon. The view must be an
                // ImageView, or the cast throws ClassCastException.
                view.setSelected(!view.isSelected());
                if (view.isSelected()) {
                    ((ImageView) view).setImageResource(R.drawable.ic_radio_button_checked_10);
                    return;
                } else {
                    ((ImageView) view).setImageResource(R.drawable.ic_radio_button_unchecked_10);
                    return;
                }
            case 26:
                view.setSelected(!view.isSelected());
                if (view.isSelected()) {
                    ((ImageView) view).setImageResource(R.drawable.ic_radio_button_checked_10);
                    return;
                } else {
                    ((ImageView) view).setImageResource(R.drawable.ic_radio_button_unchecked_10);
                    return;
                }
            case 27:
                // Finishes every activity tracked above BaseMainActivity, leaving the main screen
                // on top.
                ActivityStack.finishActivitiesAbove(BaseMainActivity.class);
                return;
            case 28:
                DensityUtils.handleClick(view);
                return;
            default:
                DensityUtils.handleClick(view);
                return;
        }
    }
}
