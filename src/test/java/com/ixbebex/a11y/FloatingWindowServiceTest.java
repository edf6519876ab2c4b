package com.ixbebex.a11y;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Service;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.ixbebex.cn.AppStartTest;
import com.ixbebex.cn.CnMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSettings;

import app.capture.permission.FloatingWindowReceiver;
import app.database.dao.MmkvHolder;
import app.home.HomeFragment;

/**
 * Floating window host from the start command: the main screen's start button starts FloatingWindowService,
 * which starts sticky and registers its FloatingWindowReceiver.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class FloatingWindowServiceTest {

    @Test
    public void startButtonStartsStickyServiceWithReceiver() {
        AppStartTest.prepareTestEnvironment();
        CnMainActivity activity = Robolectric.buildActivity(CnMainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        // The accept flag is written after the first activity's start, so the start button finds
        // privacy accepted.
        MmkvHolder.mMMKV.putBoolean("main_privacy_accept", true);
        // Without the overlay permission the start button would ask for it instead of starting the
        // service.
        ShadowSettings.setCanDrawOverlays(true);
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragment) ((HomeFragment) f).binding.valueThree.performClick();
        }
        Intent start = shadowOf(activity).getNextStartedService();

        FloatingWindowService service = Robolectric.buildService(FloatingWindowService.class, start).create().get();
        // onStartCommand is called directly so its return value, START_STICKY, can be checked.
        assertEquals(Service.START_STICKY, service.onStartCommand(start, 0, 1));
        // Receiver registration and the instance field are set by work posted during the start,
        // which idle runs.
        ShadowLooper.idleMainLooper();
        assertSame(service, FloatingWindowService.instance);
        boolean registered = false;
        for (ShadowApplication.Wrapper w : shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers()) {
            // Only a FloatingWindowReceiver that also listens for this action counts.
            registered |= w.broadcastReceiver instanceof FloatingWindowReceiver && w.intentFilter.hasAction("GAMELYSER_APP_TO_A11Y");
        }
        assertTrue(registered);
    }
}
