/*
 * Click handler for two buttons of the user glossary dialog, chosen by kind: 0 tries to open the
 * dialog that creates a new glossary, any other value opens the glossary help dialog. Creation
 * passes a chain of checks in fixed order, and any failure ends the click with a posted message.
 * The checks are: logged in, glossary list loaded from the network, the free count limit for users
 * who are not Pro, then the overall count limit. Both limits are read from the app's remote
 * config.
 */
package app.glossary.ui;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.ixbebex.i18n.R;

import app.capture.permission.BaseApplication;
import app.helper.CommonUtils;
import user.UserManager;
import app.translate.AppConfig;
import app.translate.ConfigItem;
import app.translate.UserGlossaryManager;

public final class UserGlossaryAddClickListener implements View.OnClickListener {
    /**
     * 0 means add a glossary; every other value means show help.
     */
    public final int kind;
    public final UserGlossaryDialog fragment;

    public UserGlossaryAddClickListener(UserGlossaryDialog userGlossaryDialog, int i) {
        this.kind = i;
        this.fragment = userGlossaryDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AddOrEditGlossaryDialog ocrModeItem = null;
        GlossaryHelpDialog captureStateHolder = null;
        int i2 = this.kind;
        UserGlossaryDialog userGlossaryDialog = this.fragment;
        switch (i2) {
            case 0:
                // The dialog's wrapContent flag is forwarded to every message and dialog this
                // handler creates.
                boolean z = userGlossaryDialog.wrapContent;
                Context context = null;
                UserManager.INSTANCE.getClass();
                if (!UserManager.isLoggedIn()) {
                    context = userGlossaryDialog.getContext();
                    String string = userGlossaryDialog.getContext().getString(R.string.tips_no_login);
                    CommonUtils.postShowMessage(z, context, string, new Handler(Looper.getMainLooper()));
                    return;
                }
                // While the list has not been loaded from the network, creating is refused with
                // the syncing message.
                if (!UserGlossaryManager.loadedFromNet) {
                    context = userGlossaryDialog.getContext();
                    String string2 = userGlossaryDialog.getContext().getString(R.string.glossary_syncing_uneditable);
                    CommonUtils.postShowMessage(z, context, string2, new Handler(Looper.getMainLooper()));
                    return;
                }
                int size = UserGlossaryManager.glossaryList.size();
                BaseApplication application = BaseApplication.currentApp;
                AppConfig remoteConfig = application.getRemoteConfig();
                ConfigItem configItem = AppConfig.userGlossaryFreeMaxCount;
                // Pro users skip the free limit. With a free limit of 3 and a total limit of 10, a
                // non-Pro user with 3 glossaries gets the free-max message formatted with "3" and
                // "10".
                if (size >= remoteConfig.getInt(configItem) && !UserManager.isPro()) {
                    Context context2 = userGlossaryDialog.getContext();
                    Context context3 = userGlossaryDialog.getContext();
                    Object[] objArr = new Object[2];
                    BaseApplication application2 = BaseApplication.currentApp;
                    objArr[0] = String.valueOf(application2.getRemoteConfig().getInt(configItem));
                    BaseApplication application3 = BaseApplication.currentApp;
                    ConfigItem configItem2 = AppConfig.userGlossaryMaxCount;
                    objArr[1] = String.valueOf(application3.getRemoteConfig().getInt(configItem2));
                    String string3 = context3.getString(R.string.title_user_free_max_glossary, objArr);
                    CommonUtils.postShowMessage(z, context2, string3, new Handler(Looper.getMainLooper()));
                    return;
                }
                BaseApplication application4 = BaseApplication.currentApp;
                AppConfig remoteConfig2 = application4.getRemoteConfig();
                ConfigItem configItem3 = AppConfig.userGlossaryMaxCount;
                // The total limit applies to everyone: with a limit of 10, a size of 9 opens the
                // dialog and a size of 10 falls through to the max message.
                if (size < remoteConfig2.getInt(configItem3)) {
                    Context context4 = userGlossaryDialog.getContext();
                    // The static visible flag stops a second add-or-edit dialog from opening while
                    // one is shown; in that case the click does nothing.
                    if (!AddOrEditGlossaryDialog.visible) {
                        ocrModeItem = new AddOrEditGlossaryDialog(context4, z, null);
                    }
                    if (ocrModeItem != null) {
                        ocrModeItem.showDialog();
                    }
                    return;
                }
                Context context5 = userGlossaryDialog.getContext();
                Context context6 = userGlossaryDialog.getContext();
                Object[] objArr2 = new Object[1];
                BaseApplication application5 = BaseApplication.currentApp;
                objArr2[0] = String.valueOf(application5.getRemoteConfig().getInt(configItem3));
                String string4 = context6.getString(R.string.title_user_max_glossary, objArr2);
                CommonUtils.postShowMessage(z, context5, string4, new Handler(Looper.getMainLooper()));
                return;
            default:
                Context context7 = userGlossaryDialog.getContext();
                boolean z2 = userGlossaryDialog.wrapContent;
                // Same guard for the help dialog, through its static isShowing flag.
                if (!GlossaryHelpDialog.isShowing) {
                    captureStateHolder = new GlossaryHelpDialog(context7, z2);
                }
                if (captureStateHolder != null) {
                    captureStateHolder.showHelp();
                }
                return;
        }
    }
}
