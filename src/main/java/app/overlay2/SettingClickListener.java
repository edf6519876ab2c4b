/*
 * Runs one action per click on the settings panel built by FloatingSettingView; the int given at
 * construction selects it. The actions open the layout-type picker, request a source or target
 * language selection, or open comparison, glossary or glossary-help dialogs, all through the
 * panel's service.
 */
package app.overlay2;

import android.app.Service;
import android.view.View;

import app.ui.util.ApkReader;
import app.camera.CameraLogger;
import app.glossary.ui.GlossaryHelpDialog;
import app.glossary.ui.UserGlossaryDialog;
import app.layout.LayoutTypeHelper;
import app.ocr.util.OcrUtils;

import com.ixbebex.ui.common.TextLayoutTypePickerDialog;

// Handles the clicks of the setting panel; action tells which control was clicked.
public final class SettingClickListener implements View.OnClickListener {
    /**
     * Codes as bound by FloatingSettingView: 0 layout picker, 1 and 2 source and target language,
     * 3 OCR help, 4 mode comparison, 5 glossary select; any other value shows the glossary help.
     */
    public final int action;
    public final FloatingSettingView settingView;

    public SettingClickListener(FloatingSettingView floatingSettingView, int i) {
        this.action = i;
        this.settingView = floatingSettingView;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                int i = TextLayoutTypePickerDialog.currentType;
                // Passes the panel's current translateMode and a SettingsUpdateAction with action
                // 1 as the callback.
                CameraLogger.showLayoutTypePicker(this.settingView.floatingService.getService(), this.settingView.translateMode, LayoutTypeHelper.layoutTypes, true, new SettingsUpdateAction(this.settingView, 1));
                return;
            case 1:
                this.settingView.requestLanguageSelect(1);
                return;
            case 2:
                this.settingView.requestLanguageSelect(2);
                return;
            case 3:
                ApkReader.showOcrModeCompareDialog(this.settingView.floatingService.getService(), true);
                return;
            case 4:
                ApkReader.showTranslationCompareDialog(this.settingView.floatingService.getService(), true);
                return;
            case 5:
                Service glossaryService = this.settingView.floatingService.getService();
                UserGlossaryDialog userGlossaryDialog = null;
                // A dialog is created only while none is already shown, so repeated taps don't
                // open a second one.
                if (!UserGlossaryDialog.isDialogShown) {
                    userGlossaryDialog = new UserGlossaryDialog(glossaryService, true);
                    userGlossaryDialog.keyword = "UserGlossaryMainDialog";
                }
                if (userGlossaryDialog != null) {
                    userGlossaryDialog.showDialog();
                    return;
                }
                return;
            default:
                // Reached by 6 and by any other value not listed above.
                Service helpService = this.settingView.floatingService.getService();
                GlossaryHelpDialog glossaryHelpDialog = null;
                if (!GlossaryHelpDialog.isShowing) {
                    glossaryHelpDialog = new GlossaryHelpDialog(helpService, true);
                }
                if (glossaryHelpDialog != null) {
                    glossaryHelpDialog.showHelp();
                    return;
                }
                return;
        }
    }
}
