/*
 * Dispatches clicks on the translation-settings dialog's option controls, using one listener per
 * option, chosen by optionType. Each branch gets its context from the host dialog through
 * requireContext, so a click is expected only while the dialog is attached. The branches show
 * tips, open glossary or presentation settings dialogs, or open a layout-type picker whose choice
 * comes back through an OverlayActionHandler.
 */
package app.dialog;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import app.camera.CameraLogger;
import app.glossary.ui.GlossaryHelpDialog;
import app.glossary.ui.UserGlossaryDialog;
import app.helper.CommonUtils;
import app.layout.LayoutTypeHelper;
import app.provider.OverlayTextUtil;
import user.UserManager;

import com.ixbebex.i18n.R;
import com.ixbebex.model.PresentationConfigEnum;

public final class OptionClickListener implements View.OnClickListener {

    public final int optionType;
    public final TransSettingDialog host;

    public OptionClickListener(TransSettingDialog transSettingDialog, int optionType) {
        this.optionType = optionType;
        this.host = transSettingDialog;
    }

    @Override
    public final void onClick(View it) {
        int type = this.optionType;
        UserGlossaryDialog glossaryDialog = null;
        GlossaryHelpDialog dialog = null;
        TransSettingDialog transSettingDialog = this.host;
        switch (type) {
            case 0:
                // Type 0 calls the host's onDestroy directly rather than dismissing it.
                transSettingDialog.onDestroy();
                break;
            case 1:
                Context context = transSettingDialog.requireContext();
                String reductionTips = transSettingDialog.requireContext().getString(R.string.ocr_engine_local_accurate_bitmap_reduction_tips);
                Handler mainHandler = new Handler(Looper.getMainLooper());

                // Type 1 and the default branch share this pattern: they resolve a tip string and
                // hand it to postShowMessage with a main-looper handler.
                CommonUtils.postShowMessage(false, context, reductionTips, mainHandler);
                break;
            case 2:
                // Signed-out users get a toast inflated from layout_toast that shows the no-login
                // tip. Signed-in users get the user glossary dialog.
                if (!UserManager.isLoggedIn()) {
                    Context loginContext = transSettingDialog.requireContext();
                    String loginTips = transSettingDialog.requireContext().getString(R.string.tips_no_login);
                    Toast toast = new Toast(loginContext);
                    View toastView = CommonUtils.inflateToastView(loginContext, R.layout.layout_toast, null, toast, R.id.txt_message);
                    ((TextView) toastView).setText(loginTips);
                    CommonUtils.showToast(toast, 17, 0, 0, 1);
                } else {
                    Context onshow = transSettingDialog.requireContext();
                    // The static isDialogShown flag stops a second glossary dialog from opening
                    // while one is already up. In that case glossaryDialog stays null and nothing
                    // is shown.
                    if (!UserGlossaryDialog.isDialogShown) {
                        glossaryDialog = new UserGlossaryDialog(onshow, false);
                        glossaryDialog.keyword = "UserGlossaryMainDialog";
                    }
                    if (glossaryDialog != null) {
                        glossaryDialog.showDialog();
                    }
                }
                break;
            case 3:
                Context helpContext = transSettingDialog.requireContext();
                // The help dialog uses the same guard through its static isShowing flag.
                if (!GlossaryHelpDialog.isShowing) {
                    dialog = new GlossaryHelpDialog(helpContext, false);
                }
                if (dialog != null) {
                    dialog.showHelp();
                }
                break;
            case 4:
                // Types 4 and 5 open the same settings dialog and differ only in the Common or
                // Comic presentation config.
                OverlayTextUtil.showSettingsDialog(transSettingDialog.requireContext(), PresentationConfigEnum.Common);
                break;
            case 5:
                OverlayTextUtil.showSettingsDialog(transSettingDialog.requireContext(), PresentationConfigEnum.Comic);
                break;
            case 6:
                // The picker starts from the host's current textLayoutType and offers the list in
                // LayoutTypeHelper.layoutTypes.
                CameraLogger.showLayoutTypePicker(transSettingDialog.requireContext(), transSettingDialog.textLayoutType, LayoutTypeHelper.layoutTypes, false, new OverlayActionHandler(transSettingDialog, 2));
                break;
            default:
                // Reached by any optionType outside 0 to 6.
                Context lowercaseContext = transSettingDialog.requireContext();
                String lowercaseTips = transSettingDialog.requireContext().getString(R.string.tips_convert_to_lowercase_before_translating);
                Handler mainHandler2 = new Handler(Looper.getMainLooper());
                CommonUtils.postShowMessage(false, lowercaseContext, lowercaseTips, mainHandler2);
        }

    }
}
