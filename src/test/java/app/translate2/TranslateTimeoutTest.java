package app.translate2;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.ixbebex.i18n.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;

import app.overlay.TranslateInputTest;
import backend.BackendServer;

/**
 * A translation that runs out of time is retried: the translation server answers the typed text's first request
 * only after the request's deadline, the time-out goes to the fallback translation, and the input window shows
 * its result.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w640dp-h480dp")
@LazyApplication(LazyApplication.LazyLoad.ON)
public class TranslateTimeoutTest {

    @Test
    public void timedOutTranslationIsRetriedThroughTheFallback() throws Exception {
        BackendServer.slowTranslations.set(1);
        View input = TranslateInputTest.translateTypedText();
        assertEquals(0, BackendServer.slowTranslations.get());
        assertEquals(BackendServer.translate("this is the text you typed", "ja"),
                ((TextView) input.findViewById(R.id.resultText)).getText().toString());
    }
}
