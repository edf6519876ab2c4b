package app.ixvavex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.fragment.app.Fragment;

import com.ixbebex.a11y.FloatingWindowService;
import com.ixbebex.cn.AppStartTest;
import com.ixbebex.cn.CnMainActivity;
import com.ixbebex.i18n.R;
import com.ixbebex.manager.TransItem;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowSettings;

import java.io.File;
import java.io.InputStream;
import java.util.List;

import app.home.HomeFragment;
import app.overlay.AreaTranslateTest;
import app.translate.AppState;
import app.translate.CommonManager;
import app.ocr.pocr.ModelFiles;
import app.ocr.pocr.PocrService;

/**
 * The capture job's OCR from the start: with the capture running, the tools page's full-screen
 * translate button captures the screen, whose frame goes through the chosen OCR engine, the job's
 * OCR-finished step and the translation into the floating window's screen state and the database.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w640dp-h480dp")
@LazyApplication(LazyApplication.LazyLoad.ON)
public class FullScreenOcrJobTest {

    public static FloatingWindowService startFloatingWindow(CnMainActivity activity) throws InterruptedException {
        ShadowSettings.setCanDrawOverlays(true);
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragment) ((HomeFragment) f).binding.valueThree.performClick();
        }
        Intent start = shadowOf(activity).getNextStartedService();
        FloatingWindowService service = Robolectric.buildService(FloatingWindowService.class, start).create().startCommand(0, 1).get();
        AppStartTest.idle();
        return service;
    }

    /** The on-device model as its download leaves it (ModelFiles.getModelDir); the pocr stand-in checks only the files. */
    public static void installPocrModel() throws Exception {
        File dir = new File(ModelFiles.getModelDir());
        for (String name : new String[] {"m/pd.dat", "m/ori.dat", "m/pr.dat", "m/lr.dat", "c.dat", "l/p.dat", "l/l.dat"}) {
            File file = new File(dir, name);
            file.getParentFile().mkdirs();
            file.createNewFile();
        }
    }

    public static Bitmap hello() throws Exception {
        try (InputStream in = FullScreenOcrJobTest.class.getResourceAsStream("/ocr/hello.png")) {
            return BitmapFactory.decodeStream(in);
        }
    }

    /** The user opens the floating panel's tools page and taps its full-screen translate button. */
    public static void tapFullScreenTranslate(FloatingWindowService service) throws InterruptedException {
        service.controller.hub.getFloatingPanel().showTab(1, null);
        AppStartTest.idle();
        service.controller.hub.getFloatingPanel().getToolsTab().rootView.findViewById(R.id.fullscreenTrans).performClick();
        AppStartTest.idle();
    }

    @Test
    public void capturedFrameIsRecognisedAndTranslated() throws Exception {
        FloatingWindowService service = AreaTranslateTest.startWithText("ocr@example.com");
        // Source language en, local engine setting: the on-device pocr engine is chosen.
        assertTrue(service.ocrModeCompareBinding.getOcr() instanceof PocrService);
        tapFullScreenTranslate(service);
        FullScreenTransJob job = FullScreenTransJob.instance;
        assertNotNull(job.currentRecord);
        String recordId = job.currentRecord.getRecordId();
        List<TransItem> items = service.controller.hub.getScreenState().transItems;
        TransJobTest.waitFor(() -> !items.isEmpty() && items.get(0).getTrans() != null);
        assertFalse(items.isEmpty());
        assertEquals("HELLO WORLD", items.get(0).getOrigin().getText());
        assertEquals("[ja] HELLO WORLD", items.get(0).getTrans());
        // The job's record and its texts are stored (trans_job, trans_result_text).
        TransJobTest.waitFor(() -> TransJobTest.storedTrans(recordId) != null);
        assertEquals("[ja] HELLO WORLD", TransJobTest.storedTrans(recordId));
    }

    /** With copying on, the recognised text of a fixed source language (en, none detected) goes to the clipboard. */
    @Test
    public void recognisedTextIsCopiedWhenCopyingIsOn() throws Exception {
        FloatingWindowService service = AreaTranslateTest.startWithText("copy@example.com");
        AppState.copyTextEnabled.setValue(true);
        tapFullScreenTranslate(service);
        List<TransItem> items = service.controller.hub.getScreenState().transItems;
        TransJobTest.waitFor(() -> !items.isEmpty() && items.get(0).getTrans() != null);
        ClipboardManager clipboard = (ClipboardManager) service.getSystemService(Context.CLIPBOARD_SERVICE);
        TransJobTest.waitFor(clipboard::hasPrimaryClip);
        assertTrue(clipboard.hasPrimaryClip());
        assertEquals("HELLO WORLD", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    /** The user stops the translation (the app keeps its running state in static fields). */
    @After
    public void stopTranslation() {
        CommonManager.stopGamelyser();
    }
}
