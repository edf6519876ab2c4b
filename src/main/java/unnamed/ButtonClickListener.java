package unnamed;

import android.content.Intent;
import android.view.View;

import com.ixbebex.i18n.R;
import com.ixbebex.ui.settings.ConfigBackupActivity;

import app.translate.CommonManager;
import app.ui.settings.DialogHelper;

/**
 * The buttons of the config backup screen by kind: 0 back, 1 export (the user picks the file to
 * write), 2 import (the user picks the file to read), 3 reset the settings after a confirmation,
 * then the app restarts as after an import.
 */
public final class ButtonClickListener implements View.OnClickListener {
    public final ConfigBackupActivity activity;
    public final int kind;

    public ButtonClickListener(ConfigBackupActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Any kind other than 0 to 2 falls to default, so 3 and above all ask to reset.
        switch (kind) {
            case 0:
                activity.finish();
                return;
            case 1: {
                Intent intent = new Intent(Intent.ACTION_CREATE_DOCUMENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                // EXTRA_TITLE only proposes config_backup.json; the user may rename it.
                intent.setType("application/json");
                intent.putExtra(Intent.EXTRA_TITLE, "config_backup.json");
                // The chosen Uri comes back in onActivityResult under exportRequestCode.
                activity.startActivityForResult(intent, activity.exportRequestCode);
                return;
            }
            case 2: {
                Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                // Any type is accepted, since a provider may not report a .json file as
                // application/json.
                intent.setType("*/*");
                activity.startActivityForResult(intent, activity.importRequestCode);
                return;
            }
            default:
                // The empty lambda leaves the settings untouched; the other removes them, then
                // reopens the main page so the defaults load.
                DialogHelper.showTipsDialog(activity, activity.getString(R.string.tips_config_reset_confirm), () -> { }, () -> {
                    ConfigBackupCodec.reset();
                    CommonManager.openMainPage(activity);
                });
        }
    }
}
