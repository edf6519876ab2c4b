package app.ocr.server2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.widget.EditText;
import android.widget.Spinner;

import com.ixbebex.a11y.FloatingWindowService;
import com.ixbebex.cn.AppStartTest;
import com.ixbebex.cn.CnMainActivity;
import com.ixbebex.i18n.R;
import com.ixbebex.manager.TransItem;
import com.ixbebex.model.OcrEngineType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import app.engine.select.EngineSpinnerListener;
import app.engine.select.OcrModeList;
import app.ixvavex.FullScreenOcrJobTest;
import app.ixvavex.FullScreenTransJob;
import app.login.email.EmailLoginTest;
import app.ocr.OcrServerItemUtils;
import app.overlay.ui.ModeListAdapter;
import app.task4.SettingsDefaults;
import app.translate.AppState;
import backend.BackendServer;

/**
 * The user's own OCR server (OCR API service) from the start: in the floating settings' OCR
 * spinner the signed-in user opens the server list, adds a server (address and security key),
 * checks it, saves it into the ocr_server_item table, chooses it, and the full-screen job's frame
 * is read there (the stand-in, PartnerOcrBackend). The add dialog's help button opens the servers'
 * help, which its confirm button closes.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class OcrPartnerServerTest {

    /** A spinner that, as Android's, tells its listener only of a changed selection (Robolectric's tells every call). */
    public static final class DeviceSpinner extends Spinner {
        public DeviceSpinner(Context context) {
            super(context);
        }

        @Override
        public void setSelection(int position) {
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

    @Test
    public void addedServerReadsTheCapturedFrame() throws Exception {
        String key = "0123456789abcdef";
        BackendServer.setPartnerOcrKey(key);
        CnMainActivity activity = AppStartTest.startAccepted();
        EmailLoginTest.signUp(activity, "partner@example.com", "secret123");
        FullScreenOcrJobTest.installPocrModel();
        FloatingWindowService service = FullScreenOcrJobTest.startFloatingWindow(activity);

        Spinner spinner = ocrSpinner(service);
        spinner.setSelection(spinner.getCount() - 1);
        AppStartTest.idle();
        Dialog list = ShadowDialog.getLatestDialog();
        list.findViewById(R.id.NewItem).performClick();
        AppStartTest.idle();
        Dialog add = ShadowDialog.getLatestDialog();
        add.findViewById(R.id.help).performClick();
        AppStartTest.idle();
        Dialog help = ShadowDialog.getLatestDialog();
        assertNotSame(add, help);
        assertTrue(help.isShowing());
        help.findViewById(R.id.btn_primary).performClick();
        AppStartTest.idle();
        assertFalse(help.isShowing());
        assertTrue(add.isShowing());
        String url = "http://127.0.0.1:" + BackendServer.start();
        ((EditText) add.findViewById(R.id.url)).setText(url);
        ((EditText) add.findViewById(R.id.key)).setText(key);
        add.findViewById(R.id.connectButton).performClick();
        AppStartTest.idle();
        // A server is saved only as checked: an address changed after the check is refused.
        ((EditText) add.findViewById(R.id.url)).setText(url + "1");
        add.findViewById(R.id.submitButton).performClick();
        AppStartTest.idle();
        assertEquals(0, OcrServerItemUtils.cache.size());
        ((EditText) add.findViewById(R.id.url)).setText(url);
        add.findViewById(R.id.connectButton).performClick();
        AppStartTest.idle();
        add.findViewById(R.id.submitButton).performClick();
        AppStartTest.idle();
        assertEquals(1, OcrServerItemUtils.cache.size());
        add.dismiss();
        list.dismiss();

        // The settings opened again list the saved server before the "add" row; the user picks it.
        spinner = ocrSpinner(service);
        spinner.setSelection(spinner.getCount() - 2);
        AppStartTest.idle();
        assertEquals(OcrEngineType.IxbebexWindowsEdition, AppState.ocrEngine.getValue());

        SettingsDefaults.targetLanguage.setValue("ja");
        service.translateJobManager.submitFullScreenTranslate();
        AppStartTest.idle();
        FullScreenTransJob.instance.onCaptured(FullScreenOcrJobTest.hello());
        List<TransItem> items = service.controller.hub.getScreenState().transItems;
        for (int i = 0; i < 20 && items.isEmpty(); i++) {
            AppStartTest.idle();
        }
        assertFalse(items.isEmpty());
        assertEquals("HELLO WORLD", items.get(0).getOrigin().getText());
        assertEquals("[ja] HELLO WORLD", items.get(0).getTrans());
    }
}
