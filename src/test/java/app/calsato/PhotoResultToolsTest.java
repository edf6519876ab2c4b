package app.calsato;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixbebex.cn.AppStartTest;
import com.ixbebex.cn.CnMainActivity;
import com.ixbebex.db.AppDatabase;
import com.ixbebex.db.entity.CalsaToItem;
import com.ixbebex.i18n.R;
import com.ixbebex.ui.camera_trans.CalsaToImageCompareActivity;
import com.ixbebex.ui.camera_trans.CalsaToResultActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import app.database.dao.CalsaToItemDaoImpl;
import app.dialog.TransSettingDialog;
import app.translate.CommonManager;

/** Tools of a saved photo translation's result screen: image compare, export and the translation settings. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class PhotoResultToolsTest {

    private static void write(File file, Bitmap bitmap) throws Exception {
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static void write(File file, String text) throws Exception {
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(text.getBytes("UTF-8"));
        }
    }

    /** A saved photo translation (picture, mask, recognised and translated blocks), opened from the camera page's list. */
    static CalsaToResultActivity openSaved() throws Exception {
        System.setProperty("robolectric.createActivityContexts", "true");
        CnMainActivity main = AppStartTest.startAccepted();
        File dir = new File(main.getFilesDir(), "photo_trans");
        dir.mkdirs();
        Bitmap picture = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.WHITE);
        write(new File(dir, "p1.png"), picture);
        write(new File(dir, "p1_mask.png"), Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888));
        String rect = "{\"left\":10,\"top\":10,\"right\":150,\"bottom\":40}";
        String origin = "{\"id\":1,\"width\":140,\"height\":30,\"coordinate\":" + rect
                + ",\"text\":\"Hello\",\"lineCount\":1,\"lineIndex\":-1,\"subCoordinates\":[]}";
        write(new File(dir, "p1_origin.json"), "[" + origin + "]");
        write(new File(dir, "p1_target.json"), "[{\"id\":1,\"trans\":\"你好\",\"width\":140,\"height\":30,\"targetRect\":" + rect
                + ",\"srcLang\":\"en\",\"targetLang\":\"zh\",\"gravity\":-1,\"originalImageSize\":{\"width\":200,\"height\":100},"
                + "\"ocrResultList\":[" + origin + "]}]");
        ((CalsaToItemDaoImpl) AppDatabase.getInstance().calsaToItemDao()).insert(new CalsaToItem(null, 0, "p1", 1L, 2L, "p1.png", 1,
                "p1.png", "p1_mask.png", 200, 100, "en", "zh", "p1_origin.json", "p1_target.json", 1, 1));

        RecyclerView list = PhotoTransTest.openCameraPage(main).recyclerView;
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        AppStartTest.idle();
        CalsaToResultActivity result = PhotoTransTest.next(main, CalsaToResultActivity.class);
        for (int i = 0; i < 10 && result.renderer == null; i++) {
            AppStartTest.idle();
        }
        return result;
    }

    /** The header's words (back, "to" between the languages, home, the languages) and the seven tool labels show whole, no label over another. */
    static void assertToolsWhole(CalsaToResultActivity result) {
        View header = result.findViewById(R.id.resultHeader);
        PhotoTransTest.assertWhole(PhotoTransTest.label(header, result.getString(R.string.camera_scan_back)),
                PhotoTransTest.label(header, result.getString(R.string.camera_lang_arrow)), PhotoTransTest.label(header, result.getString(R.string.main_tab_home)),
                result.findViewById(R.id.sourceLanguage), result.findViewById(R.id.targetLanguage));
        ViewGroup tools = result.findViewById(R.id.toolsBar);
        List<Rect> labels = new ArrayList<>();
        for (int i = 0; i < tools.getChildCount(); i++) {
            if (!(tools.getChildAt(i) instanceof TextView)) continue;
            PhotoTransTest.assertWhole(tools.getChildAt(i));
            Rect shown = new Rect();
            tools.getChildAt(i).getGlobalVisibleRect(shown);
            for (Rect other : labels) assertFalse(Rect.intersects(shown, other));
            labels.add(shown);
        }
        assertEquals(7, labels.size());
        assertNotNull(PhotoTransTest.label(tools, result.getString(R.string.camera_text_compare)));
    }

    @Test
    @Config(qualifiers = "land")
    public void toolsShowWholeInLandscape() throws Exception {
        assertToolsWhole(openSaved());
    }

    @Test
    public void imageCompareShowsPictureAndTranslation() throws Exception {
        CalsaToResultActivity result = openSaved();
        assertToolsWhole(result);
        // The photo lies under the blocks; the compare and export buttons keep their icons.
        assertSame(result.originBitmap, ((BitmapDrawable) ((ImageView) result.imageContainer.getChildAt(0)).getDrawable()).getBitmap());
        assertEquals(R.drawable.ic_photo_flash_off_action, shadowOf(((ImageView) result.findViewById(R.id.imageCompareBt)).getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.ic_photo_flash_on_action, shadowOf(((ImageView) result.findViewById(R.id.exportBt)).getDrawable()).getCreatedFromResId());
        // The screen metrics the floating window service keeps (CommonManager.initConfigure): the compare screen sets its back icon past the status bar by them.
        CommonManager.density = result.getResources().getDisplayMetrics().density;
        CommonManager.statusBarHeight = result.getResources().getDimensionPixelSize(result.getResources().getIdentifier("status_bar_height", "dimen", "android"));
        result.findViewById(R.id.imageCompareBt).performClick();
        CalsaToImageCompareActivity compare = PhotoTransTest.next(result, CalsaToImageCompareActivity.class);
        for (int i = 0; i < 10 && compare.transItems.isEmpty(); i++) {
            AppStartTest.idle();
        }
        assertEquals(200, compare.resultBitmap.getWidth());
        // The back and export placeholders show their words.
        View top = compare.getWindow().getDecorView();
        PhotoTransTest.assertWhole(PhotoTransTest.label(top, compare.getString(R.string.camera_scan_back)), PhotoTransTest.label(top, compare.getString(R.string.camera_export)));
        // The moved back icon is not drawn over its word.
        Rect icon = new Rect();
        Rect word = new Rect();
        compare.findViewById(R.id.backBt).getGlobalVisibleRect(icon);
        PhotoTransTest.label(top, compare.getString(R.string.camera_scan_back)).getGlobalVisibleRect(word);
        assertTrue(icon.left > 0 && !Rect.intersects(icon, word));
        assertEquals(1, compare.transItems.size());
        assertEquals("Hello", compare.transItems.get(0).getOrigin().getText());
        assertEquals("你好", compare.transItems.get(0).getTrans());
    }

    @Test
    public void exportSavesCompareImageToGallery() throws Exception {
        CalsaToResultActivity result = openSaved();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_MEDIA_IMAGES");
        result.findViewById(R.id.exportBt).performClick();
        AppStartTest.idle();
        CalsaToExportDialog export = (CalsaToExportDialog) result.getSupportFragmentManager().findFragmentByTag("CalsaToExportDialog");
        for (int i = 0; i < 10 && export.originBitmap == null; i++) {
            AppStartTest.idle();
        }
        assertEquals(result.getString(R.string.title_download), ((TextView) export.requireView().findViewById(R.id.download)).getText().toString());
        export.requireView().findViewById(R.id.download).performClick();
        for (int i = 0; i < 10 && ShadowToast.getLatestToast() == null; i++) {
            AppStartTest.idle();
        }
        TextView message = ShadowToast.getLatestToast().getView().findViewById(R.id.txt_message);
        assertEquals(result.getString(R.string.tips_image_saved), message.getText().toString());
        try (Cursor saved = result.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null, null, null)) {
            assertEquals(1, saved.getCount());
        }
    }

    /** A save that fails (a picture 0 px wide cannot be drawn) closes the loading dialog and says it failed. */
    @Test
    public void exportFailureClosesLoadingAndSaysSo() throws Exception {
        CalsaToResultActivity result = openSaved();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_MEDIA_IMAGES");
        result.findViewById(R.id.exportBt).performClick();
        AppStartTest.idle();
        CalsaToExportDialog export = (CalsaToExportDialog) result.getSupportFragmentManager().findFragmentByTag("CalsaToExportDialog");
        for (int i = 0; i < 10 && export.originBitmap == null; i++) {
            AppStartTest.idle();
        }
        export.useCompareTemplate = false;
        export.imageWidth = 0;
        export.requireView().findViewById(R.id.download).performClick();
        for (int i = 0; i < 10 && ShadowToast.getLatestToast() == null; i++) {
            AppStartTest.idle();
        }
        assertNotNull(ShadowToast.getLatestToast());
        assertEquals(result.getString(R.string.label_save_failure), ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.txt_message)).getText().toString());
        assertNull(result.getSupportFragmentManager().findFragmentByTag("CommonLoadingDialog"));
    }

    /** The result screen's settings button shows the translation settings, and their close button closes them. */
    @Test
    public void translationSettingsCloseWithTheirCloseButton() throws Exception {
        CalsaToResultActivity result = openSaved();
        result.findViewById(R.id.settingBt).performClick();
        AppStartTest.idle();
        TransSettingDialog settings = (TransSettingDialog) result.getSupportFragmentManager().findFragmentByTag("TSTD");
        assertTrue(settings.getDialog().isShowing());
        // Each setting's label shows whole beside (or over) its control.
        View shown = settings.requireView();
        PhotoTransTest.assertWhole(PhotoTransTest.label(shown, result.getString(R.string.title_trans_setting_ocr_mode)),
                PhotoTransTest.label(shown, result.getString(R.string.title_trans_setting_translate_mode)),
                PhotoTransTest.label(shown, result.getString(R.string.title_trans_setting_glossary)), shown.findViewById(R.id.glossary));
        settings.requireView().findViewById(R.id.btn_primary).performClick();
        AppStartTest.idle();
        assertFalse(settings.mDialog.isShowing());
        assertNull(result.getSupportFragmentManager().findFragmentByTag("TSTD"));
    }
}
