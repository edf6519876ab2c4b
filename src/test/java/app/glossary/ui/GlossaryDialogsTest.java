package app.glossary.ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import com.ixbebex.cn.AppStartTest;
import com.ixbebex.cn.CnMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import app.home.HomeFragment;

/**
 * Manage glossaries, from the program's start: the home page of CnMainActivity opens the glossary help
 * dialog, and its glossary row keeps the glossary dialog closed to a user who is not signed in.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class GlossaryDialogsTest {

    @Test
    public void homePageOpensGlossaryHelpButNotGlossariesWithoutLogin() {
        AppStartTest.prepareTestEnvironment();
        // The activity is built without signing up, so no user is signed in.
        CnMainActivity activity = Robolectric.buildActivity(CnMainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        HomeFragment home = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragment) {
                home = (HomeFragment) f;
            }
        }
        assertNotNull(home);

        home.binding.summaryText.performClick();
        ShadowLooper.idleMainLooper();
        // The help dialog is checked both through its static flag and as the latest dialog shown.
        assertTrue(GlossaryHelpDialog.isShowing && ShadowDialog.getLatestDialog().isShowing());

        home.binding.rowOne.performClick();
        ShadowLooper.idleMainLooper();
        // A signed-out user gets a toast instead of the glossary dialog.
        assertFalse(UserGlossaryDialog.isDialogShown);
        assertNotNull(ShadowToast.getLatestToast());
    }
}
