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
import com.ixbebex.capture.CaptureScreenServiceForAndroid14Plus;
import com.ixbebex.cn.AppStartTest;
import com.ixbebex.i18n.R;
import com.ixbebex.tile.FloatingQuickStartActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSettings;

import java.util.concurrent.TimeUnit;

import app.layout.CyreRelMode;
import app.task4.FlowDefaults;
import standin.AccessibilityStandIn;
import standin.QuickSettingsStandIn;

/**
 * The quick-settings tile: a click opens FloatingQuickStartActivity, which asks capture consent and starts the
 * capture service (the translation runs, the tile is active); a second click stops the translation.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class QuickStartTileTest {

    @Test
    public void tileStartsAndStopsTranslation() throws Exception {
        AppStartTest.startAccepted();
        ShadowSettings.setCanDrawOverlays(true);
        Application app = RuntimeEnvironment.getApplication();
        GameModeTileService tile = Robolectric.buildService(GameModeTileService.class,
                QuickSettingsStandIn.bindIntent(app, GameModeTileService.class)).create().bind().get();
        tile.onStartListening();
        tile.onClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Intent quick = shadowOf(app).getNextStartedActivity();
        assertEquals(FloatingQuickStartActivity.class.getName(), quick.getComponent().getClassName());

        FloatingQuickStartActivity start = Robolectric.buildActivity(FloatingQuickStartActivity.class, quick).setup().get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_primary).performClick();
        ShadowActivity.IntentForResult consent = shadowOf(start).getNextStartedActivityForResult();
        shadowOf(start).receiveResult(consent.intent, Activity.RESULT_OK, new Intent());
        AppStartTest.idle();
        Intent capture = shadowOf(start).getNextStartedService();
        while (!capture.getComponent().getClassName().equals(CaptureScreenServiceForAndroid14Plus.class.getName())) {
            capture = shadowOf(start).getNextStartedService();
        }
        assertEquals(Tile.STATE_ACTIVE, tile.getQsTile().getState());
        assertEquals(true, FlowDefaults.networkAvailableState.getValue());

        tile.onClick();
        AppStartTest.idle();
        assertEquals(Tile.STATE_INACTIVE, tile.getQsTile().getState());
        assertEquals(false, FlowDefaults.networkAvailableState.getValue());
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
        tile.onClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);

        FloatingQuickStartActivity start = Robolectric.buildActivity(FloatingQuickStartActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        DialogFragment explanation = (DialogFragment) start.getSupportFragmentManager().findFragmentByTag("A11yPermissionDialog");
        explanation.requireDialog().findViewById(R.id.btn_primary).performClick();
        AppStartTest.idle();
        assertEquals(CyreRelMode.ACCESSIBILITY, FlowDefaults.ocrEngineState.getValue());
        ComponentName consent = app.getSystemService(MediaProjectionManager.class).createScreenCaptureIntent().getComponent();
        for (ShadowActivity.IntentForResult r; (r = shadowOf(start).getNextStartedActivityForResult()) != null; ) {
            assertNotEquals(consent, r.intent.getComponent());
        }
        assertEquals(true, FlowDefaults.networkAvailableState.getValue());
        tile.onClick();
    }
}
