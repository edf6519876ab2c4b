package app.ocr.server2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixbebex.a11y.FloatingWindowService;
import com.ixbebex.cn.AppStartTest;
import com.ixbebex.cn.CnMainActivity;
import com.ixbebex.i18n.R;
import com.ixbebex.manager.TransItem;
import com.ixbebex.model.OcrEngineType;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import account.coins.AccountPageTest;
import app.calsato.PhotoTransTest;
import app.engine.select.EngineSpinnerListener;
import app.engine.select.OcrModeList;
import app.ixvavex.FullScreenOcrJobTest;
import app.capture.CaptureScreenTest;
import app.overlay.LeftFloatingWindow;
import app.overlay2.FloatingSettingView;
import app.task4.FloatingWindowManager;
import app.ocr.server.ServerOcrJobTest;
import app.login.email.EmailLoginTest;
import app.ocr.OcrServerItemUtils;
import app.overlay.ui.ModeListAdapter;
import app.task4.SettingsDefaults;
import app.translate.CommonManager;
import app.translate.AppState;
import backend.BackendServer;

/**
 * The user's own OCR server (OCR API service) from the start: in the floating settings' OCR
 * spinner the signed-in user opens the server list, adds a server (address and security key),
 * checks it, saves it into the ocr_server_item table, chooses it, double-taps the mini button, and the
 * captured screen is read there (the stand-in, PartnerOcrBackend). The add dialog's help button opens
 * the servers' help, which its confirm button closes.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w640dp-h480dp")
@LazyApplication(LazyApplication.LazyLoad.ON)
public class OcrPartnerServerTest {

    /** A spinner that, as Android's, tells its listener only of a changed selection (Robolectric's tells every call). */
    public static final class DeviceSpinner extends Spinner {
        /**
         * Robolectric builds the spinner from the service's context, as the floating settings do.
         */
        public DeviceSpinner(Context context) {
            super(context);
        }

        @Override
        public void setSelection(int position) {
            // Only a new position reaches Spinner. Re-selecting the row already shown leaves
            // EngineSpinnerListener unnotified, as on a device.
            if (position != getSelectedItemPosition()) {
                super.setSelection(position);
            }
        }
    }

    /** The floating settings' OCR spinner, as FloatingSettingView builds it. */
    public static Spinner ocrSpinner(FloatingWindowService service) {
        OcrModeList modes = new OcrModeList(true, false, service);
        Spinner spinner = new DeviceSpinner(service);
        spinner.setAdapter(new ModeListAdapter(modes, 6));
        spinner.setOnItemSelectedListener(new EngineSpinnerListener(modes, spinner, null, null, 0));
        modes.selectCurrentMode(spinner);
        return spinner;
    }

    /**
     * The floating panel's settings tab (FloatingSettingView), opened as the user opens it: the mini window's menu
     * button opens the panel with its left menu strip, whose settings item shows the tab.
     */
    public static FloatingSettingView settingsTab(FloatingWindowService service) throws InterruptedException {
        FloatingWindowManager hub = service.controller.hub;
        // This button opens the panel and its left strip. The idle lets the strip attach before
        // leftWindow is read.
        hub.getMiniWindow().rootView.findViewById(R.id.fullscreenTrans).performClick();
        AppStartTest.idle();
        ((LeftFloatingWindow) hub.leftWindow.get()).settingMenuView.performClick();
        AppStartTest.idle();
        return hub.getFloatingPanel().getSettingsTab();
    }

    /** A tap outside the floating panel (in another app's window) closes the panel and its strip. */
    public static void tapOutside(FloatingWindowService service) throws InterruptedException {
        long now = SystemClock.uptimeMillis();
        // ACTION_OUTSIDE is the event a window gets for a touch in another window. Sent to the
        // panel's root, it folds panel and strip, so the next settingsTab opens them afresh.
        service.controller.hub.getFloatingPanel().rootView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_OUTSIDE, 0, 0, 0));
        AppStartTest.idle();
    }

    /** Picks a row of a spinner of the floating settings, as the user's tap on its drop-down row does. */
    public static void pick(Spinner spinner, int row) throws InterruptedException {
        // This goes through DeviceSpinner's guard, so picking the row already selected does
        // nothing.
        spinner.setSelection(row);
        AppStartTest.idle();
    }

    /** The user stops the translation (the app keeps its running state in static fields). */
    @After
    public void stopTranslation() {
        // Without this, the next test in the same process starts with this test's translation
        // still running.
        CommonManager.stopGamelyser();
    }

    @Test
    public void addedServerReadsTheCapturedFrame() throws Exception {
        String key = "0123456789abcdef";
        // The backend expects this key, and the same key is typed into the add dialog below.
        BackendServer.setPartnerOcrKey(key);
        CnMainActivity activity = AppStartTest.startAccepted();
        FullScreenOcrJobTest.installPocrModel();
        SettingsDefaults.targetLanguage.setValue("ja");
        FloatingWindowService service = CaptureScreenTest.startCapture(activity);
        EmailLoginTest.signUp(activity, "partner@example.com", "secret123");

        Spinner spinner = settingsTab(service).ocrModeSpinner;
        // The last row is the "add" row. Picking it shows the server list dialog.
        pick(spinner, spinner.getCount() - 1);
        // getLatestDialog is the dialog shown last, so each dialog must be read right after the
        // click that opens it.
        Dialog list = ShadowDialog.getLatestDialog();
        list.findViewById(R.id.NewItem).performClick();
        AppStartTest.idle();
        Dialog add = ShadowDialog.getLatestDialog();
        add.findViewById(R.id.help).performClick();
        AppStartTest.idle();
        Dialog help = ShadowDialog.getLatestDialog();
        // The help opens as a dialog of its own over the add dialog, which stays open behind it.
        assertNotSame(add, help);
        assertTrue(help.isShowing());
        help.findViewById(R.id.btn_primary).performClick();
        AppStartTest.idle();
        assertFalse(help.isShowing());
        assertTrue(add.isShowing());
        // start() returns the port the backend listens on.
        String url = "http://127.0.0.1:" + BackendServer.start();
        ((EditText) add.findViewById(R.id.url)).setText(url);
        ((EditText) add.findViewById(R.id.key)).setText(key);
        add.findViewById(R.id.connectButton).performClick();
        AppStartTest.idle();
        // A server is saved only as checked: an address changed after the check is refused.
        ((EditText) add.findViewById(R.id.url)).setText(url + "1");
        add.findViewById(R.id.submitButton).performClick();
        AppStartTest.idle();
        // The refused save leaves the ocr_server_item cache empty.
        assertEquals(0, OcrServerItemUtils.cache.size());
        ((EditText) add.findViewById(R.id.url)).setText(url);
        // The address is checked again, so the unchanged address is accepted.
        add.findViewById(R.id.connectButton).performClick();
        AppStartTest.idle();
        add.findViewById(R.id.submitButton).performClick();
        AppStartTest.idle();
        assertEquals(1, OcrServerItemUtils.cache.size());
        // The row's delete asks about the server; Cancel keeps it.
        RecyclerView rows = list.findViewById(R.id.itemList);
        // The list has not been laid out in a window, so without this measure and layout it has no
        // row views and getChildAt(0) finds none.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1000, 1000);
        rows.getChildAt(0).findViewById(R.id.delete).performClick();
        AppStartTest.idle();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("Delete this OCR server?", ((TextView) ask.findViewById(R.id.txt_message)).getText().toString());
        ask.findViewById(R.id.btn_secondary).performClick();
        assertEquals(1, OcrServerItemUtils.cache.size());
        // The add dialog is closed before the list, as the user would.
        add.dismiss();
        // A tap on the word Close closes the list, as the icon does.
        AccountPageTest.tap(PhotoTransTest.label(list.getWindow().getDecorView(), "Close"));
        assertFalse(list.isShowing());
        tapOutside(service);

        // The settings opened again list the saved server before the "add" row; the user picks it.
        spinner = settingsTab(service).ocrModeSpinner;
        // With one saved server, the rows end with that server and then "add", so the server is
        // the second last.
        pick(spinner, spinner.getCount() - 2);
        assertEquals(OcrEngineType.IxbebexWindowsEdition, AppState.ocrEngine.getValue());

        // The saved server reads the frame, and the ja translation of HELLO WORLD comes back with
        // a "[ja] " prefix.
        List<TransItem> items = ServerOcrJobTest.doubleTapTranslate(service);
        assertFalse(items.isEmpty());
        assertEquals("HELLO WORLD", items.get(0).getOrigin().getText());
        assertEquals("[ja] HELLO WORLD", items.get(0).getTrans());
    }
}
