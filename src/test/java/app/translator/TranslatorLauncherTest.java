package app.translator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageInfo;

import com.ixbebex.a11y.FloatingWindowService;
import com.ixbebex.cn.AppStartTest;
import com.ixbebex.i18n.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;

import app.overlay.AreaTranslateTest;
import app.translate.CommonManager;

/**
 * With DeepL installed, the DeepL button of the area translation's result window
 * (FloatIxvaVexResultWindow) hands the window's original text to the DeepL app.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w640dp-h480dp")
@LazyApplication(LazyApplication.LazyLoad.ON)
public class TranslatorLauncherTest {

    /** The user stops the translation (the app keeps its running state in static fields). */
    @After
    public void stopTranslation() {
        // Static running state would otherwise carry over into the next test.
        CommonManager.stopGamelyser();
    }

    @Test
    public void deeplButtonOpensTheDeeplApp() throws Exception {
        FloatingWindowService service = AreaTranslateTest.startWithText("deepl@example.com");
        // A bare PackageInfo with DeepL's package name, installed on the shadow package manager,
        // makes the app appear installed to the button.
        PackageInfo deepl = new PackageInfo();
        deepl.packageName = "com.deepl.mobiletranslator";
        shadowOf(service.getPackageManager()).installPackage(deepl);
        AreaTranslateTest.translateArea(service).findViewById(R.id.deeplTrans).performClick();
        AppStartTest.idle();

        // Other activities may have been started earlier in the run; intents are skipped until one
        // targets DeepL's package.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        while (intent != null && (intent.getComponent() == null
                || !"com.deepl.mobiletranslator".equals(intent.getComponent().getPackageName()))) {
            // Running out of started intents gives null, which ends the loop and fails the
            // assertion below.
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertNotNull(intent);
        // Both package and activity class must match.
        assertEquals(new ComponentName("com.deepl.mobiletranslator", "com.deepl.mobiletranslator.MiniTranslatorActivity"),
                intent.getComponent());
        // The window's original text as the window shows it, one recognised line a row.
        assertEquals("HELLO WORLD\n", intent.getStringExtra(Intent.EXTRA_PROCESS_TEXT));
    }
}
