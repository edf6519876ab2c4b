package app.capture.permission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;

import androidx.fragment.app.Fragment;

import com.ixbebex.a11y.FloatingWindowService;
import com.ixbebex.capture.CaptureScreenServiceForAndroid14Plus;
import com.ixbebex.cn.AppStartTest;
import com.ixbebex.cn.CnMainActivity;
import com.ixbebex.i18n.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSettings;

import java.util.concurrent.TimeUnit;

import app.database.dao.MmkvHolder;
import app.home.HomeFragment;

/**
 * Capture permission from the start command: the main screen's start button asks MediaProjection's permission
 * (after starting the floating window service) and, on OK, starts the capture service as a foreground service.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class CapturePermissionTest {

    @Test
    public void startButtonAsksProjectionAndStartsCaptureService() {
        AppStartTest.prepareTestEnvironment();
        CnMainActivity activity = Robolectric.buildActivity(CnMainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        MmkvHolder.mMMKV.putBoolean("main_privacy_accept", true);
        ShadowSettings.setCanDrawOverlays(true);
        HomeFragment home = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragment) home = (HomeFragment) f;
        }
        assertNotNull(home);
        home.binding.valueThree.performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_primary).performClick();
        ShadowLooper.idleMainLooper();

        assertEquals(FloatingWindowService.class.getName(), shadowOf(activity).getNextStartedService().getComponent().getClassName());
        Intent ask = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertNotNull(ask);
        shadowOf(activity).receiveResult(ask, Activity.RESULT_OK, new Intent());
        Intent service = shadowOf(activity).getNextStartedService();
        assertEquals(CaptureScreenServiceForAndroid14Plus.class.getName(), service.getComponent().getClassName());
    }
}
