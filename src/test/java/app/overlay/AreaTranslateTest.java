package app.overlay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.ixbebex.a11y.FloatingWindowService;
import com.ixbebex.cn.AppStartTest;
import com.ixbebex.cn.CnMainActivity;
import com.ixbebex.floating.view.AreaDrawView;
import com.ixbebex.i18n.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;

import app.capture.CaptureScreenTest;
import app.database.dao.MmkvHolder;
import app.ixvavex.FullScreenOcrJobTest;
import app.ixvavex.TransJobTest;
import app.login.email.EmailLoginTest;
import app.task4.FloatingWindowManager;
import app.task4.SettingsDefaults;
import app.translate.AppState;
import app.translate.CommonManager;
import backend.BackendServer;
import standin.MediaProjectionStandIn;

/**
 * Area translate from the start: the tools tab's area button opens AreaDrawWindow, the box drawn on its
 * AreaDrawView is captured, recognised and translated, and FloatIxvaVexResultWindow shows source and translation.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w640dp-h480dp")
@LazyApplication(LazyApplication.LazyLoad.ON)
public class AreaTranslateTest {

    /** The user stops the translation (the app keeps its running state in static fields). */
    @After
    public void stopTranslation() {
        CommonManager.stopGamelyser();
    }

    /**
     * Starts the program with the OCR model in place and target language ja, starts the capture, signs up (area
     * and drag translation need an account) and shows a screen with "HELLO WORLD" at its top left.
     */
    public static FloatingWindowService startWithText(String email) throws Exception {
        return startWithText(AppStartTest.startAccepted(), email);
    }

    /** startWithText on the started program's activity; a null email: the user has signed in already. */
    public static FloatingWindowService startWithText(CnMainActivity activity, String email) throws Exception {
        FullScreenOcrJobTest.installPocrModel();
        MmkvHolder.mMMKV.putString("target_lang", "ja");
        SettingsDefaults.targetLanguage.setValue("ja");
        FloatingWindowService service = CaptureScreenTest.startCapture(activity);
        if (email != null) {
            EmailLoginTest.signUp(activity, email, "secret123");
        }
        DisplayMetrics metrics = service.getResources().getDisplayMetrics();
        Bitmap screen = Bitmap.createBitmap(metrics.widthPixels, metrics.heightPixels, Bitmap.Config.ARGB_8888);
        screen.eraseColor(Color.WHITE);
        new Canvas(screen).drawBitmap(TransJobTest.hello(), 0, 0, null);
        MediaProjectionStandIn.showScreen(screen);
        return service;
    }

    static void touch(View view, int action, int x, int y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * The tools tab's area button opens AreaDrawWindow; the box drawn over the screen's top left is translated
     * and FloatIxvaVexResultWindow shows it: its view.
     */
    public static View translateArea(FloatingWindowService service) throws Exception {
        FloatingWindowManager hub = service.controller.hub;
        hub.getFloatingPanel().showTab(1, null);
        AppStartTest.idle();
        hub.getFloatingPanel().getToolsTab().rootView.findViewById(R.id.ixvaVex).performClick();
        AppStartTest.idle();
        AreaDrawView box = ((AreaDrawWindow) hub.spareWindow.get()).areaDrawView;
        // The box is drawn on a surface that covers the whole window, its Cancel word shown.
        assertTrue(box.getHeight() > 0 && box.getHeight() == box.getRootView().getHeight());
        assertTrue(box.getRootView().findViewById(R.id.cancel).isShown());
        touch(box, MotionEvent.ACTION_DOWN, 0, 0);
        touch(box, MotionEvent.ACTION_MOVE, 600, 120);
        touch(box, MotionEvent.ACTION_UP, 600, 120);
        TransJobTest.waitFor(() -> hub.popupPanelWindow != null);
        return ((FloatIxvaVexResultWindow) hub.popupPanelWindow.get()).rootView;
    }

    @Test
    public void drawnAreaIsTranslatedInResultWindow() throws Exception {
        View result = translateArea(startWithText("area@example.com"));
        assertEquals("HELLO WORLD\n", text(result, R.id.originText));
        assertEquals(BackendServer.translate("HELLO WORLD", "ja") + "\n", text(result, R.id.resultText));
        assertEquals(result.getContext().getString(R.string.label_translation_to_speech), text(result, R.id.textSpeech));
        assertEquals(1, ((TextView) result.findViewById(R.id.chatgptTrans)).getLineCount());
    }

    /** With copying on, the area's recognised text of a fixed source language (en, none detected) goes to the clipboard. */
    @Test
    public void areaTextIsCopiedWhenCopyingIsOn() throws Exception {
        FloatingWindowService service = startWithText("area-copy@example.com");
        AppState.copyTextEnabled.setValue(true);
        translateArea(service);
        ClipboardManager clipboard = (ClipboardManager) service.getSystemService(Context.CLIPBOARD_SERVICE);
        TransJobTest.waitFor(clipboard::hasPrimaryClip);
        assertTrue(clipboard.hasPrimaryClip());
        assertEquals("HELLO WORLD", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    /** Source language auto and target en: the English text of the area is shown as it is, not translated. */
    @Test
    public void autoSourceInTheTargetLanguageIsShownAsItIs() throws Exception {
        FloatingWindowService service = startWithText("area-auto@example.com");
        MmkvHolder.mMMKV.putString("source_lang", "auto");
        SettingsDefaults.sourceLanguage.setValue("auto");
        MmkvHolder.mMMKV.putString("target_lang", "en");
        SettingsDefaults.targetLanguage.setValue("en");
        View result = translateArea(service);
        TransJobTest.waitFor(() -> text(result, R.id.resultText).length() > 0);
        assertEquals("HELLO WORLD\n", text(result, R.id.resultText));
    }

    /** A translation server that answers after the request deadline (5 s): the area job shows the late answer. */
    @Test
    public void lateAnswerIsShownInResultWindow() throws Exception {
        FloatingWindowService service = startWithText("area-late@example.com");
        BackendServer.slowTranslations.set(1);
        View result = translateArea(service);
        TransJobTest.waitFor(() -> text(result, R.id.resultText).length() > 0);
        assertEquals(0, BackendServer.slowTranslations.get());
        assertEquals(BackendServer.translate("HELLO WORLD", "ja") + "\n", text(result, R.id.resultText));
    }
}
