package app.mocr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import com.google.mlkit.common.internal.MlKitInitProvider;
import com.ixbebex.a11y.FloatingWindowService;
import com.ixbebex.cn.AppStartTest;
import com.ixbebex.cn.CnMainActivity;
import com.ixbebex.manager.TransItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;

import java.util.List;

import app.ixvavex.FullScreenOcrJobTest;
import app.ixvavex.FullScreenTransJob;
import app.task4.SettingsDefaults;

/**
 * On-device OCR from the start: a source language the pocr models lack switches the floating
 * window's engine to ML Kit text recognition (MocrService) with its model loaded, and a captured
 * frame's text is recognised by it (the VisionKit pipeline's native calls stand in) into the screen state.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class OnDeviceOcrJobTest {

    @Test
    public void languageWithoutPocrModelLoadsMlKit() throws Exception {
        CnMainActivity activity = AppStartTest.startAccepted();
        // Android creates the manifest's content providers at the start; Robolectric leaves that to the test.
        Robolectric.setupContentProvider(MlKitInitProvider.class, "com.ixbebex.i18n.mlkitinitprovider");
        FullScreenOcrJobTest.installPocrModel();
        FloatingWindowService service = FullScreenOcrJobTest.startFloatingWindow(activity);
        SettingsDefaults.sourceLanguage.setValue("vi");
        AppStartTest.idle();
        // The ML Kit engine starts with its script model (MocrService.recognize drops frames without one).
        MocrService engine = (MocrService) service.ocrModeCompareBinding.getOcr();
        assertNotNull(engine.ocrModel);
        service.translateJobManager.submitFullScreenTranslate();
        AppStartTest.idle();
        FullScreenTransJob.instance.onCaptured(FullScreenOcrJobTest.hello());
        for (int i = 0; i < 20 && service.controller.hub.getScreenState().transItems.isEmpty(); i++) {
            AppStartTest.idle();
        }
        List<TransItem> items = service.controller.hub.getScreenState().transItems;
        assertFalse(items.isEmpty());
        assertEquals("HELLO WORLD", items.get(0).getOrigin().getText());
    }
}
