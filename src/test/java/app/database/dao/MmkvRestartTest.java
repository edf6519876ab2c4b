package app.database.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import com.ixbebex.cn.AppStartTest;
import com.ixbebex.cn.CnApp;
import com.ixbebex.cn.CnMainActivity;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * What the app stores in MMKV (privacy accepted, first use time) survives a restart of
 * the app in the same run: the restarted app opens its store from the files, and the main screen
 * starts without the privacy dialog.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class MmkvRestartTest {

    @Test
    public void storedSettingsSurviveRestart() throws Exception {
        AppStartTest.startAccepted();
        // The first instance is kept so the restart can be shown to open a different one.
        MMKV before = MmkvHolder.mMMKV;
        long firstUse = before.getLong("first_use_time", 0L);
        // 0 is the default for a missing key, so a positive value shows the first start stored it.
        assertTrue(firstUse > 0);

        // The app starts again on the same files, as a new process does (Application.attach -> attachBaseContext, onCreate).
        AppStartTest.prepareTestEnvironment();
        CnApp restarted = new CnApp();
        // attach is not public, so it is called by reflection. The running application's base
        // context points the new app at the same files.
        ReflectionHelpers.callInstanceMethod(Application.class, restarted, "attach",
                ClassParameter.from(Context.class, RuntimeEnvironment.getApplication().getBaseContext()));
        restarted.onCreate();
        // A new instance proves the values below come from the files and not from the old object.
        assertNotSame(before, MmkvHolder.mMMKV);
        assertTrue(MmkvHolder.mMMKV.getBoolean("main_privacy_accept", false));
        assertEquals(firstUse, MmkvHolder.mMMKV.getLong("first_use_time", 0L));

        CnMainActivity activity = Robolectric.buildActivity(CnMainActivity.class).setup().get();
        AppStartTest.idle();
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("MainPrivacyDialog"));
        // Starting the main screen must not overwrite the stored first use time.
        assertEquals(firstUse, MmkvHolder.mMMKV.getLong("first_use_time", 0L));
    }
}
