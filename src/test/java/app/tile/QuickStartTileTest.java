package app.tile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.media.projection.MediaProjectionManager;
import android.service.quicksettings.Tile;

import androidx.fragment.app.DialogFragment;

import com.ixbebex.a11y.CaptureAccessibilityService;
import com.ixbebex.a11y.FloatingWindowService;
import com.ixbebex.capture.CaptureScreenServiceForAndroid14Plus;
import com.ixbebex.cn.AppStartTest;
import com.ixbebex.i18n.R;
import com.ixbebex.tile.FloatingQuickStartActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSettings;

import java.util.concurrent.TimeUnit;

import app.layout.CyreRelMode;
import app.task4.FlowDefaults;
import standin.AccessibilityStandIn;
import standin.MediaProjectionStandIn;
import standin.QuickSettingsStandIn;

/**
 * The quick-settings tile: a click opens FloatingQuickStartActivity, which asks capture consent and starts the
 * capture service (the translation runs, the tile is active); a refused consent leaves the tile inactive and the
 * next click starts again; a click on the active tile stops the translation.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class QuickStartTileTest {

    @Test
    public void tileStartsAndStopsTranslation() throws Exception {
        AppStartTest.startAccepted();
        // Overlay permission is granted, so the start can show the floating window.
        ShadowSettings.setCanDrawOverlays(true);
        Application app = RuntimeEnvironment.getApplication();
        GameModeTileService tile = Robolectric.buildService(GameModeTileService.class,
                QuickSettingsStandIn.bindIntent(app, GameModeTileService.class)).create().bind().get();
        // The tile's state is read while it listens; later assertions first call onStartListening
        // again.
        tile.onStartListening();

        // The user refuses the capture consent: nothing runs and the tile stays inactive.
        FloatingQuickStartActivity refused = clickToConsent(app, tile);
        ShadowActivity.IntentForResult consent = shadowOf(refused).getNextStartedActivityForResult();
        // A canceled result with no data is the user refusing capture.
        shadowOf(refused).receiveResult(consent.intent, Activity.RESULT_CANCELED, null);
        AppStartTest.idle();
        // clickToConsent stopped listening as the panel collapsed, so listening restarts before
        // the state is read.
        tile.onStartListening();
        assertEquals(Tile.STATE_INACTIVE, tile.getQsTile().getState());

        // The next click starts again (it does not stop), and this time the user allows capture.
        FloatingQuickStartActivity start = clickToConsent(app, tile);
        consent = shadowOf(start).getNextStartedActivityForResult();
        // The data must be a granted projection, or the capture service has nothing to capture.
        shadowOf(start).receiveResult(consent.intent, Activity.RESULT_OK, MediaProjectionStandIn.grant());
        // The system starts the services the activity asked for: the capture service and the floating window.
        Intent captureStart = null;
        Intent floatingStart = null;
        // Drains every started service; if either intent is missing, the services below start
        // without the activity's intent.
        for (Intent started; (started = shadowOf(start).getNextStartedService()) != null; ) {
            String name = started.getComponent().getClassName();
            if (name.equals(CaptureScreenServiceForAndroid14Plus.class.getName())) captureStart = started;
            if (name.equals(FloatingWindowService.class.getName())) floatingStart = started;
        }
        ServiceController<CaptureScreenServiceForAndroid14Plus> capture = Robolectric.buildService(CaptureScreenServiceForAndroid14Plus.class).create();
        // Registers the capture service's binder, so the app's bind to it reaches this instance;
        // this comes before startCommand.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, CaptureScreenServiceForAndroid14Plus.class), capture.get().onBind(null));
        capture.withIntent(captureStart).startCommand(0, 1);
        Robolectric.buildService(FloatingWindowService.class, floatingStart).create().startCommand(0, 1);
        // The activity checks again 500 ms later, with the floating window running.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        AppStartTest.idle();
        tile.onStartListening();
        assertEquals(Tile.STATE_ACTIVE, tile.getQsTile().getState());

        // A click on the active tile stops the translation instead of starting a new one.
        tile.onClick();
        AppStartTest.idle();
        assertEquals(Tile.STATE_INACTIVE, tile.getQsTile().getState());
    }

    /**
     * Clicks the tile, opens the activity it hands to the system and accepts the app's capture explanation. The
     * quick-settings panel collapses as the activity starts (the tile stops listening); the caller opens it again.
     */
    private static FloatingQuickStartActivity clickToConsent(Application app, GameTileService tile) {
        // The click starts the activity through posted work, so the looper runs before the started
        // activity is read.
        tile.onClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // The panel collapses as the activity starts, so the tile stops listening, as on a device.
        tile.onStopListening();
        Intent quick = shadowOf(app).getNextStartedActivity();
        assertEquals(FloatingQuickStartActivity.class.getName(), quick.getComponent().getClassName());
        FloatingQuickStartActivity start = Robolectric.buildActivity(FloatingQuickStartActivity.class, quick).setup().get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // The app's own explanation comes before the system capture consent, and accepting it asks
        // for that consent.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_primary).performClick();
        return start;
    }

    @Test
    public void chatTileInAccessibilityModeSkipsCaptureConsent() throws Exception {
        AppStartTest.startAccepted();
        ShadowSettings.setCanDrawOverlays(true);
        Application app = RuntimeEnvironment.getApplication();
        // The user has turned the app's accessibility service on.
        AccessibilityStandIn.connect(Robolectric.buildService(CaptureAccessibilityService.class).create().get());
        AppStartTest.idle();
        ChatModeTileService tile = Robolectric.buildService(ChatModeTileService.class,
                QuickSettingsStandIn.bindIntent(app, ChatModeTileService.class)).create().bind().get();
        tile.onStartListening();
        tile.onClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);

        FloatingQuickStartActivity start = Robolectric.buildActivity(FloatingQuickStartActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        DialogFragment explanation = (DialogFragment) start.getSupportFragmentManager().findFragmentByTag("A11yPermissionDialog");
        explanation.requireDialog().findViewById(R.id.btn_primary).performClick();
        AppStartTest.idle();
        assertEquals(CyreRelMode.ACCESSIBILITY, FlowDefaults.ocrEngineState.getValue());
        // The system consent activity's component; no result request from the activity may name
        // it.
        ComponentName consent = app.getSystemService(MediaProjectionManager.class).createScreenCaptureIntent().getComponent();
        for (ShadowActivity.IntentForResult r; (r = shadowOf(start).getNextStartedActivityForResult()) != null; ) {
            assertNotEquals(consent, r.intent.getComponent());
        }
        assertEquals(Tile.STATE_ACTIVE, tile.getQsTile().getState());
        // Stops the translation, so the running state kept in static fields does not reach the
        // next test.
        tile.onClick();
    }
}
