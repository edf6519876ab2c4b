package app.remoteconfig;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.After;
import org.junit.Test;

import app.translate.AppConfig;
import app.translate.ConfigItem;

/** A remote value (the host's setting) wins over the default the config item names; without one the default stays. */
public class RemoteConfigProviderTest {
    @After
    public void clear() {
        System.clearProperty("umeng.cconfig.china_prc_api_endpoint");
        System.clearProperty("umeng.cconfig.flag_x");
    }

    @Test
    public void endpointComesFromRemoteValueElseDefault() {
        RemoteConfigProvider provider = new RemoteConfigProvider();
        assertEquals("app-api.vendor-cn.example", provider.getString(AppConfig.chinaPrcApiEndpoint));
        System.setProperty("umeng.cconfig.china_prc_api_endpoint", "localhost:50051");
        assertEquals("localhost:50051", provider.getString(AppConfig.chinaPrcApiEndpoint));
    }

    @Test
    public void onlyExactTrueIsTrue() {
        ConfigItem flag = new ConfigItem(0, Boolean.TRUE, "flag_x");
        System.setProperty("umeng.cconfig.flag_x", "TRUE");
        assertFalse(new RemoteConfigProvider().getBoolean(flag));
    }
}
