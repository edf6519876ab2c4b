package app.overlay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixbebex.a11y.FloatingWindowService;
import com.ixbebex.cn.AppStartTest;
import com.ixbebex.job.TransJobRecord;
import com.ixbebex.widget.StrokedTextView;

import backend.BackendServer;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;

import java.util.ArrayList;
import java.util.List;

import app.glossary.PresentationConfig;
import app.ixvavex.FullScreenOcrJobTest;
import app.ixvavex.FullScreenTransJob;
import app.ixvavex.TransJobTest;
import app.translate.AppState;
import app.translate.CommonManager;

/**
 * The full-screen translation started from the tools page's button: its results show in TextsWindow over the
 * screen, and stay there once the job has ended.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w640dp-h480dp")
@LazyApplication(LazyApplication.LazyLoad.ON)
public class FullScreenResultTest {

    /** The user stops the translation (the app keeps its running state in static fields). */
    @After
    public void stopTranslation() {
        CommonManager.stopGamelyser();
    }

    @Test
    public void translatedScreenIsDrawnInTextsWindow() throws Exception {
        FloatingWindowService service = AreaTranslateTest.startWithText("texts@example.com");
        FullScreenOcrJobTest.tapFullScreenTranslate(service);
        TransJobRecord record = FullScreenTransJob.instance.currentRecord;
        TransJobTest.waitFor(() -> record.isTranslateFinished() && record.isBgBuildFinished());
        AppStartTest.idle();

        TextsWindow texts = (TextsWindow) service.controller.hub.textsWindow.get();
        assertTrue(texts.showing);
        assertEquals(List.of(BackendServer.translate("HELLO WORLD", "ja")), texts(texts.rootView, new ArrayList<>()));
    }

    /** With an outline set in the text style, the translated text is outlined in the style's colour. */
    @Test
    public void outlineTakesTheStyleColour() throws Exception {
        FloatingWindowService service = AreaTranslateTest.startWithText("outline@example.com");
        PresentationConfig style = AppState.CommonOverlayPresentationConfig.get();
        style.textStrokeThickness = 1.5f;
        style.textStrokeColorEnabled = true;
        style.textStrokeColor = Color.RED;
        AppState.CommonOverlayPresentationConfig.set(style);
        AppState.ComicOverlayPresentationConfig.set(style);
        FullScreenOcrJobTest.tapFullScreenTranslate(service);
        TransJobRecord record = FullScreenTransJob.instance.currentRecord;
        TransJobTest.waitFor(() -> record.isTranslateFinished() && record.isBgBuildFinished());
        AppStartTest.idle();

        TextsWindow texts = (TextsWindow) service.controller.hub.textsWindow.get();
        StrokedTextView text = stroked(texts.rootView);
        assertEquals(BackendServer.translate("HELLO WORLD", "ja"), text.getText().toString());
        assertEquals(Color.RED, text.getStrokeColor());
    }

    /** The first outlined text view under view. */
    static StrokedTextView stroked(View view) {
        if (view instanceof StrokedTextView) return (StrokedTextView) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            StrokedTextView found = stroked(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    /** The texts of the text views under view. */
    public static List<String> texts(View view, List<String> found) {
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            found.add(((TextView) view).getText().toString());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts(((ViewGroup) view).getChildAt(i), found);
        }
        return found;
    }
}
