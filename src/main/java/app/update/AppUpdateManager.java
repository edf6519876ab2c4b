/*
 * Checks a remote endpoint for a newer app release, compares it with the installed version code,
 * and hands a downloaded apk to the system installer. fetchNewVersion reads the check URL from
 * remote config and requests it synchronously with OkHttp. It parses the body through
 * AppNewVersionMsgCreator.fromJson, then calls isUpdateAvailable, which also shows a toast when
 * nothing newer exists. getApkPath names the file that installApk opens through a FileProvider
 * content URI.
 */
package app.update;

import app.callback.CompressionMethod;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import app.activity.Logger;
import app.capture.permission.BaseApplication;
import app.helper.CommonUtils;
import app.locale.LocaleContextWrapper;
import app.translate.AppConfig;
import app.translate.CommonManager;

import com.ixbebex.i18n.R;
import com.google.gson.JsonObject;

import java.io.File;
import java.nio.charset.Charset;
import java.util.concurrent.locks.ReentrantLock;

import net.DownloadTask;

import model.ColorResult;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import kotlin.jvm.functions.Function2;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import com.google.gson.JsonParser;

public abstract class AppUpdateManager {
    public static Function2 downloadCallback;
    public static final ReentrantLock installLock = new ReentrantLock();
    /** The running apk download of an update, if any. */
    public static DownloadTask downloadTask;

    /**
     * Returns true only when the remote versionCode is strictly greater than the installed one.
     * For example, 120 against 119 returns true, while 119 against 119 shows the "no new version"
     * toast and returns false.
     */
    public static boolean isUpdateAvailable(AppNewVersionMsg appNewVersionMsg) {
        Intrinsics.checkNotNullParameter(appNewVersionMsg, "appNewVersionMsg");
        ContextWrapper contextWrapper = BaseApplication.currentApp;
        Intrinsics.checkNotNull(contextWrapper);
        Context baseContext = contextWrapper.getBaseContext();
        Intrinsics.checkNotNullExpressionValue(baseContext, "getBaseContext(...)");
        // If the package lookup throws, j stays 0, so any positive remote code counts as newer.
        long j = 0;
        try {
            PackageManager packageManager = baseContext.getPackageManager();
            Intrinsics.checkNotNullExpressionValue(packageManager, "getPackageManager(...)");
            PackageInfo packageInfo = packageManager.getPackageInfo(baseContext.getPackageName(), 0);
            Intrinsics.checkNotNullExpressionValue(packageInfo, "getPackageInfo(...)");
            // getLongVersionCode exists from API 28; older releases only offer the int versionCode
            // field.
            if (Build.VERSION.SDK_INT >= 28) {
                j = packageInfo.getLongVersionCode();
            } else {
                j = packageInfo.versionCode;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        Logger.log("AppUpdateManager", "checkAndShowNewVersionDialog: " + j + ", " + appNewVersionMsg.versionName);
        if (appNewVersionMsg.versionCode > j) {
            return true;
        }
        LocaleContextWrapper localeContextWrapper = BaseApplication.contextWrapper;
        Intrinsics.checkNotNull(localeContextWrapper);
        Toast toast = new Toast(localeContextWrapper);
        toast.setView(LayoutInflater.from(localeContextWrapper).inflate(R.layout.layout_toast, (ViewGroup) null));
        View view = toast.getView();
        Intrinsics.checkNotNull(view);
        ((TextView) view.findViewById(R.id.txt_message)).setText(R.string.app_version_update_no_new);
        CommonUtils.showToast(toast, 17, 0, 0, 0);
        return false;
    }

    /**
     * Every call returns the same file path under the cache directory, so all callers share one
     * apk location. mkdirs creates the temp folder when it is missing and does nothing when it
     * already exists.
     */
    public static String getApkPath(Context context) {
        String str = context.getCacheDir() + "/temp";
        new File(str).mkdirs();
        return str + "/app_update.apk";
    }

    public static void installApk(Activity activity, File file) {
        Intrinsics.checkNotNullParameter(file, "file");
        // The method does nothing when the activity is finishing or destroyed, and nothing when
        // the file is missing.
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            Intent intent = new Intent("android.intent.action.VIEW");
            if (file.exists()) {
                Logger.log("AppUpdateManager", CompressionMethod.concat("installApk begin, file: ", file.getAbsolutePath()));
                // Flag 1 is Intent.FLAG_GRANT_READ_URI_PERMISSION, which lets the installer read
                // the content URI set below.
                intent.setFlags(1);
                // The authority is the package name plus ".fileProvider" and must match a
                // configured FileProvider, otherwise getUriForFile throws.
                intent.setDataAndType(FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileProvider", file), "application/vnd.android.package-archive");
                // Without permission to request package installs, the user gets an install error
                // toast instead. When permission exists but no activity handles the intent, the
                // method returns silently.
                if (activity.getPackageManager().canRequestPackageInstalls()) {
                    if (activity.getPackageManager().queryIntentActivities(intent, 0).size() > 0) {
                        activity.startActivity(intent);
                        return;
                    }
                    return;
                }
                Toast toast = new Toast(activity);
                toast.setView(LayoutInflater.from(activity).inflate(R.layout.layout_toast, (ViewGroup) null));
                View view = toast.getView();
                Intrinsics.checkNotNull(view);
                ((TextView) view.findViewById(R.id.txt_message)).setText(R.string.app_version_update_install_error);
                CommonUtils.showToast(toast, 17, 0, 0, 0);
            }
        }
    }

    /**
     * execute blocks the calling thread until the response arrives. Any exception, from building
     * the request to parsing JSON, is caught and returned as false with a null value. Otherwise
     * the ColorResult key says whether an update exists and its value carries the parsed message.
     */
    public static ColorResult fetchNewVersion() {
        try {
            ContextWrapper contextWrapper = BaseApplication.currentApp;
            Intrinsics.checkNotNull(contextWrapper);
            Context baseContext = contextWrapper.getBaseContext();
            BaseApplication baseApplication = BaseApplication.currentApp;
            Intrinsics.checkNotNull(baseApplication);
            String url = baseApplication.getRemoteConfig().getString(AppConfig.chinaAppUpdateCheckUrl);
            // A timestamp parameter keeps the response from being cached
            if (StringsKt.indexOf(url, "?", 0, false) >= 0) {
                url = url + "&t=" + System.currentTimeMillis();
            } else {
                url = url + "?t=" + System.currentTimeMillis();
            }
            Request.Builder request = new Request.Builder();
            request.url(url);
            CommonManager commonManager = CommonManager.instance;
            String appVersionTag = CommonManager.getVersionTag();
            // The version tag is sent as the referer header, and the header is left out when the
            // tag is empty.
            if (!appVersionTag.isEmpty()) {
                request.header("referer", appVersionTag);
            }
            Charset forName = Charset.forName("utf-8");
            Response response = new OkHttpClient().newCall(request.build()).execute();
            // The body is decoded as UTF-8 and must be a JSON object; an array or a plain value
            // makes getAsJsonObject throw into the catch.
            JsonObject jsonObject = JsonParser.parseString(new String(response.body().bytes(), forName)).getAsJsonObject();
            AppNewVersionMsg.CREATOR.getClass();
            AppNewVersionMsg fromJson = AppNewVersionMsgCreator.fromJson(jsonObject);
            if (fromJson != null) {
                return new ColorResult(Boolean.valueOf(isUpdateAvailable(fromJson)), fromJson);
            }
            return new ColorResult((Boolean) false, (Object) null);
        } catch (Exception unused) {
            return new ColorResult((Boolean) false, (Object) null);
        }
    }
}
