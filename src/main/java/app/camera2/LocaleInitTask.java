/*
 * Runs one of several small jobs picked by the mode given to the constructor. In mode 0, on API 33
 * and up, it checks whether the locales metadata holder service component is enabled. If it is
 * not, it reads the app locales through the locale system service of the first live tracked
 * activity, applies the stored language tag when that list is empty, and then enables the
 * component. Mode 1 posts a mode 2 task to a new executor, and mode 2 loads configuration through
 * ConfigLoader. Any other mode shows a toast built from a remote-config integer.
 */
package app.camera2;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.ixbebex.i18n.R;

import app.account.PlatformServices;
import app.capture.permission.BaseApplication;
import app.collection.WeakReferenceIterator;
import app.config.ConfigLoader;
import app.helper.CommonUtils;
import app.locale.LocaleListHolder;
import app.locale.LocaleListWrapper;
import app.startup.LanguageTagProvider;
import app.tasks.ConfigTask;
import app.translate.AppConfig;

import java.lang.ref.WeakReference;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class LocaleInitTask implements Runnable {
  /**
   * Selects the case in run(): 0, 1 and 2 have their own branches, and every other value falls to
   * the toast.
   */
  public final int mode;
  public final Context context;

  public LocaleInitTask(Context context, int i) {
    this.mode = i;
    this.context = context;
  }

  @Override
  public final void run() {
    switch (mode) {
      case 0:
        // Hand the stored locales to the framework once, then mark the holder service as enabled.
        if (Build.VERSION.SDK_INT >= 33) {
          Context appContext = this.context;
          ComponentName componentName =
              new ComponentName(appContext, "androidx.appcompat.app.AppLocalesMetadataHolderService");
          PackageManager packageManager = appContext.getPackageManager();
          // The component is enabled at the end of this block, so once a pass finishes this check
          // fails and the locale work is skipped.
          if (packageManager.getComponentEnabledSetting(componentName)
              != PackageManager.COMPONENT_ENABLED_STATE_ENABLED) {
            LocaleListWrapper localeListWrapper;
            if (Build.VERSION.SDK_INT >= 33) {
              Object systemService = null;
              // The activities are held by weak references, so entries already collected, or
              // without a context, are skipped.
              WeakReferenceIterator it = new WeakReferenceIterator(BaseActivity2.activities);
              while (it.hasNext()) {
                BaseActivity2 baseActivity2 = (BaseActivity2) ((WeakReference) it.next()).get();
                if (baseActivity2 == null) {
                  continue;
                }
                Context context = ((BaseActivity2Impl) baseActivity2).context;
                if (context == null) {
                  continue;
                }
                // Only the first live instance with a context is asked.
                systemService = context.getSystemService("locale");
                break;
              }
              // With no live activity to ask, the list counts as empty and the stored tag is
              // applied below.
              if (systemService != null) {
                localeListWrapper =
                    new LocaleListWrapper(
                        new LocaleListHolder(
                            KnownSignature.getLocaleList(systemService)));
              } else {
                localeListWrapper = LocaleListWrapper.EMPTY;
              }
            } else {
              LocaleListWrapper localeListWrapper2 = BaseActivity2.localeWrapper;
              localeListWrapper =
                  localeListWrapper2 == null ? LocaleListWrapper.EMPTY : localeListWrapper2;
            }
            // The stored tag is pushed only when the framework reports no app locales, so a list
            // that is already set is left unchanged.
            if (localeListWrapper.holder.list.isEmpty()) {
              String languageTag = LanguageTagProvider.getLanguageTag(appContext);
              Object systemService = appContext.getSystemService("locale");
              if (systemService != null) {
                KnownSignature.setLocaleList(systemService, LocaleListHelper.toLocaleList(languageTag));
              }
            }
            packageManager.setComponentEnabledSetting(
                componentName,
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                PackageManager.DONT_KILL_APP);
          }
        }
        // Set on every path through mode 0, including API levels below 33 and a component that was
        // already enabled.
        BaseActivity2.localeReady = true;
        return;
      case 1:
        // Core size 0, a maximum of 1, an unbounded queue and a zero keep-alive give one worker
        // thread that runs tasks in order and ends once idle.
        ThreadPoolExecutor threadPoolExecutor =
            new ThreadPoolExecutor(
                0,
                1,
                0,
                TimeUnit.MILLISECONDS,
                new LinkedBlockingQueue());
        // So the mode 2 config load runs off the thread that ran this task.
        threadPoolExecutor.execute(new LocaleInitTask(this.context, 2));
        return;
      case 2:
        Context localeContext = this.context;
        ConfigTask configTask =
            new ConfigTask(1);
        PlatformServices services = ConfigLoader.platformServices;
        // Uses the platform services held statically by ConfigLoader, with false as the final
        // flag.
        ConfigLoader.load(localeContext, configTask, services, false);
        return;
      default:
        Object[] objArr = new Object[1];
        BaseApplication baseApplication = BaseApplication.currentApp;
        // This integer becomes the only format argument of the string below.
        objArr[0] = baseApplication.getRemoteConfig().getInt(AppConfig.reviewRedemptionDays);
        Context context = this.context;
        String string = context.getString(R.string.label_link_review_redemption_success, objArr);
        Toast toast = new Toast(context);
        // The returned view is cast to a TextView, so the message id must resolve to one in this
        // layout.
        View view = CommonUtils.inflateToastView(context, R.layout.layout_toast, null, toast, R.id.txt_message);
        ((TextView) view).setText(string);
        CommonUtils.showToast(toast, 17, 0, 0, 1);
        return;
    }
  }
}
