/*
 * Handles the two buttons of GalriMexHelpDialog. Kind 0 dismisses its dialog, and any other kind
 * opens the download link from remote config. The link opens in a new task when the help dialog is
 * in accessibility mode and in an external browser otherwise, the same choice
 * GalriMexClickListener makes in its default branch.
 */
package ui.galrimex;

import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.view.View;

import app.capture.permission.BaseApplication;
import app.raltatia.SharedWebHelper;
import com.ixbebex.web.FullScreenWebActivity;
import app.translate.AppConfig;

public final class LinkClickListener implements View.OnClickListener {
    // 0 dismisses the help dialog, anything else opens the download link
    public final int kind;

    public final GalriMexHelpDialog helpDialog;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        if (this.kind == 0) {
            Dialog dialog = this.helpDialog.dialog;
            // A null dialog turns the dismiss click into a no-op instead of a
            // NullPointerException.
            if (dialog != null) {
                dialog.dismiss();
            }
            return;
        }
        GalriMexHelpDialog galriMexHelpDialog = this.helpDialog;
        // The Uri is parsed from the remote config value on each click, so a changed value takes
        // effect without rebuilding the listener.
        if (galriMexHelpDialog.isAccessibility) {
            int companionState = FullScreenWebActivity.companionState;
            Context context = galriMexHelpDialog.getContext();
            BaseApplication baseApplication = BaseApplication.currentApp;
            SharedWebHelper.openInNewTaskBrowser(context, Uri.parse(baseApplication.getRemoteConfig().getValue(AppConfig.selvoviaDownloadLink)));
            return;
        }
        int companionState2 = FullScreenWebActivity.companionState;
        Context context2 = galriMexHelpDialog.getContext();
        BaseApplication baseApplication2 = BaseApplication.currentApp;
        SharedWebHelper.openInExternalBrowser(context2, Uri.parse(baseApplication2.getRemoteConfig().getValue(AppConfig.selvoviaDownloadLink)));
    }

    public LinkClickListener(GalriMexHelpDialog galriMexHelpDialog, int i) {
        this.kind = i;
        this.helpDialog = galriMexHelpDialog;
    }
}
