package app.capture.permission;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.widget.TextView;

import com.ixbebex.cn.AppStartTest;
import com.ixbebex.cn.CnMainActivity;
import com.ixbebex.i18n.R;
import com.tencent.mmkv.MMKV;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.atomic.AtomicBoolean;

import ntp.NtpTimeManager;

/** The main screen's pages and bottom navigation, back twice exits, the clock warning. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class MainScreenTest {

    @After
    public void forgetNtpSync() {
        ((AtomicBoolean) NtpTimeManager.state.synced).set(false);
    }

    @Test
    public void navigationBackTwiceAndClockWarning() {
        AppStartTest.prepareTestEnvironment();
        MMKV.defaultMMKV().putBoolean("main_privacy_accept", true);
        MMKV.defaultMMKV().putBoolean("guide", true);
        // The network time, as a sync would store it, is 31 days behind the device clock.
        NtpTimeManager.state.ntpTime = System.currentTimeMillis() - 31L * 24 * 3600 * 1000;
        NtpTimeManager.state.elapsedAtSync = SystemClock.elapsedRealtime();
        ((AtomicBoolean) NtpTimeManager.state.synced).set(true);

        CnMainActivity activity = Robolectric.buildActivity(CnMainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        Dialog warning = ShadowDialog.getLatestDialog();
        assertNotNull(warning);
        assertEquals(activity.getString(R.string.title_local_time_check),
                ((TextView) warning.findViewById(R.id.txt_title)).getText().toString());

        activity.bottomNavigationView.setSelectedItemId(R.id.navigation_mine);
        assertEquals(BaseMainActivity.minePageIndex, activity.viewPager.getCurrentItem());
        activity.bottomNavigationView.setSelectedItemId(R.id.navigation_home);
        assertEquals(0, activity.viewPager.getCurrentItem());

        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void permissionExtraAsksForThePermission() {
        AppStartTest.prepareTestEnvironment();
        MMKV.defaultMMKV().putBoolean("main_privacy_accept", true);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CnMainActivity.class)
                .putExtra("EXTRA_REQUEST_PERMISSION", "android.permission.READ_MEDIA_IMAGES");
        CnMainActivity activity = Robolectric.buildActivity(CnMainActivity.class, intent).setup().get();
        assertArrayEquals(new String[] {"android.permission.READ_MEDIA_IMAGES"},
                Shadows.shadowOf(activity).getLastRequestedPermission().requestedPermissions);
    }
}
