package app.cyrerel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.PowerManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Spinner;
import android.widget.TextView;

import com.ixbebex.a11y.FloatingWindowService;
import com.ixbebex.cn.AppStartTest;
import com.ixbebex.cn.CnMainActivity;
import com.ixbebex.i18n.R;
import com.ixbebex.manager.TransItem;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import app.capture.CaptureScreenTest;
import app.cyrerel.job.CyreRelJob;
import app.cyrerel.job.MaskStyle;
import app.database.dao.MmkvHolder;
import app.ixvavex.FullScreenOcrJobTest;
import app.ixvavex.TransJobTest;
import app.login.email.EmailLoginTest;
import app.overlay.BaseFloatWindow;
import app.overlay.CyreRelResultMaskWindow;
import app.overlay.CyreRelResultSubtitleWindow;
import app.overlay.FullScreenResultTest;
import app.overlay.CyreRelSelectWindow;
import app.task4.FloatingWindowManager;
import app.task4.FlowDefaults;
import app.task4.SettingsDefaults;
import app.translate.CommonManager;
import app.ui.util.ApkReader;
import backend.BackendServer;
import standin.MediaProjectionStandIn;

/**
 * Auto-translate from the start: the tools panel's auto-translate
 * button opens CyreRelSelectWindow, its submit starts the poll timer, CyreRelJob captures the
 * region, recognises and translates it, and the result shows over the original text until the
 * close window stops the job.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w640dp-h480dp")
@LazyApplication(LazyApplication.LazyLoad.ON)
public class AutoTranslateTest {

    /** The screen the capture shows. */
    static Bitmap screen;

    /** A signed-in user's capture running, the screen showing "HELLO WORLD" in its middle. */
    static FloatingWindowService startCaptureOfHello(String email) throws Exception {
        CnMainActivity activity = AppStartTest.startAccepted();
        // The OCR model must be in place before the job recognises the captured region.
        FullScreenOcrJobTest.installPocrModel();
        FloatingWindowService service = CaptureScreenTest.startCapture(activity);
        // Each test signs up with its own email.
        EmailLoginTest.signUp(activity, email, "secret123");
        // Both the stored preference and the live setting are set to "ja", the language the
        // assertions translate into.
        MmkvHolder.mMMKV.putString("target_lang", "ja");
        SettingsDefaults.targetLanguage.setValue("ja");
        int w = CommonManager.windowSize.x, h = CommonManager.windowSize.y;
        screen = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        screen.eraseColor(Color.WHITE);
        Bitmap hello = TransJobTest.hello();
        // "HELLO WORLD" is drawn centred: for example, on a 640-pixel-wide screen a 200-pixel-wide
        // picture starts at x 220.
        new Canvas(screen).drawBitmap(hello, (w - hello.getWidth()) / 2f, (h - hello.getHeight()) / 2f, null);
        MediaProjectionStandIn.showScreen(screen);
        // The app is exempt from battery optimisation, so no battery prompt comes first.
        PowerManager power = (PowerManager) service.getSystemService(Context.POWER_SERVICE);
        // Without the exemption a battery prompt would come before the select window.
        shadowOf(power).setIgnoringBatteryOptimizations(service.getPackageName(), true);
        return service;
    }

    /** Presses the tools panel's auto-translate button, accepts the notices shown and submits the default region. */
    public static FloatingWindowManager selectAndSubmit(FloatingWindowService service) throws InterruptedException {
        FloatingWindowManager manager = service.controller.hub;
        manager.getFloatingPanel().showTab(1, null);
        AppStartTest.idle();
        manager.getFloatingPanel().getToolsTab().getToolsBinding().toolbarGroup.performClick();
        AppStartTest.idle();
        acceptNotice();
        CyreRelSelectWindow select = manager.getSelectWindow();
        // The select window shows only after the first notice is accepted.
        assertTrue(select.showing);
        select.rootView.findViewById(R.id.submit).performClick();
        AppStartTest.idle();
        acceptNotice();
        return manager;
    }

    /** Accepts the notice on screen; each of the two shows at the first start only. */
    static void acceptNotice() throws InterruptedException {
        android.app.Dialog notice = ShadowDialog.getLatestDialog();
        // The latest dialog may be an earlier one already dismissed, so it is pressed only while
        // showing.
        if (notice.isShowing()) notice.findViewById(R.id.btn_primary).performClick();
        AppStartTest.idle();
    }

    @After
    public void stop() {
        CommonManager.stopGamelyser();
    }

    @Test
    public void chosenRegionIsTranslatedOverTheOriginalUntilClosed() throws Exception {
        FloatingWindowManager manager = selectAndSubmit(startCaptureOfHello("auto@example.com"));
        CyreRelResultMaskWindow mask = manager.getResultMaskWindow();
        List<TransItem> items = mask.textsNodeList;
        // Waits until the first item has its translation, not just until it is recognised.
        TransJobTest.waitFor(() -> !items.isEmpty() && items.get(0).getTrans() != null);
        TransItem item = items.get(0);
        assertTrue(item.getOrigin().getText().contains("WORLD"));
        // The shown translation is exactly what the backend gives for the recognised text.
        assertEquals(BackendServer.translate(item.getOrigin().getText(), "ja"), item.getTrans());
        // The result shows over the original, with the close window beside it.
        assertTrue(manager.getCloseWindow().showing);

        manager.getCloseWindow().rootView.findViewById(R.id.close).performClick();
        AppStartTest.idle();
        // Closing ends the poll timer; jobTimer is null once the job is stopped.
        assertNull(CyreRelJob.jobTimer);
        assertFalse(manager.getCloseWindow().showing);
    }

    /**
     * Each display style that the floating panel's settings spinner offers shows the translation
     * in its own window: the popup in CyreRelResultWindow, the mask in CyreRelResultMaskWindow and
     * the subtitle in CyreRelResultSubtitleWindow.
     */
    @Test
    public void eachStyleOfTheSettingsSpinnerShowsTheResult() throws Exception {
        FloatingWindowService service = startCaptureOfHello("styles@example.com");
        FloatingWindowManager manager = service.controller.hub;
        java.util.Set<MaskStyle> shown = new java.util.HashSet<>();
        // The mask (the stored default) first, then the subtitle and the popup.
        for (int i : new int[] {1, 2, 0}) {
            manager.getFloatingPanel().showTab(4, null);
            AppStartTest.idle();
            View settings = manager.getFloatingPanel().getSettingsTab().rootView;
            // The user opens the auto translation section, unless it is open from the last round.
            if (settings.findViewById(R.id.atsWrap).getVisibility() != View.VISIBLE) settings.findViewById(R.id.atsTitle).performClick();
            Spinner spinner = settings.findViewById(R.id.cyreRelDisplayModeSpinner);
            assertEquals(3, spinner.getCount());
            spinner.setSelection(i);
            AppStartTest.idle();
            // The style is read back from the settings rather than taken from the index, so the
            // set below counts the styles really chosen.
            MaskStyle style = (MaskStyle) SettingsDefaults.maskStyle.getValue();
            shown.add(style);
            // The screen shows the text again for this round's capture.
            MediaProjectionStandIn.showScreen(screen);
            selectAndSubmit(service);
            // The screen keeps showing the text to each capture of the rounds.
            TransJobTest.waitFor(() -> {
                MediaProjectionStandIn.showScreen(screen);
                return shows(manager, style);
            });
            assertTrue(style + " shows no result", shows(manager, style));

            manager.getCloseWindow().rootView.findViewById(R.id.close).performClick();
            AppStartTest.idle();
            assertNull(CyreRelJob.jobTimer);
            // The round under way when the user closed ends before the next start.
            TransJobTest.waitFor(() -> !(Boolean) FlowDefaults.transJobRunning.getValue());
        }
        // Three different styles were chosen, so the three indices map to three different styles.
        assertEquals(3, shown.size());
    }

    /** Whether the style's window shows a translation of the screen's text. */
    static boolean shows(FloatingWindowManager manager, MaskStyle style) {
        // The region's text as recognised ("WORLD" and what precedes it), translated.
        String translated = BackendServer.translate("", "ja");
        if (style == MaskStyle.MASK) {
            List<TransItem> items = manager.getResultMaskWindow().textsNodeList;
            return !items.isEmpty() && items.get(0).getTrans() != null && items.get(0).getTrans().startsWith(translated)
                    && items.get(0).getTrans().contains("WORLD");
        }
        if (style == MaskStyle.SUBTITLE) {
            // The subtitle window is up, its rows showing the translation.
            CyreRelResultSubtitleWindow subtitles = manager.getSubtitleWindow();
            if (!subtitles.showing || subtitles.rootView == null) return false;
            ViewGroup rows = subtitles.rootView.findViewById(R.id.resultWrap);
            // With no rows the text is empty and never holds "WORLD", so the window counts as
            // showing nothing.
            String row = rows.getChildCount() > 0 ? ((TextView) rows.getChildAt(0)).getText().toString() : "";
            return row.startsWith(translated) && row.contains("WORLD");
        }
        BaseFloatWindow window = manager.getResultWindow();
        if (window.rootView == null) return false;
        // Any text in the popup's view tree may hold the translation.
        for (String text : FullScreenResultTest.texts(window.rootView, new java.util.ArrayList<>())) {
            if (text.startsWith(translated) && text.contains("WORLD")) return true;
        }
        return false;
    }

    /**
     * The speed and time limit that the auto-translate settings store are the job's: rounds start 3 s apart and the
     * time-limit notice before the start names the picked 40 minutes.
     */
    @Test
    public void pickedSpeedAndTimeLimitDriveTheJob() throws Exception {
        FloatingWindowService service = startCaptureOfHello("speed@example.com");
        FloatingWindowManager manager = service.controller.hub;
        manager.getFloatingPanel().showTab(4, null);
        AppStartTest.idle();
        View settings = manager.getFloatingPanel().getSettingsTab().rootView;
        settings.findViewById(R.id.atsTitle).performClick();
        settings.findViewById(R.id.cyreRelSetting).performClick();
        AppStartTest.idle();
        android.app.Dialog dialog = ApkReader.dialog;
        ((Spinner) dialog.findViewById(R.id.cyreRelSpeedSpinner)).setSelection(3);
        ((android.widget.SeekBar) dialog.findViewById(R.id.seekBarOfProtection)).setProgress(1);
        // Speed index 3 stores 3000 ms; the time-limit bar's progress 1 is the 40 minutes the
        // start notice names.
        AppStartTest.idle();
        assertEquals(3000, MmkvHolder.mMMKV.getInt("auto_trans_speed_v2", 0));
        dialog.findViewById(R.id.close).performClick();

        selectAndSubmit(service);
        // The notice, though already accepted, is still the latest dialog, and its texts are read
        // from its window.
        List<String> notice = FullScreenResultTest.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView(), new java.util.ArrayList<>());
        assertTrue(notice.toString(), notice.contains(service.getString(R.string.label_auto_trans_time_limit_tips, "40")));
        List<TransItem> items = manager.getResultMaskWindow().textsNodeList;
        TransJobTest.waitFor(() -> !items.isEmpty() && items.get(0).getTrans() != null);
        long round = CyreRelJob.jobStartTime;
        TransJobTest.waitFor(() -> CyreRelJob.jobStartTime != round);
        // Two successive round starts are at least the picked 3000 ms apart.
        assertTrue(CyreRelJob.jobStartTime - round >= 3000);
    }

    /**
     * With "Delay after tapping the screen" checked, a tap during the job (the system hands it to the outline window,
     * which watches outside touches, as ACTION_OUTSIDE) holds the next round back for the picked wait (5 s);
     * unchecked, the rounds go on at their speed (2 s).
     */
    @Test
    public void tapHoldsTheNextRoundBackOnlyWhileTheDelayIsChecked() throws Exception {
        FloatingWindowService service = startCaptureOfHello("tap@example.com");
        FloatingWindowManager manager = service.controller.hub;
        for (boolean checked : new boolean[] {true, false}) {
            manager.getFloatingPanel().showTab(4, null);
            AppStartTest.idle();
            View settings = manager.getFloatingPanel().getSettingsTab().rootView;
            if (settings.findViewById(R.id.atsWrap).getVisibility() != View.VISIBLE) settings.findViewById(R.id.atsTitle).performClick();
            settings.findViewById(R.id.cyreRelSetting).performClick();
            AppStartTest.idle();
            android.app.Dialog dialog = ApkReader.dialog;
            ((android.widget.CheckBox) dialog.findViewById(R.id.CyreRelDelayedAfterTap)).setChecked(checked);
            ((android.widget.SeekBar) dialog.findViewById(R.id.seekBarOfCyreRelDelayedTimeAfterTap)).setProgress(24);
            // The seek bar's wait is the 5 s the checked round must hold back.
            dialog.findViewById(R.id.close).performClick();
            selectAndSubmit(service);
            // The region's outline shows 200 ms after the job starts.
            TransJobTest.waitFor(() -> CyreRelJob.jobStartTime > 0 && manager.getPrimarySelectedWindow().showing);
            BaseFloatWindow outline = manager.getPrimarySelectedWindow();
            // Without FLAG_WATCH_OUTSIDE_TOUCH the outline window would never receive the
            // ACTION_OUTSIDE tap.
            assertTrue(outline.showing && (outline.layoutParams.flags & WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH) != 0);
            long tap = System.currentTimeMillis();
            // The tap's time is taken just before it is sent, so the next round's start is
            // measured from the tap.
            outline.rootView.dispatchTouchEvent(MotionEvent.obtain(tap, tap, MotionEvent.ACTION_OUTSIDE, 10, 10, 0));
            TransJobTest.waitFor(() -> CyreRelJob.jobStartTime > tap);
            // Checked, the next round starts at least 5000 ms after the tap; unchecked, it starts
            // sooner, at the 2 s speed.
            assertEquals(checked, CyreRelJob.jobStartTime - tap >= 5000);

            manager.getCloseWindow().rootView.findViewById(R.id.close).performClick();
            AppStartTest.idle();
            // The round under way when closed must end before the next loop's start.
            TransJobTest.waitFor(() -> !(Boolean) FlowDefaults.transJobRunning.getValue());
        }
    }

    @Test
    public void pauseStopsTheRoundsAndResumeTranslatesAgain() throws Exception {
        FloatingWindowManager manager = selectAndSubmit(startCaptureOfHello("pause@example.com"));
        CyreRelResultMaskWindow first = manager.getResultMaskWindow();
        TransJobTest.waitFor(() -> !first.textsNodeList.isEmpty() && first.textsNodeList.get(0).getTrans() != null);
        View close = manager.getCloseWindow().rootView;
        // The pause button is pressed after expandWrap is opened.
        close.findViewById(R.id.expandWrap).performClick();
        close.findViewById(R.id.pause).performClick();
        AppStartTest.idle();
        // The stopped state is static, so it is read from the job class.
        assertTrue(CyreRelJob.isStopped);

        // Resume: the old result goes and a new round translates the region, now showing again, on a
        // fresh mask window.
        close.findViewById(R.id.pause).performClick();
        // The resumed capture must see the text again.
        MediaProjectionStandIn.showScreen(screen);
        // Resuming puts up a fresh mask window; the first window's items no longer count.
        TransJobTest.waitFor(() -> manager.getResultMaskWindow() != first
                && !manager.getResultMaskWindow().textsNodeList.isEmpty()
                && manager.getResultMaskWindow().textsNodeList.get(0).getTrans() != null);
        assertFalse(CyreRelJob.isStopped);
        TransItem item = manager.getResultMaskWindow().textsNodeList.get(0);
        assertEquals(BackendServer.translate(item.getOrigin().getText(), "ja"), item.getTrans());
    }
}
