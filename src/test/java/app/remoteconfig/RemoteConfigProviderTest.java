package app.remoteconfig;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.After;
import org.junit.Test;

import app.translate.ConfigItem;

/** A remote flag counts as on only when its text is exactly "true". */
public class RemoteConfigProviderTest {
    @After
    public void clear() {
        System.clearProperty("umeng.cconfig.flag_x");
        System.clearProperty("umeng.cconfig.count_x");
    }

    @Test
    public void onlyExactTrueIsTrue() {
        ConfigItem flag = new ConfigItem(0, Boolean.TRUE, "flag_x");
        System.setProperty("umeng.cconfig.flag_x", "TRUE");
        assertFalse(new RemoteConfigProvider().getBoolean(flag));
    }

    @Test
    public void emptyIntFallsBackToDefault() {
        ConfigItem count = new ConfigItem(0, 30, "count_x");
        System.setProperty("umeng.cconfig.count_x", "");
        assertEquals(30, new RemoteConfigProvider().getInt(count));
    }
}
