package app.translate;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ixbebex.a11y.FloatingWindowService;
import com.ixbebex.cn.AppStartTest;
import com.ixbebex.cn.CnMainActivity;
import com.ixbebex.i18n.R;
import com.ixbebex.model.GlossaryWordsUsageStage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.glossary.SegmentRecord;
import app.glossary.ui.GlossaryManageTest;
import app.home.HomeFragment;
import app.ixvavex.TransJobTest;
import app.login.email.EmailLoginTest;
import app.online.OnlineTranslator;
import backend.BackendServer;
import functions.ResultCallback2;

/**
 * Issue 8 job 6: the word of the glossary a signed-in user switched on is found in captured text
 * (UserGlossaryManager.findMatches) and replaced (replaceGlossaryWords) before the batch goes to the
 * translation stand-in (TranslateBatchTask, as the drag job calls OnlineTranslator).
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class GlossaryTranslateTest {

    /** The home page's glossary row opens the glossary list. */
    static void openGlossaries(CnMainActivity activity) throws InterruptedException {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragment) ((HomeFragment) f).binding.rowOne.performClick();
        }
        AppStartTest.idle();
    }

    @Test
    public void usedGlossaryWordIsReplacedBeforeTranslation() throws Exception {
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
        CnMainActivity activity = AppStartTest.startAccepted();
        EmailLoginTest.signUp(activity, "glossary@example.com", "secret123");
        activity.navigateToPage("home");
        AppStartTest.idle();
        openGlossaries(activity);
        // A Japanese to English glossary with one word used on the recognised text.
        Dialog list = ShadowDialog.getLatestDialog();
        list.findViewById(R.id.NewGlossary).performClick();
        AppStartTest.idle();
        Dialog edit = ShadowDialog.getLatestDialog();
        ((EditText) edit.findViewById(R.id.uniqueName)).setText("Games");
        ((Spinner) edit.findViewById(R.id.srcLangSpinner)).setSelection(3);
        ((Spinner) edit.findViewById(R.id.targetLangSpinner)).setSelection(0);
        edit.findViewById(R.id.submitButton).performClick();
        AppStartTest.idle();
        GlossaryManageTest.openWords(list).findViewById(R.id.AddWords).performClick();
        AppStartTest.idle();
        Dialog add = ShadowDialog.getLatestDialog();
        ((EditText) add.findViewById(R.id.originWords)).setText("剣");
        ((EditText) add.findViewById(R.id.targetWords)).setText("sword");
        ((Spinner) add.findViewById(R.id.usageStageSpinner)).setSelection(GlossaryWordsUsageStage.Recognition.getValue());
        add.findViewById(R.id.submitButton).performClick();
        AppStartTest.idle();
        // The user switches the glossary on; the list opened again loads it as the one in use.
        RecyclerView rows = list.findViewById(R.id.userGlossaryList);
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 1000);
        rows.getChildAt(0).findViewById(R.id.use).performClick();
        AppStartTest.idle();
        list.findViewById(R.id.close).performClick();
        AppStartTest.idle();
        openGlossaries(activity);

        FloatingWindowService service = TransJobTest.startFloating(activity);
        List<SegmentRecord> items = new ArrayList<>();
        ResultCallback2 onItem = (code, segment) -> items.add((SegmentRecord) segment);
        ResultCallback2 onFinish = (code, error) -> null;
        OnlineTranslator.translate(service, null, "req1", Collections.singletonList(new SegmentRecord(1, "剣です", 16, null, null)),
                "ja", "en", true, false, false, onItem, onFinish);
        TransJobTest.waitFor(() -> !items.isEmpty());
        assertEquals(BackendServer.translate("sword です", "en"), items.get(0).label);
    }
}
