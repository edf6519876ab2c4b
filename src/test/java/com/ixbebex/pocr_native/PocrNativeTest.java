package com.ixbebex.pocr_native;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/** On-device pocr engine: the model chosen per language, its start-up rules, a request before init. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PocrNativeTest {
    @Rule
    public TemporaryFolder models = new TemporaryFolder();

    @Test
    public void recognitionModelFollowsTheLanguage() {
        ModelAndLangs langs = ModelAndLangs.INSTANCE;
        assertEquals(RecModelType.KOREAN, langs.getRecModelTypeByLang("KO"));
        assertEquals(RecModelType.ESLAV, langs.getRecModelTypeByLang("uk"));
        assertEquals(RecModelType.DEFAULT, langs.getRecModelTypeByLang("zh_Hant"));
        assertEquals(RecModelType.LATIN, langs.getRecModelTypeByLang("FR"));
        assertNull(langs.getRecModelTypeByLang("ar"));
    }

    @Test
    public void imageBeforeInitFailsWithMinusEight() {
        OcrResult result = new NativeLib().processImage(Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888));
        assertFalse(result.isSuccess());
        assertEquals(-8, result.getErrorCode());
        assertTrue(result.getOcrLineItems().isEmpty());
    }

    @Test
    public void engineStartsOnlyOnceAndOnlyWithItsModels() throws Exception {
        File dir = models.getRoot();
        NativeLib lib = new NativeLib();
        assertFalse(lib.init(dir.getPath(), "det.nb", "rec.nb", "cls.nb", "keys.txt", 2, "LITE_POWER_HIGH"));
        for (String name : new String[] {"det.nb", "rec.nb", "cls.nb", "keys.txt"}) {
            assertTrue(new File(dir, name).createNewFile());
        }
        assertTrue(lib.init(dir.getPath(), "det.nb", "rec.nb", "cls.nb", "keys.txt", 2, "LITE_POWER_HIGH"));
        assertFalse(lib.init(dir.getPath(), "det.nb", "rec.nb", "cls.nb", "keys.txt", 2, "LITE_POWER_HIGH"));
        assertTrue(lib.release());
        assertFalse(lib.release());
    }

    @Test
    public void capturedTextComesBackLineByLine() throws Exception {
        File dir = models.getRoot();
        for (String name : new String[] {"det.nb", "rec.nb", "cls.nb", "keys.txt"}) {
            assertTrue(new File(dir, name).createNewFile());
        }
        NativeLib lib = new NativeLib();
        assertTrue(lib.init(dir.getPath(), "det.nb", "rec.nb", "cls.nb", "keys.txt", 1, "LITE_POWER_HIGH"));
        Bitmap capture = Bitmap.createBitmap(600, 160, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(capture);
        canvas.drawColor(Color.WHITE);
        Paint paint = new Paint();
        paint.setTextSize(48);
        canvas.drawText("Hello screen world", 20, 70, paint);
        canvas.drawText("second line", 20, 140, paint);
        OcrResult result = lib.processImage(capture);
        assertTrue(result.toString(), result.isSuccess());
        assertEquals(2, result.getOcrLineItems().size());
        assertEquals("Hello screen world", result.getOcrLineItems().get(0).getText());
        assertTrue(result.getOcrLineItems().get(1).getRect().top > result.getOcrLineItems().get(0).getRect().bottom);
    }
}
