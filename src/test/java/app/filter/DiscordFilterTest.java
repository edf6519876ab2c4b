package app.filter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.accessibility.AccessibilityNodeInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.callback2.FilterResult;

/** Discord's node filter: buttons are dropped, channel names and listed ids give no text, other nodes keep theirs. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DiscordFilterTest {
    @Test
    public void dropsButtonsChannelsAndListedIds() {
        AccessibilityNodeInfo node = AccessibilityNodeInfo.obtain();
        node.setClassName("android.widget.Button");
        assertFalse(DiscordFilter.INSTANCE.accept(node, null));

        node.setClassName("android.widget.TextView");
        assertTrue(DiscordFilter.INSTANCE.accept(node, null));
        node.setText("hello there");
        FilterResult kept = DiscordFilter.INSTANCE.buildResult(node, null);
        assertEquals("hello there", kept.text);

        node.setContentDescription("general (channel)");
        assertNull(DiscordFilter.INSTANCE.buildResult(node, null).text);

        node.setContentDescription(null);
        node.setViewIdResourceName("com.discord:id/author_name");
        assertNull(DiscordFilter.INSTANCE.buildResult(node, null).text);
    }

    @Test
    public void nodeWithNeitherTextNorDescriptionGivesNoText() {
        AccessibilityNodeInfo node = AccessibilityNodeInfo.obtain();
        node.setClassName("android.widget.FrameLayout");
        assertNull(DiscordFilter.INSTANCE.buildResult(node, null).text);
    }
}
