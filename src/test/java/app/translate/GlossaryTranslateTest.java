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

import app.glossary.GlossaryWordsAndLine;
import app.glossary.SegmentRecord;
import app.glossary.ui.GlossaryManageTest;
import app.home.HomeFragment;
import app.ixvavex.TransJobTest;
import app.login.email.EmailLoginTest;
import app.online.OnlineTranslator;
import locale.LocaleInfo;
import backend.BackendServer;
import functions.ResultCallback2;

/**
 * The word of the glossary a signed-in user switched on is found in captured text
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

    /** Position of the language (its script code, "en", "ja") in a glossary dialog's language spinner. */
    static int languageIndex(Spinner spinner, String code) {
        int i = 0;
        while (!((LocaleInfo) spinner.getAdapter().getItem(i)).getLanguageScript().equals(code)) i++;
        return i;
    }

    /**
     * On the glossary list of the home page, the signed-in user makes a glossary from srcLang to targetLang with
     * the word origin -> target used at stage, and switches it on.
     */
    public static void useGlossary(CnMainActivity activity, String srcLang, String targetLang, String origin,
            String target, GlossaryWordsUsageStage stage) throws InterruptedException {
        activity.navigateToPage("home");
        AppStartTest.idle();
        openGlossaries(activity);
        Dialog list = ShadowDialog.getLatestDialog();
        switchOn(list, srcLang, targetLang, origin, target, stage);
        list.findViewById(R.id.close).performClick();
        AppStartTest.idle();
        openGlossaries(activity);
    }

    /** On the glossary list shown, the user makes the glossary of useGlossary and switches it on. */
    public static void switchOn(Dialog list, String srcLang, String targetLang, String origin, String target,
            GlossaryWordsUsageStage stage) throws InterruptedException {
        list.findViewById(R.id.NewGlossary).performClick();
        AppStartTest.idle();
        Dialog edit = ShadowDialog.getLatestDialog();
        ((EditText) edit.findViewById(R.id.uniqueName)).setText("Games");
        Spinner src = edit.findViewById(R.id.srcLangSpinner);
        src.setSelection(languageIndex(src, srcLang));
        Spinner dst = edit.findViewById(R.id.targetLangSpinner);
        dst.setSelection(languageIndex(dst, targetLang));
        edit.findViewById(R.id.submitButton).performClick();
        AppStartTest.idle();
        Dialog words = GlossaryManageTest.openWords(list);
        words.findViewById(R.id.AddWords).performClick();
        AppStartTest.idle();
        Dialog add = ShadowDialog.getLatestDialog();
        ((EditText) add.findViewById(R.id.originWords)).setText(origin);
        ((EditText) add.findViewById(R.id.targetWords)).setText(target);
        ((Spinner) add.findViewById(R.id.usageStageSpinner)).setSelection(stage.getValue());
        add.findViewById(R.id.submitButton).performClick();
        words.findViewById(R.id.close).performClick();
        AppStartTest.idle();
        // The user switches the glossary on.
        RecyclerView rows = list.findViewById(R.id.userGlossaryList);
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 1000);
        rows.getChildAt(0).findViewById(R.id.use).performClick();
        AppStartTest.idle();
    }

    @Test
    public void usedGlossaryWordIsReplacedBeforeTranslation() throws Exception {
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
        CnMainActivity activity = AppStartTest.startAccepted();
        EmailLoginTest.signUp(activity, "glossary@example.com", "secret123");
        // A Japanese to English glossary with one word used on the recognised text.
        useGlossary(activity, "ja", "en", "剣", "sword", GlossaryWordsUsageStage.Recognition);

        FloatingWindowService service = TransJobTest.startFloating(activity);
        List<SegmentRecord> items = new ArrayList<>();
        ResultCallback2 onItem = (code, segment) -> items.add((SegmentRecord) segment);
        ResultCallback2 onFinish = (code, error) -> null;
        OnlineTranslator.translate(service, null, "req1", Collections.singletonList(new SegmentRecord(1, "剣です", 16, null, null)),
                "ja", "en", true, false, false, onItem, onFinish);
        TransJobTest.waitFor(() -> !items.isEmpty());
        assertEquals(BackendServer.translate("sword です", "en"), items.get(0).label);
    }

    /** A glossary word is replaced where it stands as a word, each time once, even when its target holds it. */
    @Test
    public void glossaryWordIsReplacedOnlyAsAWordAndOnce() {
        List<GlossaryWordsAndLine> words = Collections.singletonList(
                new GlossaryWordsAndLine("cat", "big cat", GlossaryWordsUsageStage.Recognition, 1));
        assertEquals("big cat concat big cat",
                UserGlossaryManager.replaceGlossaryWords("en", "fr", "cat concat cat", words, false, false));
    }
}
