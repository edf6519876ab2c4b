package app.capture.permission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.ixbebex.a11y.FloatingWindowService;
import com.ixbebex.capture.CaptureScreenServiceForAndroid14Plus;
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
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSettings;

import java.util.concurrent.TimeUnit;

import app.home.HomeFragment;

/** The home page's start button starts the floating window, asks for capture
 * permission and, granted, starts the capture service. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class StartButtonTest {

    @Test
    public void startButtonAsksCapturePermissionAndStartsServices() {
        AppStartTest.prepareTestEnvironment();
        // Without these two flags the privacy and guide screens come first and the start button is
        // not reached.
        MMKV.defaultMMKV().putBoolean("main_privacy_accept", true);
        MMKV.defaultMMKV().putBoolean("guide", true);
        // Without the overlay permission the start button would not go on to start the floating
        // window service.
        ShadowSettings.setCanDrawOverlays(true);
        CnMainActivity activity = Robolectric.buildActivity(CnMainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        HomeFragment home = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragment) {
                home = (HomeFragment) f;
            }
        }
        // If no HomeFragment is found, home stays null and this call fails.
        home.binding.valueThree.performClick();
        Intent service = shadowOf(activity).getNextStartedService();
        assertNotNull(service);
        assertEquals(FloatingWindowService.class.getName(), service.getComponent().getClassName());

        // The media-projection explanation shows from delayed work, so the looper runs a second
        // first.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // The media-projection explanation is accepted; the system's capture consent is asked and granted.
        Dialog explanation = ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.label_permission_media_projection),
                ((TextView) explanation.findViewById(R.id.txt_message)).getText().toString());
        explanation.findViewById(R.id.btn_primary).performClick();
        ShadowActivity.IntentForResult consent = shadowOf(activity).getNextStartedActivityForResult();
        assertNotNull(consent);
        // An empty data intent with RESULT_OK is enough for the app to start the capture service.
        shadowOf(activity).receiveResult(consent.intent, Activity.RESULT_OK, new Intent());
        // The result's handling, which starts the capture service, runs on the main looper.
        ShadowLooper.idleMainLooper();
        Intent capture = shadowOf(activity).getNextStartedService();
        assertNotNull(capture);
        assertEquals(CaptureScreenServiceForAndroid14Plus.class.getName(), capture.getComponent().getClassName());
    }
}
