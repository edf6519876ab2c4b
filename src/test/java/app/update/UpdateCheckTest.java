package app.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.widget.TextView;

import com.ixbebex.cn.AppStartTest;
import com.ixbebex.cn.CnMainActivity;
import com.ixbebex.i18n.R;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.math.BigInteger;
import java.security.MessageDigest;

import app.adapter.UpdateDialogFragment;
import backend.BackendServer;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * At a start with privacy accepted the app asks the update URL (the remote setting
 * china_app_update_check_url, pointed at the HTTP stand-in), shows the newer version, downloads the
 * apk and, once allowed to install, asks the system to install it.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class UpdateCheckTest {

    /** Publishes a file on the HTTP stand-in, as the vendor's server holds it. */
    static void publish(String name, byte[] body) throws Exception {
        // The response is closed at once so its connection goes back to the client's pool; nothing
        // in the body is read.
        new OkHttpClient().newCall(new Request.Builder().url(BackendServer.httpBase() + "/files/" + name)
                .put(RequestBody.create(body, MediaType.get("application/octet-stream"))).build()).execute().close();
    }

    /** Publishes the apk and a newer version that names the md5, and starts the app, which asks for it. */
    static CnMainActivity startWithUpdate(byte[] apk, String md5) throws Exception {
        // The apk goes up before the version file so that the download URL named there already
        // answers.
        publish("app.apk", apk);
        // versionCode 99999 is set high enough to count as newer than the installed build, so the
        // dialog shows; size 5242880 is 5 × 1024 × 1024 bytes.
        publish("app_update.json", ("{\"versionCode\":99999,\"versionName\":\"9.9.9\",\"releaseNotes\":\"Faster OCR\","
                + "\"downloadUrl\":\"" + BackendServer.httpBase() + "/files/app.apk\",\"size\":5242880,\"releaseTime\":1,"
                + "\"md5\":\"" + md5 + "\",\"remind\":true}").getBytes("UTF-8"));
        // Set before the app starts, because the start reads the update URL from this remote
        // setting.
        System.setProperty("umeng.cconfig.china_app_update_check_url", BackendServer.httpBase() + "/files/app_update.json");
        AppStartTest.prepareTestEnvironment();
        MMKV.defaultMMKV().putBoolean("main_privacy_accept", true);
        // The accept flag is written after prepareTestEnvironment, since MMKV is only initialised
        // there. With privacy already accepted, no privacy dialog comes up and the update check
        // runs at start.
        CnMainActivity activity = Robolectric.buildActivity(CnMainActivity.class).setup().get();
        AppStartTest.idle();
        return activity;
    }

    @Test
    public void newerVersionIsShownDownloadedAndInstalled() throws Exception {
        byte[] apk = "new apk".getBytes("UTF-8");
        // %032x restores leading zeros that BigInteger drops. A digest whose first byte is 0x0a
        // would otherwise print 31 hex digits, not 32.
        String md5 = String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(apk)));
        CnMainActivity activity = startWithUpdate(apk, md5);

        UpdateDialogFragment dialog = (UpdateDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("AppVersionUpdateDialog");
        assertNotNull(dialog);
        assertEquals("9.9.9", dialog.binding.actionView.getText().toString());
        assertEquals("Faster OCR", dialog.binding.hintView.getText().toString());
        // The download button starts the download; idle lets the client fetch the apk and check
        // its md5.
        dialog.binding.valueView.performClick();
        AppStartTest.idle();

        // Not yet allowed to install other apps: the app opens the system's setting for it.
        ShadowActivity.IntentForResult settings = shadowOf(activity).getNextStartedActivityForResult();
        assertNotNull(settings);
        assertEquals("android.settings.MANAGE_UNKNOWN_APP_SOURCES", settings.intent.getAction());
        // Permission is granted before the result is delivered, so the app's check on return
        // passes.
        shadowOf(activity.getPackageManager()).setCanRequestPackageInstalls(true);
        // The system's package installer, which takes the apk.
        ComponentName installer = new ComponentName("com.android.packageinstaller", "InstallStart");
        IntentFilter apkFilter = new IntentFilter(Intent.ACTION_VIEW);
        apkFilter.addDataType("application/vnd.android.package-archive");
        // The installer is registered for the apk type so that an activity answers the ACTION_VIEW
        // intent.
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(installer);
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(installer, apkFilter);
        shadowOf(activity).receiveResult(settings.intent, Activity.RESULT_OK, null);

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("application/vnd.android.package-archive", started.getType());
    }

    @Test
    public void downloadWithWrongMd5ShowsTheError() throws Exception {
        // Any 32 hex digits other than the apk's digest make the check fail after the download.
        CnMainActivity activity = startWithUpdate("new apk".getBytes("UTF-8"), "0123456789abcdef0123456789abcdef");
        UpdateDialogFragment dialog = (UpdateDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("AppVersionUpdateDialog");
        dialog.binding.valueView.performClick();
        AppStartTest.idle();
        // The download does not match its md5: the user is told it failed.
        TextView message = ShadowToast.getLatestToast().getView().findViewById(R.id.txt_message);
        assertEquals("Download of the update failed", message.getText().toString());
        // The dialog stays on "Downloading"; "Cancel download" asks to stop, and its OK closes the dialog.
        TextView cancel = dialog.binding.subtitleView;
        assertEquals("Cancel download", cancel.getText().toString());
        cancel.performClick();
        Dialog notice = ShadowDialog.getLatestDialog();
        assertEquals("Stop downloading the update?", ((TextView) notice.findViewById(R.id.txt_message)).getText().toString());
        // btn_primary is the notice's OK; idle lets the dismissal commit before the fragment
        // lookup.
        notice.findViewById(R.id.btn_primary).performClick();
        AppStartTest.idle();
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("AppVersionUpdateDialog"));
    }
}
