package ui.galrimex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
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
import app.ixvavex.FullScreenOcrJobTest;
import app.capture.CaptureScreenTest;
import app.login.email.EmailLoginTest;
import app.ocr.server.ServerOcrJobTest;
import app.ocr.server2.OcrPartnerServerTest;
import app.task4.SettingsDefaults;
import app.translate.CommonManager;
import backend.BackendServer;
import common.LayoutResources;
import galrimex.GalriMexItemUtil;
import galrimex.GalriMexNet;
import user.UserManager;

/**
 * The user's own translation agent (GalriMex) from the start: in the floating settings' translate
 * spinner the Pro user opens the agent list, adds an agent on localhost (address and security key),
 * connects to read its engines, saves it into trans_agent_item, checks it, picks it, the captured
 * screen's text (a double tap on the mini button) is translated by the agent (the stand-in,
 * AgentBackend), and deletes it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w640dp-h480dp")
@LazyApplication(LazyApplication.LazyLoad.ON)
public class GalriMexAgentTest {

    /** The first row of the open agent list, laid out. */
    static View firstRow(Dialog list) {
        RecyclerView rows = list.findViewById(R.id.galriMexItemList);
        rows.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1000, 1000);
        return rows.getChildAt(0);
    }

    /** The text of the message last shown over the floating window. */
    static String floatingMessage() {
        return ((TextView) LayoutResources.loadingDialog.findViewById(R.id.txt_message)).getText().toString();
    }

    /** A signed-in Pro user (redemption code) with the floating window and the screen capture running. */
    static FloatingWindowService startPro(String email, String code) throws Exception {
        CnMainActivity activity = AppStartTest.startAccepted();
        FullScreenOcrJobTest.installPocrModel();
        SettingsDefaults.targetLanguage.setValue("ja");
        FloatingWindowService service = CaptureScreenTest.startCapture(activity);
        EmailLoginTest.signUp(activity, email, "secret123");
        ServerOcrJobTest.redeemPro(code);
        assertTrue(UserManager.isPro());
        return service;
    }

    /** The agent list, opened from the floating settings' translate spinner's last row ("add agent"). */
    static Dialog openList(FloatingWindowService service) throws InterruptedException {
        Spinner spinner = OcrPartnerServerTest.settingsTab(service).translateModeSpinner;
        OcrPartnerServerTest.pick(spinner, spinner.getCount() - 1);
        return ShadowDialog.getLatestDialog();
    }

    /** The list's add dialog, connected to the agent on localhost with the key. */
    static Dialog connect(Dialog list, String key) throws InterruptedException {
        list.findViewById(R.id.NewItem).performClick();
        AppStartTest.idle();
        Dialog add = ShadowDialog.getLatestDialog();
        ((EditText) add.findViewById(R.id.url)).setText("http://127.0.0.1:" + BackendServer.start());
        ((EditText) add.findViewById(R.id.key)).setText(key);
        add.findViewById(R.id.connectButton).performClick();
        AppStartTest.idle();
        return add;
    }

    /** The next test starts signed out and without a running translation, as a first start does (the app keeps both in static state). */
    @After
    public void signOut() throws InterruptedException {
        CommonManager.stopGamelyser();
        UserManager.INSTANCE.logout();
        AppStartTest.idle();
    }

    @Test
    public void addedAgentTranslatesTheCapturedFrame() throws Exception {
        String key = "0123456789abcdef";
        BackendServer.setAgentKey(key);
        FloatingWindowService service = startPro("agent@example.com", "AGENT-SERVER-01");

        Dialog list = openList(service);
        connect(list, key).findViewById(R.id.submitButton).performClick();
        AppStartTest.idle();
        assertEquals(1, GalriMexItemUtil.items.size());
        // The agent's row, as the dialog lays it out, shows its Delete word whole.
        TextView delete = ((RecyclerView) list.findViewById(R.id.galriMexItemList)).getChildAt(0).findViewById(R.id.delete);
        assertTrue(delete.getWidth() > 0 && delete.getLineCount() == 1);

        firstRow(list).findViewById(R.id.usabilityCheck).performClick();
        AppStartTest.idle();
        assertEquals(service.getString(R.string.title_trans_agent_usability_check_success), floatingMessage());

        // The settings opened again list the agent before the "add" row; the user picks it, double-taps
        // the mini button, and the captured screen's text is translated by the agent.
        OcrPartnerServerTest.tapOutside(service);
        Spinner spinner = OcrPartnerServerTest.settingsTab(service).translateModeSpinner;
        OcrPartnerServerTest.pick(spinner, spinner.getCount() - 2);
        List<TransItem> items = ServerOcrJobTest.doubleTapTranslate(service);
        assertFalse(items.isEmpty());
        assertEquals("[ja/local] HELLO WORLD", items.get(0).getTrans());

        // The row's delete, once confirmed, removes the agent.
        firstRow(list).findViewById(R.id.delete).performClick();
        AppStartTest.idle();
        assertEquals("Delete this translation agent?", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.txt_message)).getText().toString());
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_primary).performClick();
        AppStartTest.idle();
        assertEquals(0, GalriMexItemUtil.items.size());
        // A tap on the word Close closes the list, as the icon does.
        AccountPageTest.tap(PhotoTransTest.label(list.getWindow().getDecorView(), "Close"));
        assertFalse(list.isShowing());
    }

    @Test
    public void wrongSecurityKeyIsRefused() throws Exception {
        BackendServer.setAgentKey("0123456789abcdef");
        FloatingWindowService service = startPro("agent2@example.com", "AGENT-SERVER-02");

        Dialog add = connect(openList(service), "fedcba9876543210");
        assertEquals(service.getString(R.string.title_trans_agent_security_key_incorrect), floatingMessage());
        // Without the agent's engines nothing can be saved.
        add.findViewById(R.id.submitButton).performClick();
        AppStartTest.idle();
        assertEquals(service.getString(R.string.title_trans_agent_engine_invalid), floatingMessage());
    }

    @Test
    public void secondInitOnAnotherUrlConnectsThere() throws Exception {
        AppStartTest.startAccepted();
        GalriMexNet.init("http://127.0.0.1:1", null);
        GalriMexNet.init("http://127.0.0.1:2", null);
        assertEquals("127.0.0.1:2", GalriMexNet.currentCall.authority());
        GalriMexNet.release();
    }
}
