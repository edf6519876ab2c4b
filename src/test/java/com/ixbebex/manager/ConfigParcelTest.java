package com.ixbebex.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Parcel;

import com.google.gson.Gson;
import com.ixbebex.model.FloatingEventAction;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.cyrerel.job.TextAlign;
import app.cyrerel.job.VerticalPartType;

/**
 * The tap-action mapping and the auto-translate config as they are stored (JSON) and passed on
 * (Parcel).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ConfigParcelTest {

    @Test
    public void tapMappingDefaultsResolveToActionsAndSurviveParcel() {
        TapActionMapping mapping = new TapActionMapping();
        assertEquals(FloatingEventAction.EVENT_EXPAND_FLOATING, FloatingEventAction.findByValue(mapping.getSingeTapAction()));
        assertEquals(FloatingEventAction.EVENT_FULL_SCREEN_TRANS, FloatingEventAction.findByValue(mapping.getDoubleTapAction()));
        assertEquals(FloatingEventAction.EVENT_AREA_SCREEN_TRANS, FloatingEventAction.findByValue(mapping.getLongPressAction()));

        mapping.setLongPressAction(FloatingEventAction.EVENT_AUTO_TRANS.getValue());
        mapping.setTapVibratorEnable(true);
        Parcel parcel = Parcel.obtain();
        mapping.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        TapActionMapping read = (TapActionMapping) TapActionMapping.CREATOR.createFromParcel(parcel);
        assertEquals(FloatingEventAction.EVENT_AUTO_TRANS.getValue(), read.getLongPressAction());
        assertTrue(read.getTapVibratorEnable());
    }

    @Test
    public void autoTransConfigLoadsFromJsonAndKeepsEnumsThroughParcel() {
        CyreRelConfig stored = new CyreRelConfig();
        assertTrue(stored.getSingleLine());
        assertEquals(2000, stored.getSpeed());
        stored.setAlign(TextAlign.RIGHT);
        stored.setVerticalPartType(VerticalPartType.TOP);
        stored.setDarkMode(false);

        CyreRelConfig loaded = new Gson().fromJson(new Gson().toJson(stored), CyreRelConfig.class);
        Parcel parcel = Parcel.obtain();
        loaded.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        CyreRelConfig read = (CyreRelConfig) CyreRelConfig.CREATOR.createFromParcel(parcel);
        assertEquals(TextAlign.RIGHT, read.getAlign());
        assertEquals(VerticalPartType.TOP, read.getVerticalPartType());
        assertFalse(read.getDarkMode());
        assertEquals(14.0f, read.getFontSize(), 0f);
    }
}
