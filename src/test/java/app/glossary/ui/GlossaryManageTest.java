package app.glossary.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.graphics.Rect;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ixbebex.cn.AppStartTest;
import com.ixbebex.cn.CnMainActivity;
import com.ixbebex.i18n.R;
import com.ixbebex.ui.camera_trans.CalsaToCropActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;

import app.calsato.PhotoTransTest;
import app.task4.SettingsDefaults;
import app.translate.GlossaryTranslateTest;
import backend.BackendServer;
import com.ixbebex.manager.TransItem;
import com.ixbebex.ui.camera_trans.CalsaToResultActivity;
import app.dialog.TransSettingDialog;
import app.glossary.GlossaryWordsAndLine;
import app.home.HomeFragment;
import app.login.email.EmailLoginTest;
import app.translate.UserGlossaryManager;
import com.ixbebex.model.GlossaryWordsUsageStage;
import user.UserManager;

/**
 * Glossaries of a signed-in user, from the program's start: the home page's glossary row opens the glossary list,
 * a new glossary is saved to the backend stand-in, and its words dialog adds a word pair (with the empty-field check)
 * that lands in the glossary's local file and its word count. The crop screen's settings show the glossary switched on
 * there, and the photo translated next uses it.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class GlossaryManageTest {

    /** The next test starts signed out, as a first start does (the app keeps the user in static state). */
    @After
    public void signOut() throws InterruptedException {
        // The user is kept in static state, so without this the next test would start signed in.
        UserManager.INSTANCE.logout();
        AppStartTest.idle();
    }

    /** Starts the program, signs a user up and opens the home page's glossary list. */
    public static Dialog openGlossaries(String email) throws InterruptedException {
        // Spinners select as Android's do (Robolectric's shadow otherwise calls the listener again on every setSelection).
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
        CnMainActivity activity = AppStartTest.startAccepted();
        EmailLoginTest.signUp(activity, email, "secret123");
        // The test returns to the home page, where rowOne opens the glossary list.
        activity.navigateToPage("home");
        AppStartTest.idle();
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragment) ((HomeFragment) f).binding.rowOne.performClick();
        }
        AppStartTest.idle();
        assertTrue(UserGlossaryDialog.isDialogShown);
        return ShadowDialog.getLatestDialog();
    }

    /** Creates a glossary through the list's "new glossary" dialog and opens its words dialog. */
    public static Dialog createAndOpen(Dialog list, String name) throws InterruptedException {
        list.findViewById(R.id.NewGlossary).performClick();
        AppStartTest.idle();
        Dialog edit = ShadowDialog.getLatestDialog();
        // The edit dialog must be a new dialog, not the list itself.
        assertNotSame(list, edit);
        PhotoTransTest.assertWhole(edit.findViewById(R.id.submitButton));
        ((EditText) edit.findViewById(R.id.uniqueName)).setText(name);
        ((Spinner) edit.findViewById(R.id.targetLangSpinner)).setSelection(3);
        edit.findViewById(R.id.submitButton).performClick();
        AppStartTest.idle();
        // Exactly one glossary is expected, so the new user must start with none.
        assertEquals(1, UserGlossaryManager.glossaryList.size());
        assertEquals(name, UserGlossaryManager.glossaryList.get(0).getUniqueName());
        // openWords uses row 0, which is this glossary since the list holds only it.
        return openWords(list);
    }

    /** Opens the words dialog of the list's first glossary. */
    public static Dialog openWords(Dialog list) throws InterruptedException {
        ((RecyclerView) list.findViewById(R.id.userGlossaryList)).getChildAt(0).findViewById(R.id.addWords).performClick();
        AppStartTest.idle();
        return ShadowDialog.getLatestDialog();
    }

    /**
     * The screen is 320dp wide in portrait, to check that the rows keep their buttons whole when
     * narrow.
     */
    @Test
    @Config(qualifiers = "w320dp-h640dp-port")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void newGlossaryThenAddWords() throws InterruptedException {
        Dialog list = openGlossaries("words@example.com");
        Dialog words = createAndOpen(list, "Games");
        assertEquals("Games", ((TextView) words.findViewById(R.id.glossaryName)).getText().toString());
        long id = UserGlossaryManager.glossaryList.get(0).getId();

        words.findViewById(R.id.AddWords).performClick();
        AppStartTest.idle();
        Dialog add = ShadowDialog.getLatestDialog();
        // Submitting with both fields empty adds nothing, so the count stays 0.
        add.findViewById(R.id.submitButton).performClick();
        AppStartTest.idle();
        assertEquals(0, UserGlossaryManager.getItemCountById(id));
        ((EditText) add.findViewById(R.id.originWords)).setText("sword");
        ((EditText) add.findViewById(R.id.targetWords)).setText("Schwert");
        add.findViewById(R.id.submitButton).performClick();
        AppStartTest.idle();
        assertEquals(1, UserGlossaryManager.getItemCountById(id));
        // loadGlossaryWords reads the glossary's local file, so this checks what was written
        // there.
        assertEquals("sword", ((GlossaryWordsAndLine) UserGlossaryManager.loadGlossaryWords(id, GlossaryWordsUsageStage.Translate).get(0)).getSrcWords());
        // The glossary as the backend stand-in has it now (list reloaded after the upload).
        assertEquals(1, UserGlossaryManager.glossaryList.get(0).getItemCount());
        // The open words dialog lists the pair at once: its count, and its words, use and Edit and Delete whole.
        assertEquals("Games 1", ((TextView) words.findViewById(R.id.glossaryName)).getText() + " " + ((TextView) words.findViewById(R.id.wordsCount)).getText());
        View row = ((RecyclerView) words.findViewById(R.id.wordsList)).getChildAt(0);
        PhotoTransTest.assertWhole(row.findViewById(R.id.srcWords), row.findViewById(R.id.targetWords), row.findViewById(R.id.usageStage),
                row.findViewById(R.id.edit), row.findViewById(R.id.delete));
        // Back on the list, 320dp wide, the glossary's row shows the new count, and its Words and Edit whole.
        words.findViewById(R.id.close).performClick();
        AppStartTest.idle();
        row = ((RecyclerView) list.findViewById(R.id.userGlossaryList)).getChildAt(0);
        // The list row's count follows the added pair without reopening the list.
        assertEquals("1", ((TextView) row.findViewById(R.id.wordsCount)).getText().toString());
        PhotoTransTest.assertWhole(row.findViewById(R.id.glossaryName), row.findViewById(R.id.use), row.findViewById(R.id.addWords), row.findViewById(R.id.edit));
        list.findViewById(R.id.close).performClick();
        AppStartTest.idle();
    }

    /** In landscape the new and edit glossary dialogs show Save whole, the glossary list scrolls to its rows: the row's use, Words and Edit show whole. */
    @Test
    @Config(qualifiers = "w640dp-h320dp-land")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void glossaryRowInLandscape() throws InterruptedException {
        Dialog list = openGlossaries("land@example.com");
        // The words dialog is closed at once, which returns the test to the list.
        createAndOpen(list, "Games").findViewById(R.id.close).performClick();
        AppStartTest.idle();
        View row = ((RecyclerView) list.findViewById(R.id.userGlossaryList)).getChildAt(0);
        // The landscape screen is only 320dp high, so the row is scrolled fully into view before
        // its buttons are checked.
        row.requestRectangleOnScreen(new Rect(0, 0, row.getWidth(), row.getHeight()), true);
        AppStartTest.idle();
        PhotoTransTest.assertWhole(row.findViewById(R.id.use), row.findViewById(R.id.addWords), row.findViewById(R.id.edit));
        row.findViewById(R.id.edit).performClick();
        AppStartTest.idle();
        Dialog edit = ShadowDialog.getLatestDialog();
        PhotoTransTest.assertWhole(edit.findViewById(R.id.deleteGlossary), edit.findViewById(R.id.submitButton));
        edit.findViewById(R.id.close).performClick();
        // The edit dialog closes before the list that opened it.
        list.findViewById(R.id.close).performClick();
        AppStartTest.idle();
    }

    /**
     * The crop screen's settings: the glossary label follows the glossary the user switches on (and off) from there
     * at once, and the photo translated next uses it.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void cropSettingsShowPickedGlossary() throws Exception {
        System.setProperty("robolectric.createActivityContexts", "true");
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
        CnMainActivity main = AppStartTest.startAccepted();
        EmailLoginTest.signUp(main, "crop-glossary@example.com", "secret123");
        CalsaToCropActivity crop = PhotoTransTest.takePhoto(main);
        // The target language is set before the settings open, so the en→ja glossary matches them.
        SettingsDefaults.targetLanguage.setValue("ja");
        crop.findViewById(R.id.settings).performClick();
        AppStartTest.idle();
        Dialog settings = ((TransSettingDialog) crop.getSupportFragmentManager().findFragmentByTag("TSTD")).mDialog;
        settings.findViewById(R.id.glossarySelect).performClick();
        AppStartTest.idle();
        Dialog list = ShadowDialog.getLatestDialog();
        // The glossary maps HELLO to GREETINGS and applies it at the recognition stage.
        GlossaryTranslateTest.switchOn(list, "en", "ja", "HELLO", "GREETINGS", GlossaryWordsUsageStage.Recognition);
        TextView label = settings.findViewById(R.id.glossary);
        // The label shows "#" with the glossary id, then its name.
        assertEquals("#" + UserGlossaryManager.glossaryList.get(0).getId() + " Games", label.getText().toString());
        ((RecyclerView) list.findViewById(R.id.userGlossaryList)).getChildAt(0).findViewById(R.id.use).performClick();
        AppStartTest.idle();
        // A second tap on use switched the glossary off, so the label shows #0 and the none text.
        assertEquals("#0 " + crop.getString(R.string.glossary_used_none), label.getText().toString());
        ((RecyclerView) list.findViewById(R.id.userGlossaryList)).getChildAt(0).findViewById(R.id.use).performClick();
        // The third tap above switched it on again, so the photo translated below uses it.
        list.findViewById(R.id.close).performClick();
        AppStartTest.idle();
        // The photo's recognised HELLO is GREETINGS before it is translated.
        crop.findViewById(R.id.transBt).performClick();
        AppStartTest.idle();
        CalsaToResultActivity result = PhotoTransTest.next(crop, CalsaToResultActivity.class);
        // The test idles up to 20 times for the first translated item to show, and stops early
        // once one does.
        for (int i = 0; i < 20 && result.renderer.shownItemsById.isEmpty(); i++) {
            AppStartTest.idle();
        }
        // The expected text is the translation of "GREETINGS WORLD", which shows HELLO was
        // replaced before translation.
        assertEquals(BackendServer.translate("GREETINGS WORLD", "ja"),
                ((TransItem) result.renderer.shownItemsById.values().iterator().next()).getTrans());
    }
}
