package app.remoteconfig;

import static org.junit.Assert.assertTrue;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.ixbebex.cn.AppStartTest;
import com.ixbebex.cn.CnMainActivity;
import com.ixbebex.i18n.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

import app.home.HomeFragment;
import app.locale.AppUtils;
import backend.BackendServer;

/** Outside the test environment the app takes its backend endpoint from the remote config (the stand-in's value for this machine). */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class RemoteEndpointTest {

    @After
    public void clear() {
        // Cleared so later tests do not reach this endpoint.
        System.clearProperty("umeng.cconfig.china_prc_api_endpoint");
    }

    @Test
    public void releaseBuildReachesTheRemoteConfigEndpoint() throws InterruptedException {
        System.setProperty("umeng.cconfig.china_prc_api_endpoint", BackendServer.target());
        AppStartTest.prepareTestEnvironment();
        AppUtils.overlayFlagSupported = false;
        CnMainActivity activity = Robolectric.buildActivity(CnMainActivity.class).setup().get();
        AppStartTest.idle();
        ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("MainPrivacyDialog"))
                .requireDialog().findViewById(R.id.btn_secondary).performClick();
        HomeFragment home = null;
        for (int i = 0; i < 40 && (home == null || !home.noticeLoaded); i++) {
            AppStartTest.idle();
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (f instanceof HomeFragment) home = (HomeFragment) f;
            }
        }
        assertTrue(home.noticeLoaded);
        assertTrue(home.binding.labelOne.getText().toString().contains("backend stand-in"));
    }
}
