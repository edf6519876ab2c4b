/*
 * Handles the buttons on the TTS app install screen, and the id given at construction picks the
 * action. Any non-zero id opens the install address from remote config with an ACTION_VIEW intent,
 * so another app such as a browser can show it. Id 0 closes the activity.
 */
package app.account;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.ixbebex.ui.settings.TtsAppInstallActivity;

import app.capture.permission.BaseApplication;
import app.translate.AppConfig;
import app.helper.CommonUtils;

public final class TtsAppInstallClickListener implements View.OnClickListener {
   public final int $id;
   public final TtsAppInstallActivity this$0;

   public TtsAppInstallClickListener(TtsAppInstallActivity activity, int id) {
      this.$id = id;
      this.this$0 = activity;
   }

   @Override
   public final void onClick(View view) {
      int id = this.$id;
      TtsAppInstallActivity activity = this.this$0;
      if (id != 0) {
         int noRequest = TtsAppInstallActivity.NO_REQUEST;
         BaseApplication app = BaseApplication.currentApp;
         app.getRemoteConfig();
         // If the config lookup, the URI parsing or startActivity throws (for example, when no
         // installed app handles the URL), the error is logged with the activity's tag and the
         // screen stays open.
         try {
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            BaseApplication currentApp = BaseApplication.currentApp;
            intent.setData(Uri.parse(currentApp.getRemoteConfig().getString(AppConfig.ttsApkInstallUrl)));
            activity.startActivity(intent);
         } catch (Exception e) {
            CommonUtils.logError("openInExternalBrowser error:", e, activity.tag, e);
         }
      } else {
         int noRequest = TtsAppInstallActivity.NO_REQUEST;
         activity.finish();
      }

   }
}
