/*
 * Single click handler shared by the settings screen's rows, with the action chosen by the integer
 * mode passed to the constructor. Modes 0 to 16 each do one thing: close the screen, open a
 * settings sub-screen, fire a system or browser intent, show a dialog or toast, or hand work to a
 * task. Any other mode saves the trimmed text of the binding's input field under test_env_grpc_url
 * in MMKV. Modes 6 and 7 open their screen only for a logged-in user and otherwise show the
 * tips_no_login message.
 */
package app.account;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.PowerManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.ixbebex.i18n.R;
import com.ixbebex.ui.customer_service.CustomerServiceActivity;
import com.ixbebex.ui.settings.AboutActivity;
import com.ixbebex.ui.settings.ApiNetTypeChangeActivity;
import com.ixbebex.ui.settings.AppLanguageChangeActivity;
import com.ixbebex.ui.settings.AppUiModeChangeActivity;
import com.ixbebex.ui.settings.BatteryOptimizationsGuideActivity;
import com.ixbebex.ui.settings.DeleteAccountActivity;
import com.ixbebex.ui.settings.FeedbackActivity;
import com.ixbebex.ui.settings.SettingsActivity;
import com.ixbebex.ui.settings.TtsAppInstallActivity;
import com.ixbebex.ui.settings.UserProfileEditionActivity;
import com.tencent.mmkv.MMKV;

import account.coins.UseRedemptionCodeDialog;
import analytics.AnalyticsEvents;
import app.activity.Logger;
import app.bubble.BubbleUtils;
import app.capture.permission.BaseApplication;
import app.database.dao.MmkvHolder;
import app.dialog.DialogHelper;
import app.locale.AppActionTask;
import app.locale.AppUtils;
import app.raltatia.SharedWebHelper;
import app.ocr.server.TaskRouter;
import app.calsato.UserModuleCallback;
import user.UserManager;
import app.translate.AppConfig;
import corner.AppDelegate;
import androidx.fragment.app.FragmentManager;
import kotlin.jvm.internal.Intrinsics;
import app.scheduler.SchedulerProvider;
import app.helper.CommonUtils;
import kotlin.text.StringsKt;
import lorrirex.MessageBuilder;

public final class SettingsItemClickListener implements View.OnClickListener {
   public final SettingsActivity activity;
   /**
    * Chooses the branch in onClick; values outside 0 to 16 fall through to the default branch,
    * which saves the test URL.
    */
   public final int mode;

   public SettingsItemClickListener(SettingsActivity settingsActivity, int i) {
      mode = i;
      activity = settingsActivity;
   }

