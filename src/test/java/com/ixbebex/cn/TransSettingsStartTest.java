package com.ixbebex.cn;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;
import com.ixbebex.manager.CyreRelConfig;
import com.ixbebex.manager.TapActionMapping;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

import app.ui.util.ApkReader;
import app.util3.BaseDataBinderMapper;

/**
 * The auto-translate config (auto_trans_config) and the floating button's
 * tap-action mapping (tap_actions_setting) that the settings stored are loaded by the app's start.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class TransSettingsStartTest {

    @Test
    public void storedTapMappingAndAutoTranslateConfigLoadAtStart() throws Exception {
        AppStartTest.prepareTestEnvironment();
        CyreRelConfig config = BaseDataBinderMapper.Companion.createDefaultConfig();
        config.setTimeLimit(7);
        config.setSpeed(500);
        // Both values are stored before the main activity is built, because the start reads them;
        // storing them after setup would leave the defaults loaded.
        MMKV.defaultMMKV().putString("auto_trans_config", new Gson().toJson(config));
        // The mapping goes in as JSON of a TapActionMapping, the same form the start reads back.
        MMKV.defaultMMKV().putString("tap_actions_setting", new Gson().toJson(new TapActionMapping(true, 3, 5, 7)));
        Robolectric.buildActivity(CnMainActivity.class).setup();
        AppStartTest.idle();

        assertEquals(7, BaseDataBinderMapper.cyreRelConfig.getTimeLimit());
        assertEquals(500, BaseDataBinderMapper.cyreRelConfig.getSpeed());
        TapActionMapping tap = ApkReader.tapActionMapping;
        // The check compares toString text, so renaming any field of TapActionMapping
        // (singeTapAction included) changes the expected string.
        assertEquals("TapActionMapping(tapVibratorEnable=true, singeTapAction=3, doubleTapAction=5, longPressAction=7)",
                tap.toString());
    }
}
