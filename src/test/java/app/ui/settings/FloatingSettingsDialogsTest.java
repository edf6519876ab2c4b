package app.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsSpinner;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import com.bumptech.glide.OooO0OO_2;
import com.bumptech.glide.OooO0Oo_2;
import com.ixbebex.a11y.FloatingWindowService;
import com.ixbebex.cn.AppStartTest;
import com.ixbebex.i18n.R;
import com.ixbebex.model.FloatingEventAction;
import com.tencent.mmkv.MMKV;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowAbsSpinner;

import java.util.concurrent.TimeUnit;

import app.capture.CaptureScreenTest;
import app.overlay.FloatMiniWindow;
import app.glossary.PresentationConfig;
import app.ocr.server2.OcrPartnerServerTest;
import app.overlay.ui.FloatingWindowSettingSection;
import app.overlay.ui.TransModeSection;
import app.task4.FloatingWindowManager;
import app.translate.AppState;
import app.translate.CommonManager;
import app.ui.util.ApkReader;
import app.locale.LocaleConstants;
import app.task4.SettingsDefaults;

/**
 * The floating window's settings sections: the tap-action dialog stores tap_actions_setting and the floating button
 * follows it; the mask text presentation and its picked text colour are stored; the drag button and speech sections open
 * their settings, whose bars set the speech rate; the auto-translate and fixed-area sections open theirs, whose spinners,
 * bars, checkbox and border colour are stored and shown.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = FloatingSettingsDialogsTest.AndroidSpinner.class)
public class FloatingSettingsDialogsTest {

    /**
     * A spinner moves to the selection it is given and tells its listener only when the selection changes, as Android's
     * does (Robolectric's tells it of each call and keeps the old selection); it lays out at once, as the dialogs are shown.
     */
    @Implements(AbsSpinner.class)
    public static class AndroidSpinner extends ShadowAbsSpinner {
        @RealObject
        AbsSpinner spinner;

        @Override
        @Implementation
        protected void setSelection(int position) {
            spinner.setSelection(position, false);
        }
    }

    /** The user stops the translation (the app keeps its running state in static fields). */
    @After
    public void stopTranslation() {
        CommonManager.stopGamelyser();
    }

    @Test
    public void tapActionsAreStoredAndDriveTheFloatingButton() throws Exception {
        FloatingWindowService service = CaptureScreenTest.startCapture();
        // This class's spinner shadow reports a changed selection at once, as the dialog's listeners need.
        System.clearProperty("robolectric.useRealSpinnerSelection");
        FloatingWindowManager hub = service.controller.hub;
        // The floating-window section of the panel's settings tab, as FloatingSettingView builds it.
        FloatingWindowSettingSection section = new FloatingWindowSettingSection(service);
        section.embedded = true;
        LinearLayout tab = new LinearLayout(service);
        tab.addView(section.inflate(tab));
        tab.findViewById(R.id.fwsTitle).performClick();
        tab.findViewById(R.id.tapActionSetting).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Single tap: area translation (third action); long press: expand the floating window (fourth).
        ((Spinner) dialog.findViewById(R.id.singeTapSpinner)).setSelection(2);
        ((Spinner) dialog.findViewById(R.id.longPressSpinner)).setSelection(3);
        AppStartTest.idle();
        // The chosen action's name is shown whole on its spinner.
        TextView single = ((Spinner) dialog.findViewById(R.id.singeTapSpinner)).getSelectedView().findViewById(R.id.name);
        assertTrue(single.getLayout().getHeight() <= single.getHeight());
        dialog.findViewById(R.id.btn_primary).performClick();
        AppStartTest.idle();
        assertFalse(dialog.isShowing());
        String stored = MMKV.defaultMMKV().getString("tap_actions_setting", "");
        assertTrue(stored, stored.contains("\"longPressAction\":" + FloatingEventAction.EVENT_EXPAND_FLOATING.getValue()));
        assertEquals(FloatingEventAction.EVENT_AREA_SCREEN_TRANS.getValue(), ApkReader.tapActionMapping.getSingeTapAction());

        // A long press on the floating button now expands the floating window.
        FloatMiniWindow mini = hub.getMiniWindow();
        View button = mini.rootView.findViewById(R.id.miniButtonWrap);
        long now = SystemClock.uptimeMillis();
        button.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(mini.isExpanded);
        // Its more-buttons show their words.
        TextView area = mini.rootView.findViewById(R.id.areaTrans);
        assertTrue(area.isShown());
        assertEquals(service.getString(R.string.title_tools_area_trans), area.getText().toString());
    }

    @Test
    public void maskTextPresentationIsStored() throws Exception {
        FloatingWindowService service = CaptureScreenTest.startCapture();
        // The overlay-mask section of the panel's settings tab, as FloatingSettingView builds it.
        TransModeSection section = new TransModeSection(service, 1);
        LinearLayout tab = new LinearLayout(service);
        tab.addView(section.inflate(tab));
        tab.findViewById(R.id.omsTitle).performClick();
        // The two text-style previews show a sample of the style.
        assertEquals(service.getString(R.string.title_trans_setting_preview), ((TextView) tab.findViewById(R.id.commonOverlayMaskTextPreviewImage)).getText().toString());
        assertEquals(service.getString(R.string.title_trans_setting_preview), ((TextView) tab.findViewById(R.id.comicOverlayMaskTextPreviewImage)).getText().toString());
        tab.findViewById(R.id.commonOverlayMaskTextPresentationSetting).performClick();
        AppStartTest.idle();
        ((CheckBox) ShadowDialog.getLatestDialog().findViewById(R.id.showBoldFont)).setChecked(true);
        assertTrue(((PresentationConfig) AppState.CommonOverlayPresentationConfig.get()).fontBold);
        String stored = MMKV.defaultMMKV().getString("common_overlay_presentation_config", "");
        assertTrue(stored, stored.contains("\"fontBold\":true"));

        // Text colour: with automatic colour switched off, the colour touched on the picker is the one OK stores.
        Dialog presentation = ShadowDialog.getLatestDialog();
        presentation.findViewById(R.id.textColorSetting).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Dialog picker = ShadowDialog.getLatestDialog();
        ((CompoundButton) picker.findViewById(R.id.text_color_auto)).setChecked(false);
        AppStartTest.idle();
        // The brightness and alpha bars under the picker have their height.
        assertTrue(picker.findViewById(R.id.brightnessSlide).getHeight() > 0 && picker.findViewById(R.id.alphaSlideBar).getHeight() > 0);
        drag(picker.findViewById(R.id.colorPickerView), 0.9f);
        String shown = ((TextView) picker.findViewById(R.id.colorText)).getText().toString();
        assertTrue(shown, shown.matches("#[0-9A-F]{8}") && !"#FF000000".equals(shown));
        picker.findViewById(R.id.btn_primary).performClick();
        AppStartTest.idle();
        PresentationConfig config = (PresentationConfig) AppState.CommonOverlayPresentationConfig.get();
        assertTrue(config.textColorEnabled);
        assertEquals(shown, String.format("#%08X", config.textColor));
    }

    /** The drag button section of the panel's settings page opens the drag translation settings, whose OK closes them. */
    @Test
    public void dragButtonSettingsOpenFromThePanel() throws Exception {
        FloatingWindowService service = CaptureScreenTest.startCapture();
        Dialog dialog = openSetting(OcrPartnerServerTest.settingsTab(service).dragButtonTransSection.rootView, R.id.dragButtonTransTitle, R.id.dragButtonTransSetting);
        assertSame(DragTransSettingDialog.dialog, dialog);
        assertTrue(dialog.isShowing());
        assertNotNull(dialog.findViewById(R.id.dragTransHoldTimeSpinner));
        dialog.findViewById(R.id.btn_primary).performClick();
        assertFalse(dialog.isShowing());
    }

    /** The speech section's setting row opens the speech settings: the rate bar a user drags sets the rate it shows, reset goes back to 1.0. */
    @Test
    public void speechRateFollowsItsBar() throws Exception {
        FloatingWindowService service = CaptureScreenTest.startCapture();
        Dialog dialog = openSetting(OcrPartnerServerTest.settingsTab(service).ttsSection.rootView, R.id.ttsTitle, R.id.translationToSpeechSetting);
        SeekBar rate = dialog.findViewById(R.id.seekBarOfRate);
        TextView shown = dialog.findViewById(R.id.rateValue);
        assertEquals("1.0", shown.getText().toString());
        drag(rate, 0.7f);
        float stored = OooO0Oo_2.getTranslationSpeechConfig().getRate();
        assertEquals(rate.getProgress() / 10f, stored, 0.01f);
        assertTrue(stored > 1.5f);
        assertEquals(String.format("%.1f", stored), shown.getText().toString());

        dialog.findViewById(R.id.reset).performClick();
        assertEquals(1.0f, OooO0Oo_2.getTranslationSpeechConfig().getRate(), 0.01f);
        assertEquals(10, rate.getProgress());
        dialog.findViewById(R.id.close).performClick();
        assertFalse(dialog.isShowing());
    }

    /**
     * The auto-translate section's setting row opens its settings: the speed, bar positions, wait after a tap, bars and
     * border colour are stored and shown; reset puts the defaults back into the open dialog, close closes it.
     */
    @Test
    public void autoTranslateSettingsOpenFromThePanel() throws Exception {
        FloatingWindowService service = CaptureScreenTest.startCapture();
        Dialog dialog = openSetting(OcrPartnerServerTest.settingsTab(service).cyreRelSection.rootView, R.id.atsTitle, R.id.cyreRelSetting);
        assertSame(ApkReader.dialog, dialog);
        assertTrue(dialog.isShowing());
        Spinner speed = dialog.findViewById(R.id.cyreRelSpeedSpinner);
        OcrPartnerServerTest.pick(speed, 3);
        assertEquals(3000, MMKV.defaultMMKV().getInt("auto_trans_speed_v2", 0));
        assertEquals("3.0 s", shown(speed));
        // Signed out, the user is free: the first (fastest) speeds are for buyers only.
        assertFalse(((OptionListAdapter) speed.getAdapter()).isEnabled(0));
        Spinner left = dialog.findViewById(R.id.leftLocationSpinner);
        OcrPartnerServerTest.pick(left, 0);
        assertEquals("top", SettingsDefaults.toolbarPosition.get());
        assertEquals("Top", shown(left));
        OcrPartnerServerTest.pick(dialog.findViewById(R.id.rightLocationSpinner), 0);
        assertEquals("top", SettingsDefaults.inputPosition.get());

        // The wait after a tap is on by default, with its time row shown; off hides it.
        CheckBox delayed = dialog.findViewById(R.id.CyreRelDelayedAfterTap);
        View delayRow = dialog.findViewById(R.id.CyreRelDelayedTimeAfterTapWrap);
        assertTrue(delayed.isChecked() && delayRow.getVisibility() == View.VISIBLE);
        drag(dialog.findViewById(R.id.seekBarOfCyreRelDelayedTimeAfterTap), 0.5f);
        int delay = (Integer) AppState.cyreRelDelayTime.get();
        assertTrue(delay > 800);
        assertEquals(String.format("%.1f s", delay / 1000f), ((TextView) dialog.findViewById(R.id.cyreRelDelayedTimeAfterTapValue)).getText().toString());
        delayed.performClick();
        assertFalse((Boolean) AppState.cyreRelDelayedTapSetting.get());
        assertEquals(View.GONE, delayRow.getVisibility());
        drag(dialog.findViewById(R.id.seekBarOfDisplay), 0.9f);
        int shownFor = ((Number) SettingsDefaults.maxHistoryItems.get()).intValue();
        assertTrue(shownFor > 20);
        assertEquals(String.format("%.1f s", (float) shownFor), ((TextView) dialog.findViewById(R.id.displayValue)).getText().toString());
        drag(dialog.findViewById(R.id.seekBarOfProtection), 0.9f);
        int limit = ((Number) SettingsDefaults.retryCount.get()).intValue();
        assertEquals(limit, MMKV.defaultMMKV().getInt("auto_trans_time_limit", 0));
        assertEquals((limit * 20) + " min", ((TextView) dialog.findViewById(R.id.protectionValue)).getText().toString());
        drag(dialog.findViewById(R.id.seekBarOfBorderSize), 0.9f);
        assertEquals(String.valueOf(AppState.borderSize.get()), ((TextView) dialog.findViewById(R.id.borderSizeValue)).getText().toString());
        assertTrue(((Number) AppState.borderSize.get()).intValue() > 2);

        String colour = pickBorderColour(dialog);
        assertEquals(colour, String.format("#%08X", (Integer) SettingsDefaults.defaultTranslatorId.get()));

        dialog.findViewById(R.id.reset).performClick();
        AppStartTest.idle();
        assertEquals("2.0 s", shown(speed));
        assertEquals("Bottom", shown(left));
        assertEquals("bottom", SettingsDefaults.toolbarPosition.get());
        assertTrue(delayed.isChecked() && delayRow.getVisibility() == View.VISIBLE);
        assertEquals("0.8 s", ((TextView) dialog.findViewById(R.id.cyreRelDelayedTimeAfterTapValue)).getText().toString());
        assertEquals("20.0 s", ((TextView) dialog.findViewById(R.id.displayValue)).getText().toString());
        assertEquals("60 min", ((TextView) dialog.findViewById(R.id.protectionValue)).getText().toString());
        assertEquals(LocaleConstants.primaryColor, (int) (Integer) SettingsDefaults.defaultTranslatorId.get());
        assertCloseWord(dialog);
        dialog.findViewById(R.id.close).performClick();
        assertFalse(dialog.isShowing());
    }

    /** The display mode picked in the auto-translate settings is stored, as their other spinners' choices are. */
    @Test
    public void autoTranslateDisplayModeIsStored() throws Exception {
        FloatingWindowService service = CaptureScreenTest.startCapture();
        Dialog dialog = openSetting(OcrPartnerServerTest.settingsTab(service).cyreRelSection.rootView, R.id.atsTitle, R.id.cyreRelSetting);
        // The pop-up mode, where the default is the subtitle.
        OcrPartnerServerTest.pick(dialog.findViewById(R.id.cyreRelDisplayModeSpinner), 0);
        assertEquals(0, MMKV.defaultMMKV().getInt("auto_trans_region_display_mode", -1));
        assertEquals(0, AppState.regionColor.get());
    }

    /**
     * The fixed-area section's setting row opens its settings: the bar position, display time and border size are
     * stored and shown, the border colour is stored; reset puts the display time back into the open dialog.
     */
    @Test
    public void fixedAreaSettingsOpenFromThePanel() throws Exception {
        FloatingWindowService service = CaptureScreenTest.startCapture();
        Dialog dialog = openSetting(OcrPartnerServerTest.settingsTab(service).fixedIxvaVexSection.rootView, R.id.fixedIxvaVexTitle, R.id.fixedIxvaVexSetting);
        assertSame(OooO0OO_2.settingsDialog, dialog);
        assertTrue(dialog.isShowing());
        Spinner position = dialog.findViewById(R.id.rightLocationSpinner);
        assertEquals(LocaleConstants.cornerPositions.indexOf("right_bottom"), position.getSelectedItemPosition());
        OcrPartnerServerTest.pick(position, LocaleConstants.cornerPositions.indexOf("left_top"));
        assertEquals("left_top", MMKV.defaultMMKV().getString("fixed_area_trans_bar_display_position", ""));
        assertEquals(service.getString(R.string.label_floating_input_trans_show_mode_left), shown(position));
        TextView shown = dialog.findViewById(R.id.displayValue);
        assertEquals("20.0 s", shown.getText().toString());
        drag(dialog.findViewById(R.id.seekBarOfDisplay), 0.2f);
        int shownFor = ((Number) SettingsDefaults.maxHistoryItems.get()).intValue();
        assertTrue(shownFor < 20);
        assertEquals(String.format("%.1f s", (float) shownFor), shown.getText().toString());
        drag(dialog.findViewById(R.id.seekBarOfBorderSize), 0.9f);
        assertEquals(String.valueOf(AppState.borderSize.get()), ((TextView) dialog.findViewById(R.id.borderSizeValue)).getText().toString());

        String colour = pickBorderColour(dialog);
        assertEquals(colour, MMKV.defaultMMKV().getString("auto_trans_region_border_color", ""));

        dialog.findViewById(R.id.reset).performClick();
        AppStartTest.idle();
        assertEquals("20.0 s", shown.getText().toString());
        assertEquals(19, ((SeekBar) dialog.findViewById(R.id.seekBarOfDisplay)).getProgress());
        assertCloseWord(dialog);
        dialog.findViewById(R.id.close).performClick();
        assertFalse(dialog.isShowing());
    }

    /** Reset in the fixed-area settings puts the bar position back to the bottom-right corner. */
    @Test
    public void fixedAreaResetRestoresBarPosition() throws Exception {
        FloatingWindowService service = CaptureScreenTest.startCapture();
        Dialog dialog = openSetting(OcrPartnerServerTest.settingsTab(service).fixedIxvaVexSection.rootView, R.id.fixedIxvaVexTitle, R.id.fixedIxvaVexSetting);
        Spinner position = dialog.findViewById(R.id.rightLocationSpinner);
        OcrPartnerServerTest.pick(position, LocaleConstants.cornerPositions.indexOf("left_top"));
        dialog.findViewById(R.id.reset).performClick();
        AppStartTest.idle();
        assertEquals("right_bottom", MMKV.defaultMMKV().getString("fixed_area_trans_bar_display_position", ""));
        assertEquals(LocaleConstants.cornerPositions.indexOf("right_bottom"), position.getSelectedItemPosition());
    }

    /** The dialog's close button shows its word on one line. */
    private static void assertCloseWord(Dialog dialog) {
        TextView close = dialog.findViewById(R.id.close);
        assertEquals(dialog.getContext().getString(R.string.title_close), close.getText().toString());
        assertEquals(1, close.getLineCount());
    }

    /** The word the spinner shows for its selected row. */
    private static String shown(Spinner spinner) {
        return ((TextView) spinner.getSelectedView().findViewById(R.id.txt)).getText().toString();
    }

    /** The user touches a bar (or the colour palette) at the given fraction of its width, halfway down. */
    private static void drag(View bar, float fraction) throws InterruptedException {
        long now = SystemClock.uptimeMillis();
        float x = bar.getWidth() * fraction, y = bar.getHeight() / 2f;
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        AppStartTest.idle();
    }

    /** The user taps the dialog's border colour row, touches the picker's palette and confirms; gives the colour shown. */
    private static String pickBorderColour(Dialog dialog) throws InterruptedException {
        dialog.findViewById(R.id.regionBorderColorSetting).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Dialog picker = ShadowDialog.getLatestDialog();
        // The brightness and alpha bars under the picker have their height.
        assertTrue(picker.findViewById(R.id.brightnessSlide).getHeight() > 0 && picker.findViewById(R.id.alphaSlideBar).getHeight() > 0);
        drag(picker.findViewById(R.id.colorPickerView), 0.9f);
        String shown = ((TextView) picker.findViewById(R.id.colorText)).getText().toString();
        picker.findViewById(R.id.btn_primary).performClick();
        AppStartTest.idle();
        assertFalse(picker.isShowing());
        String stored = MMKV.defaultMMKV().getString("auto_trans_region_border_color", "");
        assertTrue(stored, stored.endsWith(shown.substring(1)) && !stored.equals(String.format("#%08X", LocaleConstants.primaryColor)));
        return stored;
    }

    /** Opens a section of the panel's settings tab by its title, then taps its setting row; the dialog the row opens. */
    static Dialog openSetting(View section, int titleId, int settingId) throws InterruptedException {
        section.findViewById(titleId).performClick();
        section.findViewById(settingId).performClick();
        AppStartTest.idle();
        return ShadowDialog.getLatestDialog();
    }
}