   @Override
   public final void onClick(View view) {
      switch (mode) {
         case 0: {
            int flag = SettingsActivity.defaultFlag;
            // Mode 0 only closes the settings screen.
            activity.finish();
            return;
         }
         case 1: {
            int flag = SettingsActivity.defaultFlag;
            activity.startActivity(new Intent(activity, TtsAppInstallActivity.class));
            return;
         }
         case 2: {
            int flag = SettingsActivity.defaultFlag;
            // Without permission to install packages, the user is sent to the system
            // unknown-sources screen for this package, with activity.delayMillis as the request
            // code for the result. The version check runs only once permission is already granted.
            if (!activity.getPackageManager().canRequestPackageInstalls()) {
               Uri parse = Uri.parse("package:" + activity.getPackageName());
               Intrinsics.checkNotNullExpressionValue(parse, "parse(...)");
               activity.startActivityForResult(new Intent("android.settings.MANAGE_UNKNOWN_APP_SOURCES", parse), activity.delayMillis);
               return;
            }
            BaseApplication baseApplication = BaseApplication.currentApp;
            Intrinsics.checkNotNull(baseApplication);
            baseApplication.getDelegate();
            AppDelegate.checkVersion(activity);
            return;
         }
         case 3: {
            int flag = SettingsActivity.defaultFlag;
            BaseApplication baseApplication = BaseApplication.currentApp;
            Intrinsics.checkNotNull(baseApplication);
            baseApplication.getDelegate();
            BaseApplication currentApp = BaseApplication.currentApp;
            Intrinsics.checkNotNull(currentApp);
            // The remote-config string is used as a base URL with the #windows-download-link
            // fragment appended, then opened through a plain VIEW intent.
            Uri uri = Uri.parse(currentApp.getRemoteConfig().getString(AppConfig.chinaShareUrl) + "#windows-download-link");
            Intrinsics.checkNotNull(uri);
            // Any failure to start the intent, such as no app able to handle the URL, is logged
            // and swallowed, so the click does nothing visible.
            try {
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                intent.setData(uri);
                activity.startActivity(intent);
                return;
            } catch (Exception e) {
               CommonUtils.logError("openInExternalBrowser error:", e, "FullScreenWebActivity", e);
                return;
            }
         }
         case 4: {
            int flag = SettingsActivity.defaultFlag;
            FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
            UserModuleCallback userModuleCallback = new UserModuleCallback(9);
            // Only one redemption dialog at a time.
            if (supportFragmentManager.findFragmentByTag("UseRedemptionCodeDialog") == null) {
               UseRedemptionCodeDialog useRedemptionCodeDialog = new UseRedemptionCodeDialog();
               useRedemptionCodeDialog.callback = userModuleCallback;
               useRedemptionCodeDialog.show(supportFragmentManager, "UseRedemptionCodeDialog");
            }
            return;
         }
         case 5: {
            int flag = SettingsActivity.defaultFlag;
            SharedWebHelper.openWebsite(activity, false);
            return;
         }
         case 6: {
            int flag = SettingsActivity.defaultFlag;
            UserManager userManager = UserManager.INSTANCE;
            // When not logged in, the toast is built by hand from layout_toast with the message
            // set in txt_message, and the profile editor is not opened.
            if (!UserManager.isLoggedIn()) {
               String string = activity.getString(R.string.tips_no_login);
               Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
               Toast toast = new Toast(activity);
               toast.setView(LayoutInflater.from(activity).inflate(R.layout.layout_toast, null));
               View toastView = toast.getView();
               Intrinsics.checkNotNull(toastView);
               ((TextView) toastView.findViewById(R.id.txt_message)).setText(string);
               CommonUtils.showToast(toast, 17, 0, 0, 0);
               return;
            }
            activity.startActivity(new Intent(activity, UserProfileEditionActivity.class));
            return;
         }
         case 7: {
            int flag = SettingsActivity.defaultFlag;
            UserManager userManager = UserManager.INSTANCE;
            // This is the same login gate as mode 6, but here the message goes through BubbleUtils
            // as a long toast instead of the custom toast layout.
            if (!UserManager.isLoggedIn()) {
               String string = activity.getString(R.string.tips_no_login);
               Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
               BubbleUtils.showLongToast(string, false);
               return;
            }
            activity.startActivity(new Intent(activity, CustomerServiceActivity.class));
            return;
         }
         case 8: {
            int flag = SettingsActivity.defaultFlag;
            activity.startActivity(new Intent(activity, AppLanguageChangeActivity.class));
            return;
         }
         case 9: {
            int flag = SettingsActivity.defaultFlag;
            activity.startActivity(new Intent(activity, AppUiModeChangeActivity.class));
            return;
         }
         case 10: {
            int flag = SettingsActivity.defaultFlag;
            activity.startActivity(new Intent(activity, ApiNetTypeChangeActivity.class));
            return;
         }
         case 11: {
            int flag = SettingsActivity.defaultFlag;
            activity.startActivity(new Intent(activity, AboutActivity.class));
            return;
         }
         case 12: {
            int flag = SettingsActivity.defaultFlag;
            Context context = activity;
            boolean ignoring = false;
            // If getSystemService returns null, ignoring stays false and the app is treated as not
            // exempt from battery optimizations.
            PowerManager powerManager = (PowerManager) context.getSystemService("power");
            if (powerManager != null) {
               ignoring = powerManager.isIgnoringBatteryOptimizations(context.getPackageName());
            }
            Logger.logDebug("SysUtils", MessageBuilder.buildMessage(ignoring, "isIgnoringBatteryOptimizations:"));
            // If the app is not yet exempt, a single-button tips dialog is shown and its follow-up
            // is left to the TaskRouter with code 10. If it is already exempt, the system battery
            // optimization settings open first and the guide activity is started after them.
            if (!ignoring) {
               String title = context.getString(R.string.title_tips);
               Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
               String message = context.getString(R.string.tips_ignore_battery);
               Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
               String confirm = context.getString(R.string.title_confirm);
               Intrinsics.checkNotNullExpressionValue(confirm, "getString(...)");
               DialogHelper.showSingleButtonDialog(context, title, message, confirm, true, false, new TaskRouter(context, 10));
               return;
            }
            AppUtils.openBatteryOptimizationSettings(context);
            context.startActivity(new Intent(context, BatteryOptimizationsGuideActivity.class));
            return;
         }
         case 13: {
            int flag = SettingsActivity.defaultFlag;
            activity.startActivity(new Intent(activity, DeleteAccountActivity.class));
            return;
         }
         case 14: {
            int flag = SettingsActivity.defaultFlag;
            int feedbackFlag = FeedbackActivity.FEEDBACK_TYPE_BUG;
            PlatformServices.startFeedback(activity, 6);
            return;
         }
         case 15: {
            int flag = SettingsActivity.defaultFlag;
            AppUtils.shareApp(activity, false);
            return;
         }
         case 16: {
            int flag = SettingsActivity.defaultFlag;
            // Adds type "2" to the rating-click analytics event before the rating task is handed
            // to the scheduler.
            AnalyticsEvents.user_click_rating_button.addParam("type", "2");
            SchedulerProvider schedulerProvider = SchedulerProvider.getInstance();
            // The AppActionTask with action 0 runs through SchedulerProvider.execute instead of
            // directly inside the click.
            schedulerProvider.execute(new AppActionTask(0, activity, false));
            return;
         }
         default: {
            int flag = SettingsActivity.defaultFlag;
            // Leading and trailing whitespace is trimmed before saving, so an input of "  host:443
            // " is stored as "host:443".
            String url = StringsKt.trim((CharSequence) activity.getBinding().input.getText().toString()).toString();
            Intrinsics.checkNotNullParameter(url, "value");
            MMKV mmkv = MmkvHolder.mMMKV;
            // MMKV must already be initialized; if it is not, the uninitialized-property exception
            // is thrown, nothing is saved and no toast appears.
            if (mmkv != null) {
               mmkv.putString("test_env_grpc_url", url);
               String string = activity.getString(R.string.label_saved);
               Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
               Toast toast = new Toast(activity);
               toast.setView(LayoutInflater.from(activity).inflate(R.layout.layout_toast, null));
               View toastView = toast.getView();
               Intrinsics.checkNotNull(toastView);
               ((TextView) toastView.findViewById(R.id.txt_message)).setText(string);
               CommonUtils.showToast(toast, 17, 0, 0, 0);
               return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("mMMKV");
            throw null;
         }
      }
   }
}
