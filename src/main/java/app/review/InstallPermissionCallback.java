/*
 * A two-argument Kotlin callback for the activity's update flow. Kind 0 stores the received APK
 * file and, when the flag is true, either installs it or opens the system setting that allows
 * installs from this app. Any other kind shows the update dialog while the activity is alive.
 */
package app.review;

import android.content.Intent;
import android.net.Uri;

import com.ixbebex.cn.CnMainActivity;

import java.io.File;

import app.update.AppNewVersionMsg;
import app.update.AppUpdateManager;

import kotlin.Unit;

import o0OOO0O.OooO_2;

public final class InstallPermissionCallback implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final CnMainActivity activity;

    public InstallPermissionCallback(CnMainActivity cnMainActivity, int i) {
        this.kind = i;
        this.activity = cnMainActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        CnMainActivity cnMainActivity = this.activity;
        // The first argument is unboxed before the switch. A null or non-Boolean first argument
        // therefore fails for every kind.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        switch (i) {
            case 0:
                // The file is stored even when the flag is false. It is then re-read from the
                // field, so a null file skips the install.
                cnMainActivity.apkFile = (File) obj2;
                if (booleanValue) {
                    // Installing needs the user to allow this package to install APKs. Without
                    // that permission, the install is not attempted.
                    if (cnMainActivity.getPackageManager().canRequestPackageInstalls()) {
                        File file = cnMainActivity.apkFile;
                        if (file != null) {
                            AppUpdateManager.installApk(cnMainActivity, file);
                        }
                    } else {
                        Uri uri = Uri.parse("package:" + cnMainActivity.getPackageName());
                        OooO_2.OooO0Oo(uri, "parse(...)");
                        // The package URI opens the setting for this app directly. The result
                        // comes back tagged with installRequestCode.
                        cnMainActivity.startActivityForResult(new Intent("android.settings.MANAGE_UNKNOWN_APP_SOURCES", uri), cnMainActivity.installRequestCode);
                    }
                }
                return unit;
            default:
                AppNewVersionMsg appNewVersionMsg = (AppNewVersionMsg) obj2;
                int flag = CnMainActivity.DEFAULT_FLAG;
                // A finishing or destroyed activity must not show a dialog, so the call is
                // skipped.
                if (!cnMainActivity.isFinishing() && !cnMainActivity.isDestroyed()) {
                    cnMainActivity.showUpdateDialog(booleanValue, appNewVersionMsg);
                }
                return unit;
        }
    }
}
