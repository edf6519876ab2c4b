package app.translate2;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.ixbebex.a11y.FloatingWindowService;
import com.ixbebex.cn.AppStartTest;
import com.ixbebex.cn.CnMainActivity;
import com.ixbebex.i18n.R;
import com.ixbebex.model.GlossaryWordsUsageStage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;

import app.login.email.EmailLoginTest;
import app.overlay.AreaTranslateTest;
import app.translate.GlossaryTranslateTest;
import backend.BackendServer;

/**
 * The glossary a user switched on is applied to a screen job's text: a word used at the recognition stage replaces
 * the recognised word before the area job's text is translated.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w640dp-h480dp")
@LazyApplication(LazyApplication.LazyLoad.ON)
public class AreaGlossaryTest {

    @Test
    public void glossaryWordInUseChangesTheAreaResult() throws Exception {
        // The glossary steps pick languages on spinners; with this property a spinner set to its
        // already-selected item tells no listener, as on Android.
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
        CnMainActivity activity = AppStartTest.startAccepted();
        EmailLoginTest.signUp(activity, "glossary-area@example.com", "secret123");
        GlossaryTranslateTest.useGlossary(activity, "en", "ja", "HELLO", "GREETINGS", GlossaryWordsUsageStage.Recognition);
        // The latest dialog, left showing by the glossary steps, is closed and the main looper
        // drained before the floating service starts the area job.
        ShadowDialog.getLatestDialog().findViewById(R.id.close).performClick();
        AppStartTest.idle();
        FloatingWindowService service = AreaTranslateTest.startWithText(activity, null);

        View result = AreaTranslateTest.translateArea(service);
        // The area's recognised text is "HELLO WORLD"; the glossary's recognition-stage word turns
        // HELLO into GREETINGS before translation, so the expected result is the backend's
        // translation of "GREETINGS WORLD" plus the row's newline.
        assertEquals(BackendServer.translate("GREETINGS WORLD", "ja") + "\n", AreaTranslateTest.text(result, R.id.resultText));
    }
}
