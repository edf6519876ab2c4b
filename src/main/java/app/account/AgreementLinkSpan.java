/*
 * A clickable text span whose tap opens a page chosen by the integer type passed at construction.
 * Types 0 and 1 read a URL string from the current application's remote config and open it in an
 * external browser. Types 2 and 3 pass a bundled HTML asset path to SharedWebHelper.openWebPage.
 * Any other type opens a fixed invite URL in an external browser.
 */
package app.account;

import android.net.Uri;
import android.text.style.ClickableSpan;
import android.view.View;

import com.ixbebex.ui.settings.AboutActivity;
import com.ixbebex.web.FullScreenWebActivity;

import kotlin.jvm.internal.Intrinsics;

import app.capture.permission.BaseApplication;
import app.raltatia.SharedWebHelper;
import app.translate.AppConfig;

public final class AgreementLinkSpan extends ClickableSpan {
    /**
     * Selects the branch in onClick: 0 to 3 each have a case, and any other value, negative ones
     * included, takes the default branch.
     */
    public final int type;
    public final AboutActivity activity;

    public AgreementLinkSpan(AboutActivity activity, int type) {
        super();
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Uri uri;
        int i = type;
        // A local copy shadows the field so every branch passes the same activity to
        // SharedWebHelper.
        AboutActivity activity = this.activity;
        switch (i) {
            case 0: {
                Intrinsics.checkNotNullParameter(view, "widget");
                BaseApplication currentApp = BaseApplication.currentApp;
                // BaseApplication.currentApp is a static that must already be set; if it is null,
                // checkNotNull throws before any page opens.
                Intrinsics.checkNotNull(currentApp);
                currentApp.getDelegate();
                BaseApplication currentApp2 = BaseApplication.currentApp;
                Intrinsics.checkNotNull(currentApp2);
                // If the stored string is not a well-formed URL, Uri.parse still returns a Uri
                // without checking it, and the browser receives that Uri.
                String chinaShareUrl = currentApp2.getRemoteConfig().getString(AppConfig.chinaShareUrl);
                uri = Uri.parse(chinaShareUrl);
                int launchCode = FullScreenWebActivity.launchCode;
                Intrinsics.checkNotNull(uri);
                SharedWebHelper.openInExternalBrowser(activity, uri);
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(view, "widget");
                BaseApplication currentApp3 = BaseApplication.currentApp;
                Intrinsics.checkNotNull(currentApp3);
                currentApp3.getDelegate();
                BaseApplication currentApp4 = BaseApplication.currentApp;
                Intrinsics.checkNotNull(currentApp4);
                // Reads the same AppConfig.chinaShareUrl key as case 0, so types 0 and 1 open the
                // same address.
                String shareUrl = currentApp4.getRemoteConfig().getString(AppConfig.chinaShareUrl);
                uri = Uri.parse(shareUrl);
                int launchCode = FullScreenWebActivity.launchCode;
                Intrinsics.checkNotNull(uri);
                SharedWebHelper.openInExternalBrowser(activity, uri);
                return;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(view, "widget");
                BaseApplication currentApp5 = BaseApplication.currentApp;
                Intrinsics.checkNotNull(currentApp5);
                currentApp5.getDelegate();
                int launchCode = FullScreenWebActivity.launchCode;
                // The page comes from the APK's assets through a file: path, so it needs no remote
                // config and no network.
                SharedWebHelper.openWebPage(activity, "file:android_asset/html/privacy.html");
                return;
            }
            case 3: {
                Intrinsics.checkNotNullParameter(view, "widget");
                BaseApplication currentApp6 = BaseApplication.currentApp;
                Intrinsics.checkNotNull(currentApp6);
                currentApp6.getDelegate();
                int launchCode = FullScreenWebActivity.launchCode;
                SharedWebHelper.openWebPage(activity, "file:android_asset/html/eula.html");
                return;
            }
            // This branch never reads BaseApplication.currentApp, so it still works when no
            // application instance is set.
            default: {
                Intrinsics.checkNotNullParameter(view, "widget");
                int launchCode = FullScreenWebActivity.launchCode;
                Uri url = Uri.parse("https://chat.example/invite");
                Intrinsics.checkNotNullExpressionValue(url, "parse(...)");
                SharedWebHelper.openInExternalBrowser(activity, url);
                return;
            }
        }
    }
}
