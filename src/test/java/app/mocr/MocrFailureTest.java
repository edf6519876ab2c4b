package app.mocr;

import static org.junit.Assert.assertArrayEquals;

import android.app.Application;
import android.graphics.Bitmap;

import com.ixbebex.model.OcrEngineType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A failed on-device recognition still answers the job: not successful, no text, angle 0. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MocrFailureTest {
    @Test
    public void failureReportsAnEmptyUnsuccessfulResult() {
        // Any small image will do; the listener must pass back the same one.
        Bitmap image = Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888);
        // The holder array lets the lambda, which may only capture effectively final locals, store
        // the call's arguments.
        Object[][] got = new Object[1][];
        new OcrFailureListener("r7", "ja", image, (id, engine, ok, lang, rects, extra, img, code) ->
                got[0] = new Object[] {id, engine, ok, lang, rects, extra, img, code}, 1)
                .onFailure(new IllegalStateException("model missing"));
        // Language, rects and extra are null and the code is 0, whatever the last constructor
        // argument.
        assertArrayEquals(new Object[] {"r7", OcrEngineType.FastLocal, Boolean.FALSE, null, null, null, image, 0}, got[0]);
    }
}
