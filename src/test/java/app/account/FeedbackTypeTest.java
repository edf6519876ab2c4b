package app.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixbebex.cn.AppStartTest;
import com.ixbebex.cn.CnMainActivity;
import com.ixbebex.i18n.R;
import com.ixbebex.ui.settings.FeedbackActivity;
import com.ixbebex.ui.settings.SettingsActivity;
import com.ixbebex.ui.settings.SettingsTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;

/**
 * The feedback screen's type chooser, from the program's start: choosing a type in the chooser closes it and the
 * screen shows the chosen type.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class FeedbackTypeTest {

    @Test
    public void chosenTypeIsShown() throws InterruptedException {
        CnMainActivity main = AppStartTest.startAccepted();
        SettingsActivity settings = SettingsTest.openSettings(main);
        settings.findViewById(R.id.fl_feedback).performClick();
        FeedbackActivity feedback = SettingsTest.next(FeedbackActivity.class);
        // The form scrolls in its panel: the footer under the Send button has its height.
        assertTrue(feedback.findViewById(R.id.btn_feedback).getHeight() > 0 && feedback.findViewById(R.id.wecat).getHeight() > 0);
        feedback.findViewById(R.id.fl_feedback_type).performClick();
        AppStartTest.idle();
        Dialog chooser = ShadowDialog.getLatestDialog();
        RecyclerView types = chooser.findViewById(R.id.recyclerView);
        // The chooser's list is not laid out by the test. Unspecified measure and a 10000 px tall
        // layout give row 1 a view holder, which would otherwise be null.
        types.measure(0, 0);
        types.layout(0, 0, 1080, 10000);
        // Row 1 is the advice type, as the assert below checks.
        types.findViewHolderForAdapterPosition(1).itemView.performClick();
        AppStartTest.idle();
        assertFalse(chooser.isShowing());
        assertEquals(feedback.getString(R.string.label_feedback_type_advice),
                ((TextView) feedback.findViewById(R.id.txt_feedback_type)).getText().toString());
        // Send tells in a sentence what the form lacks.
        feedback.findViewById(R.id.btn_feedback).performClick();
        assertEquals("Please write your feedback", SettingsTest.toast());
        ((TextView) feedback.findViewById(R.id.edit_content)).setText("x");
        ((TextView) feedback.findViewById(R.id.edit_contact)).setText("1".repeat(100));
        feedback.findViewById(R.id.btn_feedback).performClick();
        assertEquals("The email or phone number is too long", SettingsTest.toast());
    }
}
