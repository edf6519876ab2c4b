package app.mocr;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.graphics.Bitmap;

import com.google.mlkit.common.internal.MlKitInitProvider;
import com.ixbebex.a11y.FloatingWindowService;
import com.ixbebex.cn.AppStartTest;
import com.ixbebex.cn.CnMainActivity;
import com.ixbebex.manager.TransItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;

import java.util.List;

import app.callback.OcrModeCompareBinding;
import app.ixvavex.FullScreenOcrJobTest;
import app.capture.CaptureScreenTest;
import app.layout.Orientation;
import app.login.email.EmailLoginTest;
import app.ocr.server.ServerOcrJobTest;
import app.task4.SettingsDefaults;
import ocr.pipeline.AsyncOcrTask;

/**
 * On-device OCR from the start: for a signed-in user, a source language the pocr models lack switches the floating
 * window's engine to ML Kit text recognition (MocrService) with its model loaded, and the mini button's
 * double tap captures the screen, whose text is recognised by it (the VisionKit pipeline's native calls stand in) into the screen state.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w640dp-h480dp")
@LazyApplication(LazyApplication.LazyLoad.ON)
public class OnDeviceOcrJobTest {

    @Test
    public void languageWithoutPocrModelLoadsMlKit() throws Exception {
        CnMainActivity activity = AppStartTest.startAccepted();
        // Android creates the manifest's content providers at the start; Robolectric leaves that to the test.
        Robolectric.setupContentProvider(MlKitInitProvider.class, "com.ixbebex.i18n.mlkitinitprovider");
        FullScreenOcrJobTest.installPocrModel();
        FloatingWindowService service = CaptureScreenTest.startCapture(activity);
        EmailLoginTest.signUp(activity, "mlkit@example.com", "secret123");
        SettingsDefaults.sourceLanguage.setValue("vi");
        AppStartTest.idle();
        // The ML Kit engine starts with its script model (MocrService.recognize drops frames without one).
        MocrService engine = (MocrService) service.ocrModeCompareBinding.getOcr();
        assertNotNull(engine.ocrModel);
        List<TransItem> items = ServerOcrJobTest.doubleTapTranslate(service);
        assertFalse(items.isEmpty());
        assertEquals("HELLO WORLD", items.get(0).getOrigin().getText());
    }

    /** Two local recognitions in flight at once: each result reaches the caller of its own record. */
    @Test
    public void overlappingRecognitionsReachTheirOwnCallers() throws Exception {
        AppStartTest.startAccepted();
        OcrModeCompareBinding binding = new OcrModeCompareBinding((FloatingWindowService) null);
        binding.ocrEngine = new AsyncOcrTask(0) {
            @Override
            public void init() {
            }
        };
        Bitmap image = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        Object[] got = new Object[2];
        binding.runModelOnFastLocal("a", image, Orientation.HORIZONTAL, (id, type, ok, rects, all, lang, img) -> got[0] = id);
        binding.runModelOnFastLocal("b", image, Orientation.HORIZONTAL, (id, type, ok, rects, all, lang, img) -> got[1] = id);
        binding.onRunModelFinished("a", true, null, null, image);
        binding.onRunModelFinished("b", true, null, null, image);
        assertArrayEquals(new Object[] {"a", "b"}, got);
    }
}
