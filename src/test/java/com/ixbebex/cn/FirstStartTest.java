package com.ixbebex.cn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.DialogFragment;

import com.ixbebex.i18n.R;
import com.ixbebex.ui.guide.GuideActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowLooper;

import app.database.dao.MmkvHolder;

/** The privacy dialog on first start; declined it shows again, accepted it opens the guide. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class FirstStartTest {

    private static DialogFragment privacyDialog(CnMainActivity activity) {
        ShadowLooper.idleMainLooper();
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("MainPrivacyDialog");
        assertNotNull(dialog);
        return dialog;
    }

    @Test
    public void declineKeepsItAcceptStoresAndOpensGuide() {
        AppStartTest.prepareTestEnvironment();
        CnMainActivity first = Robolectric.buildActivity(CnMainActivity.class).setup().get();
        privacyDialog(first).getDialog().findViewById(R.id.btn_primary).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(MmkvHolder.mMMKV.getBoolean("main_privacy_accept", false));

        CnMainActivity second = Robolectric.buildActivity(CnMainActivity.class).setup().get();
        privacyDialog(second).getDialog().findViewById(R.id.btn_secondary).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(MmkvHolder.mMMKV.getBoolean("main_privacy_accept", false));
        Intent next = shadowOf(second).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(GuideActivity.class.getName(), next.getComponent().getClassName());
    }
}
