/*
 * Handles clicks on controls of GalriMexListDialog, with kind choosing one of three actions. Kind
 * 0 opens AddGalriMexItemDialog with no item, but only for a logged-in user with pro status;
 * otherwise a message is posted through a Handler on the main looper. Kind 1 shows the help
 * dialog. Any other kind opens the download link from remote config. The dialog's isAccessibility
 * flag is passed on to messages and new dialogs, and it decides how the link is opened.
 */
package ui.galrimex;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import app.capture.permission.BaseApplication;
import app.raltatia.SharedWebHelper;
import com.ixbebex.i18n.R;
import com.ixbebex.web.FullScreenWebActivity;
import app.helper.CommonUtils;
import user.UserManager;
import app.translate.AppConfig;

public final class GalriMexClickListener implements View.OnClickListener {
    // 0 adds an agent, 1 shows help, anything else opens the download link
    public final int kind;

    /**
     * Supplies the Context and the isAccessibility flag for every branch, so it must be non-null.
     */
    public final GalriMexListDialog listDialog;

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        GalriMexHelpDialog galriMexHelpDialog = null;
        AddGalriMexItemDialog addGalriMexItemDialog = null;
        switch (this.kind) {
            case 0:
                // Login is checked before pro status, so a logged-out user sees the no-login tip,
                // never the pro-only text.
                boolean z = this.listDialog.isAccessibility;
                UserManager userManager = UserManager.INSTANCE;
                if (!UserManager.isLoggedIn()) {
                    Context context = this.listDialog.getContext();
                    String string = this.listDialog.getContext().getString(R.string.tips_no_login);
                    CommonUtils.postShowMessage(z, context, string, new Handler(Looper.getMainLooper()));
                    return;
                }
                if (UserManager.isPro()) {
                    Context context2 = this.listDialog.getContext();
                    // The static dialogVisible flag stops a second add dialog from opening while
                    // one is already shown; in that case the click does nothing.
                    if (!AddGalriMexItemDialog.dialogVisible) {
                        addGalriMexItemDialog = new AddGalriMexItemDialog(context2, z, null);
                    }
                    if (addGalriMexItemDialog != null) {
                        addGalriMexItemDialog.showDialog();
                    }
                    return;
                }
                Context context3 = this.listDialog.getContext();
                String string2 = this.listDialog.getContext().getString(R.string.title_trans_agent_pro_only);
                CommonUtils.postShowMessage(z, context3, string2, new Handler(Looper.getMainLooper()));
                return;
            case 1:
                Context context4 = this.listDialog.getContext();
                boolean z2 = this.listDialog.isAccessibility;
                // Same guard as the add branch: while GalriMexHelpDialog.isShowing is set, no new
                // help dialog is created and nothing is shown.
                if (!GalriMexHelpDialog.isShowing) {
                    galriMexHelpDialog = new GalriMexHelpDialog(context4, z2);
                }
                if (galriMexHelpDialog != null) {
                    galriMexHelpDialog.showHelp();
                }
                return;
            default:
                GalriMexListDialog galriMexListDialog = this.listDialog;
                // With isAccessibility set, the link opens through openInNewTaskBrowser, otherwise
                // through openInExternalBrowser; both parse the same remote config value as a Uri
                // on each click.
                if (galriMexListDialog.isAccessibility) {
                    int companionState = FullScreenWebActivity.companionState;
                    Context context5 = galriMexListDialog.getContext();
                    BaseApplication baseApplication = BaseApplication.currentApp;
                    SharedWebHelper.openInNewTaskBrowser(context5, Uri.parse(baseApplication.getRemoteConfig().getValue(AppConfig.selvoviaDownloadLink)));
                    return;
                }
                int companionState2 = FullScreenWebActivity.companionState;
                Context context6 = galriMexListDialog.getContext();
                BaseApplication baseApplication2 = BaseApplication.currentApp;
                SharedWebHelper.openInExternalBrowser(context6, Uri.parse(baseApplication2.getRemoteConfig().getValue(AppConfig.selvoviaDownloadLink)));
                return;
        }
    }

    public GalriMexClickListener(GalriMexListDialog galriMexListDialog, int i) {
        this.kind = i;
        this.listDialog = galriMexListDialog;
    }
}
