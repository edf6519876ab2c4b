package app.calsato;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixbebex.a11y.FloatingWindowService;
import com.ixbebex.cn.AppStartTest;
import com.ixbebex.cn.CnMainActivity;
import com.ixbebex.i18n.R;
import com.ixbebex.manager.TransItem;
import com.ixbebex.model.OcrEngineType;
import com.tencent.mmkv.MMKV;
import com.ixbebex.ui.camera_trans.BatchCalsaToActivity;
import com.ixbebex.ui.camera_trans.CalsaToResultActivity;
import com.ixbebex.ui.camera_trans.CalsaToTextCompareActivity;
import com.ixbebex.ui.language.LanguageListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;

import java.io.File;
import java.io.FileOutputStream;

import app.login.email.EmailLoginTest;
import app.database.dao.MmkvHolder;
import app.engine.select.EngineChoiceTest;
import app.engine.select.OcrMode;
import app.engine.select.TranslateMode;
import app.ocr.server.ServerOcrJobTest;
import app.ocr.server2.OcrPartnerServerTest;
import app.task4.SettingsDefaults;
import app.translate.AppState;
import backend.BackendServer;
import builders.SubPeriod;
import standin.DocumentsStandIn;
import translate.TransJobs;

/**
 * Batch photo translation: the pictures of a picked folder are translated into another
 * folder; and the text comparison of a saved photo translation.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class BatchPhotoTest {

    /** Taps a folder row of the batch screen and picks path in the system's folder picker. */
    static void pickFolder(BatchCalsaToActivity batch, int row, String path) {
        batch.findViewById(row).performClick();
        // The folder row must open the system tree picker for a result.
        Intent picker = shadowOf(batch).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, picker.getAction());
        shadowOf(batch).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(DocumentsStandIn.treeUri(path)));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void folderPicturesAreTranslatedIntoTargetFolder() throws Exception {
        // A yearly Pro user's server OCR (the stand-in runs tesseract); it takes its coins from the bought ones.
        // Spinner.setSelection of the selected item tells no listener, as on Android.
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
        // The property above must be set before any spinner is built.
        CnMainActivity main = AppStartTest.startAccepted();
        EmailLoginTest.signUp(main, "batch@example.com", "secret123");
        // Pro and bought coins come first, so the server OCR engine can be used and paid.
        ServerOcrJobTest.redeemPro("BATCH-YEAR-0001", SubPeriod.YEARLY);
        EngineChoiceTest.buyCoins(main, 1);
        // Shared storage with the hello.png text image in Pictures/in.
        DocumentsStandIn.root = new File(main.getFilesDir(), "storage");
        // Both folders must exist before they are picked.
        new File(DocumentsStandIn.root, "Pictures/in").mkdirs();
        new File(DocumentsStandIn.root, "Pictures/out").mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(DocumentsStandIn.root, "Pictures/in/hello.png"))) {
            PhotoTransTest.helloFrame().compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The provider is registered after the files are written, so it serves hello.png.
        Robolectric.setupContentProvider(DocumentsStandIn.class, DocumentsStandIn.AUTHORITY);

        // The photo target language is Japanese: the batch screen's target language opens the target list with it marked.
        MmkvHolder.mMMKV.putString("target_lang", "ja");
        // The target language saved above must be in place before the batch screen opens.
        PhotoTransTest.openCameraPage(main).binding.secondaryButton.performClick();
        BatchCalsaToActivity batch = PhotoTransTest.next(main, BatchCalsaToActivity.class);
        PhotoTransTest.assertWhole(batch.findViewById(R.id.startButton), batch.findViewById(R.id.ocrModeSpinner),
                PhotoTransTest.label(batch.findViewById(R.id.toolbar), batch.getString(R.string.camera_scan_back)));
        batch.findViewById(R.id.targetLanguage).performClick();
        LanguageListActivity list = PhotoTransTest.next(batch, LanguageListActivity.class);
        assertEquals(batch.getString(R.string.label_choose_target_lang), ((TextView) list.getBinding().innerBinding.title).getText().toString());
        // The target list opens searched to the current target, ja.
        assertEquals("ja", list.defaultSearchQuery);
        pickFolder(batch, R.id.srcDir, "Pictures/in");
        pickFolder(batch, R.id.targetDir, "Pictures/out");
        ShadowSettings.setCanDrawOverlays(true);
        batch.findViewById(R.id.startWrap).performClick();
        AppStartTest.idle();
        // The notice names the folders and the number of pictures.
        Dialog notice = ShadowDialog.getLatestDialog();
        // The start button starts the floating window service, as Android does from its intent.
        Intent service = shadowOf(batch).getNextStartedService();
        // Other services may start first; this skips them. If the floating window service never
        // starts, this throws once none are left.
        while (!FloatingWindowService.class.getName().equals(service.getComponent().getClassName())) {
            service = shadowOf(batch).getNextStartedService();
        }
        // Robolectric runs no started service by itself: this creates it and delivers its start
        // command by hand.
        Robolectric.buildService(FloatingWindowService.class, service).create().startCommand(0, 1);
        // The page's own spinners list the engines; the user picks server OCR and DeepSeek there.
        Spinner ocr = batch.findViewById(R.id.ocrModeSpinner);
        // Position 2 is server OCR, as the asserts check in the name and in the app state.
        OcrPartnerServerTest.pick(ocr, 2);
        assertEquals(batch.getString(R.string.title_ocr_engine_ixbebex_server), ((OcrMode) ocr.getSelectedItem()).name);
        assertEquals(OcrEngineType.IxbebexServer, AppState.ocrEngine.get());
        Spinner engine = batch.findViewById(R.id.translateModeSpinner);
        int deepseek = 0;
        while (((TranslateMode) engine.getItemAtPosition(deepseek)).type != builders.TranslateMode.DEEPSEEK.getNumber()) deepseek++;
        OcrPartnerServerTest.pick(engine, deepseek);
        // 1 is the fallback when nothing is stored, so the pick must have saved DeepSeek.
        assertEquals(builders.TranslateMode.DEEPSEEK.getNumber(), MmkvHolder.mMMKV.getInt("translate_model", 1));
        SettingsDefaults.targetLanguage.setValue("ja");
        notice.findViewById(R.id.btn_primary).performClick();
        File result = new File(DocumentsStandIn.root, "Pictures/out/hello.png");
        // Up to 20 idles, until the output file has bytes; its length is 0 while it does not
        // exist.
        for (int i = 0; i < 20 && result.length() == 0; i++) {
            AppStartTest.idle();
        }
        // One more idle lets the screen show the done state after the file is written.
        AppStartTest.idle();
        assertEquals("[ja/deepseek] HELLO WORLD", ((TransItem) TransJobs.allItems.get(0)).getTrans());
        assertEquals(600, BitmapFactory.decodeFile(result.getPath()).getWidth());
        assertEquals(batch.getString(R.string.title_batch_trans_done), ((TextView) batch.findViewById(R.id.stateText)).getText().toString());
    }

    @Test
    public void textCompareListsOriginalOverTranslation() throws Exception {
        CalsaToResultActivity result = PhotoResultToolsTest.openSaved();
        result.findViewById(R.id.textCompareBt).performClick();
        CalsaToTextCompareActivity compare = PhotoTransTest.next(result, CalsaToTextCompareActivity.class);
        RecyclerView list = compare.findViewById(R.id.recyclerView);
        // Up to 10 idles, until the rows load.
        for (int i = 0; i < 10 && list.getAdapter().getItemCount() == 0; i++) {
            AppStartTest.idle();
        }
        // 1080 passed as a raw spec has mode bits 0, that is unspecified; the layout then gives
        // the first row a holder.
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Hello", ((TextView) row.findViewById(R.id.originText)).getText().toString());
        assertEquals("你好", ((TextView) row.findViewById(R.id.transText)).getText().toString());
    }
}
