package app.capture;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;

import androidx.fragment.app.Fragment;

import com.ixbebex.a11y.FloatingWindowService;
import com.ixbebex.capture.CaptureScreenServiceForAndroid14Plus;
import com.ixbebex.cn.AppStartTest;
import com.ixbebex.cn.CnMainActivity;
import com.ixbebex.i18n.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

import app.activity.DensityUtils;
import app.home.HomeFragment;
import app.translate.CommonManager;
import standin.MediaProjectionStandIn;

/**
 * Screen capture from the start: the home start button starts the floating window, the capture consent is
 * granted (the device stand-in hands the projection), the capture service mirrors the screen into its
 * ImageReader and the tools panel's screenshot button saves the captured picture.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class CaptureScreenTest {

    /**
     * Starts the program, presses the start button, accepts the capture explanation and grants the system's
     * consent; the floating window service and the capture service start (and bind) from the app's intents.
     * Returns the running floating window service.
     */
    public static FloatingWindowService startCapture() throws InterruptedException {
        return startCapture(AppStartTest.startAccepted());
    }

    /** The same from the started program's main screen (for example after a sign-in). */
    public static FloatingWindowService startCapture(CnMainActivity activity) throws InterruptedException {
        // Spinner.setSelection of the selected item tells no listener, as on Android (the floating settings page re-selects its choices).
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
        Application app = RuntimeEnvironment.getApplication();
        // The floating window draws over other apps, so the overlay permission is granted before
        // the start button is pressed.
        ShadowSettings.setCanDrawOverlays(true);
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // Of the main screen's fragments, only the HomeFragment has the start button
            // (valueThree).
            if (f instanceof HomeFragment) ((HomeFragment) f).binding.valueThree.performClick();
        }
        Intent start = shadowOf(activity).getNextStartedService();
        // Started with flags 0 and start id 1, from the intent the start button sent.
        FloatingWindowService floating = Robolectric.buildService(FloatingWindowService.class, start).create().startCommand(0, 1).get();
        ServiceController<CaptureScreenServiceForAndroid14Plus> capture = Robolectric.buildService(CaptureScreenServiceForAndroid14Plus.class).create();
        // An app bind to the capture service's component gets this binder, so the app talks to the
        // service the test created.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, CaptureScreenServiceForAndroid14Plus.class), capture.get().onBind(null));
        // Posted and delayed work up to 1 s must run for the capture explanation dialog to show.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_primary).performClick();
        ShadowActivity.IntentForResult consent = shadowOf(activity).getNextStartedActivityForResult();
        // RESULT_OK with this data is the consent; the capture service is started with it.
        shadowOf(activity).receiveResult(consent.intent, Activity.RESULT_OK, MediaProjectionStandIn.grant());
        Intent started;
        // Other services may start before the capture service and are skipped. If the capture
        // service never starts, the queue runs empty, returns null and the loop fails with a
        // NullPointerException.
        while (!(started = shadowOf(activity).getNextStartedService()).getComponent().getClassName().equals(CaptureScreenServiceForAndroid14Plus.class.getName())) {
            System.out.println("started " + started);
        }
        // The capture service gets the very intent the app started it with, carrying the consent.
        capture.withIntent(started).startCommand(0, 1);
        AppStartTest.idle();
        return floating;
    }

    /** The user stops the translation (the app keeps its running state in static fields across the class's tests). */
    @After
    public void stopTranslation() {
        // The running state lives in static fields, so each test stops it or the next test starts
        // with a translation under way.
        CommonManager.stopGamelyser();
    }

    /** Opens the floating panel's tools tab and presses its screenshot button (the storage permission granted). */
    static void screenshot(FloatingWindowService service) throws InterruptedException {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_MEDIA_IMAGES");
        service.controller.hub.getFloatingPanel().showTab(1, null);
        AppStartTest.idle();
        service.controller.hub.getFloatingPanel().getToolsTab().rootView.findViewById(R.id.screenShot).performClick();
        // The screenshot is saved after delayed work, so the looper runs a second before the file
        // is read.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        AppStartTest.idle();
    }

    @Test
    public void screenshotButtonSavesCapturedScreen() throws Exception {
        FloatingWindowService service = startCapture();
        // A plain red 40 by 80 picture: if the saved file did not come from the capture, its
        // middle pixel would not be red.
        Bitmap screen = Bitmap.createBitmap(40, 80, Bitmap.Config.ARGB_8888);
        screen.eraseColor(Color.RED);
        MediaProjectionStandIn.showScreen(screen);
        screenshot(service);

        File saved = new File(RuntimeEnvironment.getApplication().getCacheDir(), DensityUtils.CACHE_BITMAP_NAME);
        byte[] png = Files.readAllBytes(saved.toPath());
        Bitmap captured = BitmapFactory.decodeByteArray(png, 0, png.length);
        assertNotNull(captured);
        // The middle is taken from the decoded size, so the check holds whatever size the saved
        // picture has.
        assertEquals(Color.RED, captured.getPixel(captured.getWidth() / 2, captured.getHeight() / 2));
    }

    @Test
    public void projectionStoppedBySystemAsksToRestart() throws Exception {
        FloatingWindowService service = startCapture();
        // The projection ends as if the system stopped it; the screenshot must then ask the user
        // to restart.
        MediaProjectionStandIn.stopProjection();
        AppStartTest.idle();
        screenshot(service);

        // The restart guide toast carries err_code 1 for this case.
        assertEquals(service.getString(R.string.title_mediaprojection_restart_guide) + ", err_code:1", ShadowToast.getTextOfLatestToast());
    }
}
