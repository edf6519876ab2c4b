package com.ixbebex.pocr_native;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Bitmap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** On-device pocr engine: the model chosen per language, a request before init. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PocrNativeTest {
    @Test
    public void recognitionModelFollowsTheLanguage() {
        ModelAndLangs langs = ModelAndLangs.INSTANCE;
        // Codes match whatever their case ("KO", "FR"). A language with no model, such as "ar",
        // gives null, not a default.
        assertEquals(RecModelType.KOREAN, langs.getRecModelTypeByLang("KO"));
        assertEquals(RecModelType.ESLAV, langs.getRecModelTypeByLang("uk"));
        assertEquals(RecModelType.DEFAULT, langs.getRecModelTypeByLang("zh_Hant"));
        assertEquals(RecModelType.LATIN, langs.getRecModelTypeByLang("FR"));
        assertNull(langs.getRecModelTypeByLang("ar"));
    }

    @Test
    public void imageBeforeInitFailsWithMinusEight() {
        // processImage runs with no init call first. The failure comes back as error code -8 with
        // no lines, not as an exception.
        OcrResult result = new NativeLib().processImage(Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888));
        assertFalse(result.isSuccess());
        assertEquals(-8, result.getErrorCode());
        assertTrue(result.getOcrLineItems().isEmpty());
    }
}
