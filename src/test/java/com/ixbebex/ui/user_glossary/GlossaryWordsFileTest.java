package com.ixbebex.ui.user_glossary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.ixbebex.i18n.R;
import com.ixbebex.cn.AppStartTest;
import com.ixbebex.model.GlossaryWordsUsageStage;
import com.ixbebex.ui.settings.SettingsTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

import app.glossary.ui.GlossaryManageTest;
import app.translate.UserGlossaryManager;

/**
 * Words of a glossary to and from a CSV file, from the program's start: the words dialog's batch import opens
 * ImportWordsActivity, which reads the CSV the user picks (the test hands its content Uri as the picker's result)
 * and skips blank and repeated rows; the words dialog pages its 51 words by 50; the export opens
 * ExportWordsActivity, which writes the glossary's CSV to the document the user picks.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class GlossaryWordsFileTest {

    /** Starts the activity the app asked for and answers its document picker with uri. */
    private static <T extends Activity> T pick(Class<T> kind, Uri uri) throws InterruptedException {
        // Earlier starts (the guide, a document picker) are recorded in the same list.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        while (started.getComponent() == null || !started.getComponent().getClassName().equals(kind.getName())) {
            started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertEquals(kind.getName(), started.getComponent().getClassName());
        T activity = Robolectric.buildActivity(kind, started).setup().get();
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(uri));
        AppStartTest.idle();
        return activity;
    }

    @Test
    public void importThenExportCsv() throws InterruptedException {
        Dialog list = GlossaryManageTest.openGlossaries("csv@example.com");
        Dialog words = GlossaryManageTest.createAndOpen(list, "Books");
        long id = UserGlossaryManager.glossaryList.get(0).getId();

        words.findViewById(R.id.BatchImport).performClick();
        AppStartTest.idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.importButton).performClick();
        AppStartTest.idle();
        Uri in = Uri.parse("content://documents/import.csv");
        StringBuilder csv = new StringBuilder("dragon,Drache\n  ,leer\ndragon,Drache\n");
        for (int i = 1; i <= 50; i++) csv.append("word").append(i).append(",Wort").append(i).append('\n');
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStream(in,
                new ByteArrayInputStream(csv.toString().getBytes(StandardCharsets.UTF_8)));
        ImportWordsActivity importer = pick(ImportWordsActivity.class, in);
        assertTrue(importer.isFinishing());
        assertEquals(51, UserGlossaryManager.loadGlossaryWords(id, GlossaryWordsUsageStage.Translate).size());
        assertEquals(51, UserGlossaryManager.glossaryList.get(0).getItemCount());

        // The words dialog opened again shows the glossary with its imported words, ready to export.
        words.findViewById(R.id.close).performClick();
        AppStartTest.idle();
        words = GlossaryManageTest.openWords(list);
        // 51 words: a page of 50 and a next page.
        assertEquals(View.VISIBLE, words.findViewById(R.id.NextPage).getVisibility());
        assertEquals(View.GONE, words.findViewById(R.id.LastPage).getVisibility());
        words.findViewById(R.id.NextPage).performClick();
        assertEquals(View.VISIBLE, words.findViewById(R.id.LastPage).getVisibility());
        assertEquals(View.GONE, words.findViewById(R.id.NextPage).getVisibility());
        words.findViewById(R.id.Export).performClick();
        AppStartTest.idle();
        Uri out = Uri.parse("content://documents/export.csv");
        ByteArrayOutputStream written = new ByteArrayOutputStream();
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerOutputStream(out, written);
        pick(ExportWordsActivity.class, out);
        // Rows without a usage stage take the import dialog's default (Translate, 0).
        String[] lines = written.toString(StandardCharsets.UTF_8).split("\r\n");
        assertEquals(51, lines.length);
        assertEquals("dragon,Drache,0", lines[0]);
        assertEquals("word50,Wort50,0", lines[50]);
    }

    /**
     * A row with a single column (a title line, say) is skipped and the file's other rows are imported; a document
     * that cannot be written is then reported as not saved, not as exported. (Own sandbox: the app keeps the open
     * import dialog in static state.)
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void importSkipsOneColumnRowAndExportToUnwritableDocumentFails() throws InterruptedException {
        Dialog list = GlossaryManageTest.openGlossaries("row@example.com");
        Dialog words = GlossaryManageTest.createAndOpen(list, "Notes");
        long id = UserGlossaryManager.glossaryList.get(0).getId();
        words.findViewById(R.id.BatchImport).performClick();
        AppStartTest.idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.importButton).performClick();
        AppStartTest.idle();
        Uri in = Uri.parse("content://documents/titled.csv");
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStream(in,
                new ByteArrayInputStream("My words\ncat,Katze\ndog,Hund\n".getBytes(StandardCharsets.UTF_8)));
        pick(ImportWordsActivity.class, in);
        assertEquals(2, UserGlossaryManager.loadGlossaryWords(id, GlossaryWordsUsageStage.Translate).size());

        words.findViewById(R.id.close).performClick();
        AppStartTest.idle();
        GlossaryManageTest.openWords(list).findViewById(R.id.Export).performClick();
        AppStartTest.idle();
        Uri out = Uri.parse("content://documents/full.csv");
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerOutputStream(out, new OutputStream() {
            @Override
            public void write(int b) throws IOException {
                throw new IOException("No space left on device");
            }
        });
        Activity exporter = pick(ExportWordsActivity.class, out);
        assertEquals(exporter.getString(R.string.label_save_failure), SettingsTest.toast());
    }
}
