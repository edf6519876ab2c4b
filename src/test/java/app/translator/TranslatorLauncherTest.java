package app.translator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.widget.EditText;

import com.ixbebex.a11y.FloatingWindowService;
import com.ixbebex.cn.AppStartTest;
import com.ixbebex.i18n.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;

import java.util.ArrayList;

import app.floating.model.IxvaVexResult;
import app.ixvavex.TransJobTest;
import app.overlay.FloatIxvaVexResultWindow;
import app.task4.FloatingWindowManager;

/**
 * Issue 7 job 7: with DeepL installed, the DeepL button of the area translation's result window
 * (FloatIxvaVexResultWindow, built as the floating window's result message builds it) hands the
 * window's original text to the DeepL app.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w640dp-h480dp")
@LazyApplication(LazyApplication.LazyLoad.ON)
public class TranslatorLauncherTest {

    @Test
    public void deeplButtonOpensTheDeeplApp() throws Exception {
        FloatingWindowService service = TransJobTest.startFloating(false);
        PackageInfo deepl = new PackageInfo();
        deepl.packageName = "com.deepl.mobiletranslator";
        shadowOf(service.getPackageManager()).installPackage(deepl);
        FloatingWindowManager manager = service.controller.hub;
        FloatIxvaVexResultWindow window = new FloatIxvaVexResultWindow(service, manager, manager,
                new IxvaVexResult("r1", "en", "ja", new ArrayList(), new ArrayList(), 0));
        window.attachView();
        ((EditText) window.rootView.findViewById(R.id.originText)).setText("HELLO WORLD");
        window.rootView.findViewById(R.id.deeplTrans).performClick();
        AppStartTest.idle();

        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        while (intent != null && (intent.getComponent() == null
                || !"com.deepl.mobiletranslator".equals(intent.getComponent().getPackageName()))) {
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertNotNull(intent);
        assertEquals(new ComponentName("com.deepl.mobiletranslator", "com.deepl.mobiletranslator.MiniTranslatorActivity"),
                intent.getComponent());
        assertEquals("HELLO WORLD", intent.getStringExtra(Intent.EXTRA_PROCESS_TEXT));
    }
}
