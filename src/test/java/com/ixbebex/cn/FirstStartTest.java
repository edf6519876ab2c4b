package com.ixbebex.cn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.GradientDrawable;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ixbebex.i18n.R;
import com.ixbebex.ui.guide.GuideActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowLooper;

import app.calsato.PhotoTransTest;
import app.database.dao.MmkvHolder;

/** The privacy dialog on first start; declined it shows again, accepted it opens the guide, whose markers show the page. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class FirstStartTest {

    /**
     * The dialog fragment is added by a transaction that commits on the main looper, so it is only
     * found after idling.
     */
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
        // btn_primary declines: the accept flag stays false.
        privacyDialog(first).getDialog().findViewById(R.id.btn_primary).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(MmkvHolder.mMMKV.getBoolean("main_privacy_accept", false));

        // A second start with privacy still not accepted shows the dialog again.
        CnMainActivity second = Robolectric.buildActivity(CnMainActivity.class).setup().get();
        // btn_secondary accepts: the flag is stored and the guide is started.
        privacyDialog(second).getDialog().findViewById(R.id.btn_secondary).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(MmkvHolder.mMMKV.getBoolean("main_privacy_accept", false));
        Intent next = shadowOf(second).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(GuideActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    @Config(qualifiers = "land-xxhdpi")
    public void privacyButtonsStayInLandscapeWindow() {
        // Landscape sizes the policy page heightPixels - 120 px; on a dense screen Agree and Disagree still fit.
        AppStartTest.prepareTestEnvironment();
        CnMainActivity activity = Robolectric.buildActivity(CnMainActivity.class).setup().get();
        android.app.Dialog dialog = privacyDialog(activity).getDialog();
        // Idle lets the dialog lay out before its buttons' bounds are checked.
        ShadowLooper.idleMainLooper();
        PhotoTransTest.assertWhole(dialog.findViewById(R.id.btn_primary), dialog.findViewById(R.id.btn_secondary));
    }

    @Test
    public void guideMarksTheCurrentPage() {
        AppStartTest.prepareTestEnvironment();
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        // false switches pages without scrolling, so the page is current after one idle.
        guide.viewPager.setCurrentItem(1, false);
        ShadowLooper.idleMainLooper();
        // The second page's marker is drawn in another colour than the first's.
        RecyclerView nav = guide.findViewById(R.id.guideNav);
        android.view.View first = nav.getChildAt(0).findViewById(R.id.item);
        android.view.View second = nav.getChildAt(1).findViewById(R.id.item);
        assertTrue(second.isSelected() && !first.isSelected());
        // getCurrent() takes the drawable of the background's current state, so the colours
        // compared are the ones drawn for the selected and unselected states.
        assertNotEquals(((GradientDrawable) first.getBackground().getCurrent()).getColor().getDefaultColor(),
                ((GradientDrawable) second.getBackground().getCurrent()).getColor().getDefaultColor());
    }
}
