package app.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.ixbebex.cn.AppStartTest;
import com.ixbebex.cn.CnMainActivity;
import com.ixbebex.i18n.R;
import com.ixbebex.ui.settings.SettingsActivity;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

import app.translate.AppState;
import backend.BackendServer;
import com.ixbebex.model.ApiNetTypeEnum;

/** Start job 8: the dialogs of app/dialog that the main screen opens. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class StartDialogsTest {

    /** The main screen, started with privacy accepted and the guide seen. */
    private static CnMainActivity startMain() throws InterruptedException {
        AppStartTest.prepareTestEnvironment();
        MMKV.defaultMMKV().putBoolean("main_privacy_accept", true);
        MMKV.defaultMMKV().putBoolean("guide", true);
        return Robolectric.buildActivity(CnMainActivity.class).setup().get();
    }

    @Test
    public void regionGuideSuggestsSwitchAndOpensSettings() throws Exception {
        // The IP region service is the HTTP stand-in (it answers mainland China); the user chose the global API.
        AppStartTest.prepareTestEnvironment();
        MMKV.defaultMMKV().putString("test_env_ip_region_url", BackendServer.httpBase() + "/ip_region");
        AppState.apiNetType.set(ApiNetTypeEnum.GLOBAL);
        CnMainActivity activity = startMain();
        AppStartTest.idle();
        RegionSwitchGuideDialog guide = (RegionSwitchGuideDialog) activity.getSupportFragmentManager().findFragmentByTag("ApiRegionSwitchGuideDialog");
        assertNotNull(guide);
        assertEquals(activity.getString(R.string.title_api_region_switch_gb_to_cn_v2),
                guide.binding.messageView.getText().toString());
        guide.binding.primaryButton.performClick();
        Intent settings = shadowOf(activity).getNextStartedActivity();
        while (settings != null && !SettingsActivity.class.getName().equals(settings.getComponent().getClassName())) {
            settings = shadowOf(activity).getNextStartedActivity();
        }
        assertNotNull(settings);
    }
}
