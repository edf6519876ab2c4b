package app.remoteconfig;

import static org.junit.Assert.assertFalse;

import org.junit.After;
import org.junit.Test;

import app.translate.ConfigItem;

/** A remote flag counts as true only when its value is exactly "true". */
public class RemoteConfigProviderTest {
    @After
    public void clear() {
        System.clearProperty("umeng.cconfig.flag_x");
    }

    @Test
    public void onlyExactTrueIsTrue() {
        ConfigItem flag = new ConfigItem(0, Boolean.TRUE, "flag_x");
        System.setProperty("umeng.cconfig.flag_x", "TRUE");
        assertFalse(new RemoteConfigProvider().getBoolean(flag));
    }
}
