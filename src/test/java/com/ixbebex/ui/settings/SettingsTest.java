package com.ixbebex.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;

import com.ixbebex.cn.AppStartTest;
import com.ixbebex.cn.CnMainActivity;
import com.ixbebex.i18n.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;

import app.database.dao.MmkvHolder;
import app.task4.SettingsDefaults;

/** The settings screen from the mine page's settings entry: its toggles and the screens its rows open. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class SettingsTest {

    /** Builds the activity the app started last, asserting its class. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T next(Class<T> type) throws InterruptedException {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        AppStartTest.idle();
        return activity;
    }

    /** Opens the settings screen through the signed-out mine page's settings button. */
    static SettingsActivity openSettings(CnMainActivity main) throws InterruptedException {
        main.navigateToMine();
        AppStartTest.idle();
        Fragment login = main.getMainFragmentAdapter().mineFragment.getChildFragmentManager().findFragmentByTag("login");
        login.requireView().findViewById(R.id.settings).performClick();
        AppStartTest.idle();
        return next(SettingsActivity.class);
    }

    @Test
    public void togglesAreStoredAndRestored() throws InterruptedException {
        CnMainActivity main = AppStartTest.startAccepted();
        SettingsActivity settings = openSettings(main);
        ((CheckBox) settings.findViewById(R.id.debugShowTextRect)).setChecked(true);
        ((CheckBox) settings.findViewById(R.id.force_use_capture)).setChecked(true);
        ((RadioButton) settings.findViewById(R.id.use_google_trans)).setChecked(true);
        assertTrue(MmkvHolder.getBoolean("debug_show_text_rect"));
        assertEquals(Boolean.TRUE, SettingsDefaults.historyEnabled.getValue());
        assertTrue(MmkvHolder.getBoolean("force_use_capture"));
        assertEquals(3, MmkvHolder.getInt("force_user_trans_engine", 0));
        assertEquals(3, SettingsDefaults.fontIndex.getValue());
        settings.findViewById(R.id.toolbar).findViewById(R.id.backButton).performClick();
        assertTrue(settings.isFinishing());

        SettingsActivity again = openSettings(main);
        assertTrue(((CheckBox) again.findViewById(R.id.debugShowTextRect)).isChecked());
        assertTrue(((RadioButton) again.findViewById(R.id.use_google_trans)).isChecked());
    }
}
