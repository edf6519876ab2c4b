package app.translate2;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.ixbebex.a11y.FloatingWindowService;
import com.ixbebex.cn.AppStartTest;
import com.ixbebex.cn.CnMainActivity;
import com.ixbebex.i18n.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;

import app.engine.select.EngineChoiceTest;
import app.login.email.EmailLoginTest;
import app.ocr.server.ServerOcrJobTest;
import app.overlay.AreaTranslateTest;
import backend.BackendServer;
import builders.TranslateMode;

/**
 * The translate engine a user picks is the one the next screen job's request asks for: a Pro user with coins picks
 * DeepSeek on the home page's engine spinner, and the area job's result is DeepSeek's translation.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w640dp-h480dp")
@LazyApplication(LazyApplication.LazyLoad.ON)
public class EngineRequestTest {

    @Test
    public void pickedEngineTranslatesTheNextAreaJob() throws Exception {
        // Spinner.setSelection of the selected item tells no listener, as on Android.
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
        // The DeepSeek notice config is switched on through this system property, so the pick
        // below runs with that notice enabled.
        System.setProperty("umeng.cconfig.deepseek_pop_notice_enable", "true");
        CnMainActivity activity = AppStartTest.startAccepted();
        EmailLoginTest.signUp(activity, "engine-area@example.com", "secret123");
        // The order matters to the premise: the user becomes Pro and buys coins before DeepSeek is
        // picked on the spinner.
        ServerOcrJobTest.redeemPro("AREA-ENGINE-0001");
        EngineChoiceTest.buyCoins(activity);
        EngineChoiceTest.pickDeepSeek(activity);
        FloatingWindowService service = AreaTranslateTest.startWithText(activity, null);

        View result = AreaTranslateTest.translateArea(service);
        // The DeepSeek-mode translation differs from the default engine's for the same text, so a
        // match shows the request named the picked engine.
        assertEquals(BackendServer.translate("HELLO WORLD", "ja", TranslateMode.DEEPSEEK) + "\n",
                AreaTranslateTest.text(result, R.id.resultText));
    }
}
