package app.calsato;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.mlkit.common.internal.MlKitInitProvider;
import com.google.mlkit.common.sdkinternal.MlKitContext;
import com.ixbebex.a11y.FloatingWindowService;
import com.ixbebex.cn.AppStartTest;
import com.ixbebex.cn.CnMainActivity;
import com.ixbebex.db.AppDatabase;
import com.ixbebex.db.entity.CalsaToItem;
import com.ixbebex.i18n.R;
import com.ixbebex.manager.TransItem;
import com.tencent.mmkv.MMKV;
import com.ixbebex.ui.camera_trans.CalsaToCropActivity;
import com.ixbebex.ui.camera_trans.CalsaToResultActivity;
import com.ixbebex.ui.camera_trans.CameraTransPreviewActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;

import java.io.File;
import java.io.InputStream;

import app.database.dao.CalsaToItemDaoImpl;
import app.engine.select.EngineChoiceTest;
import app.ixvavex.FullScreenOcrJobTest;
import app.ocr.server.ServerOcrJobTest;
import app.ocr.server2.OcrPartnerServerTest;
import app.task4.SettingsDefaults;
import backend.BackendServer;
import user.UserManager;
import app.login.email.EmailLoginTest;

/** Camera page of the main screen: the saved photo list and its clearing, and a photo taken, cropped and translated. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class PhotoTransTest {

    /** The next test starts signed out, as a first start does (the app keeps the account in static state). */
    @After
    public void signOut() throws InterruptedException {
        // Logging out and idling clears the signed-in state before the next test.
        UserManager.INSTANCE.logout();
        AppStartTest.idle();
    }

    /** Opens the camera tab through the bottom navigation and returns its fragment. */
    static CalsaToMainFragment openCameraPage(CnMainActivity activity) throws InterruptedException {
        activity.bottomNavigationView.setSelectedItemId(R.id.navigation_camera);
        AppStartTest.idle();
        // This is the first camera fragment found, or null when the tab added none.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof CalsaToMainFragment) return (CalsaToMainFragment) f;
        }
        return null;
    }

    /** The activity the last startActivity of from asked for, created with its intent. */
    public static <T extends Activity> T next(Activity from, Class<T> type) throws InterruptedException {
        // getNextStartedActivity takes the intent off the queue, so each call sees the following
        // start.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // setup takes the activity through create, start, resume and visible.
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        AppStartTest.idle();
        return activity;
    }

    /** The shown text view under root with the given text (the layouts give the labels beside their icons no id). */
    public static TextView label(View root, CharSequence text) {
        // Texts are compared as plain strings, so styled text matches; hidden views never match.
        if (root instanceof TextView && root.isShown() && text.toString().equals(((TextView) root).getText().toString())) {
            return (TextView) root;
        }
        // The search is depth-first in child order and returns the first match; a view that is not
        // a group ends the loop at once.
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            TextView found = label(((ViewGroup) root).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** Each view is shown whole: not 0 px, not cut off by its parents or the window, and its text breaks only between words. */
    public static void assertWhole(View... views) {
        for (View view : views) {
            Rect shown = new Rect();
            // getGlobalVisibleRect returns false when nothing of the view is on screen.
            assertTrue(view.getGlobalVisibleRect(shown) && view.getWidth() > 0 && view.getHeight() > 0);
            // A visible part the size of the whole view means nothing is clipped; the "WxH"
            // strings show both sizes when the check fails.
            assertEquals(view.getWidth() + "x" + view.getHeight(), shown.width() + "x" + shown.height());
            if (view instanceof TextView) {
                // There can be no more lines than words: "Take photo" may take 2 lines, and a
                // third means a word was split. Empty text gives one token, so at most one line.
                assertTrue(((TextView) view).getLineCount() <= ((TextView) view).getText().toString().trim().split("\\s+").length);
            }
        }
    }

    /** The hello.png text image, as the back camera's sensor frame. */
    static Bitmap helloFrame() throws Exception {
        try (InputStream in = PhotoTransTest.class.getResourceAsStream("/ocr/hello.png")) {
            return BitmapFactory.decodeStream(in);
        }
    }

    /** From the start: camera page, photo button, notice, preview; the back camera's frame is taken and goes to the crop screen. */
    static CalsaToCropActivity takePhoto() throws Exception {
        // Activities get their own display-bound context, as on a device (CameraBindTask reads the activity's display).
        System.setProperty("robolectric.createActivityContexts", "true");
        return takePhoto(AppStartTest.startAccepted());
    }

    /** takePhoto on a started main screen. */
    public static CalsaToCropActivity takePhoto(CnMainActivity main) throws Exception {
        // Android creates the manifest's content providers at the start; Robolectric leaves that to the test (once a sandbox).
        try {
            // getInstance throws until the provider has run once in this sandbox, so it is set up
            // only then.
            MlKitContext.getInstance();
        } catch (IllegalStateException notCreated) {
            Robolectric.setupContentProvider(MlKitInitProvider.class, "com.ixbebex.i18n.mlkitinitprovider");
        }
        // The shadow camera manager lists this back-facing camera under id "0".
        CameraCharacteristics back = ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf(back).set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK);
        shadowOf((CameraManager) main.getSystemService(Context.CAMERA_SERVICE)).addCamera("0", back);
        // The camera and overlay permissions are granted before the photo button is pressed, so no
        // permission screen interrupts the flow.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ShadowSettings.setCanDrawOverlays(true);
        CalsaToMainFragment page = openCameraPage(main);
        // In the window: "Take photo" beside the capture button, and the batch label, each whole.
        View header = page.recyclerView.findViewHolderForAdapterPosition(0).itemView;
        assertWhole(header.findViewById(R.id.tips), header.findViewById(R.id.zipTips));
        page.binding.primaryButton.performClick();
        AppStartTest.idle();
        // Confirming the notice starts the floating window service.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_primary).performClick();
        AppStartTest.idle();
        Intent service = shadowOf(main).getNextStartedService();
        // Robolectric does not run started services, so the service is built from the started
        // intent and given start id 1.
        Robolectric.buildService(FloatingWindowService.class, service).create().startCommand(0, 1);
        CameraTransPreviewActivity preview = next(main, CameraTransPreviewActivity.class);
        // CameraBindTask bound the preview and the capture use case to the back camera.
        assertTrue(preview.camera.useCases.contains(preview.preview) && preview.camera.useCases.contains(preview.imageCapture));
        // The flash and capture buttons show their words; the languages between back and flash fit on one line.
        View bar = preview.getWindow().getDecorView();
        assertWhole(label(bar, main.getString(R.string.camera_flash)), label(bar, main.getString(R.string.camera_capture)),
                preview.findViewById(R.id.sourceLanguage), preview.findViewById(R.id.targetLanguage), preview.findViewById(R.id.galleryButton));
        // The frame must be in the sensor before capture reads it.
        preview.cameraController.camera.onFrame(helloFrame());
        preview.binding.captureButton.performClick();
        // Waiting on an empty task on cameraExecutor lets the capture work queued ahead of it run
        // before the main looper is idled.
        preview.cameraExecutor.submit(() -> { }).get();
        AppStartTest.idle();
        return next(preview, CalsaToCropActivity.class);
    }

    @Test
    public void cameraPageListsAndClearsSavedPhotos() throws Exception {
        CnMainActivity main = AppStartTest.startAccepted();
        CalsaToItemDaoImpl dao = (CalsaToItemDaoImpl) AppDatabase.getInstance().calsaToItemDao();
        // insert returns the new row ids; a null id lets the database assign one.
        long id = dao.insert(new CalsaToItem(null, 0, "photo_1", 1L, 2L, "photo_1.jpg", 10, "photo_1.jpg", null, 10, 10,
                "en", "zh", "photo_1_origin.json", "photo_1_target.json", 2, 2)).get(0);
        CalsaToMainFragment page = openCameraPage(main);
        RecyclerView list = page.recyclerView;
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        // 2 items: the header plus the one saved photo.
        assertEquals(2, list.getAdapter().getItemCount());
        TextView src = list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.srcLang);
        // The code "en" is shown by its language name.
        assertEquals("English", src.getText().toString());

        // Clear all, confirmed: the saved photos leave the database and the list.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.clearAll).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_primary).performClick();
        AppStartTest.idle();
        // After clearing, only the header remains.
        assertEquals(1, list.getAdapter().getItemCount());
        // observeById yields null once the row is deleted.
        assertNull(dao.observeById(id).blockingGet());
    }

    /** The crop screen's rotate and flip labels, languages, settings label and translate button, each shown whole. */
    static void assertCropControlsWhole(CalsaToCropActivity crop) {
        View root = crop.getWindow().getDecorView();
        assertWhole(label(root, crop.getString(R.string.crop_image_menu_rotate_left)), label(root, crop.getString(R.string.crop_image_menu_rotate_right)),
                label(root, crop.getString(R.string.crop_image_menu_flip_horizontally)), label(root, crop.getString(R.string.crop_image_menu_flip_vertically)),
                crop.findViewById(R.id.sourceLanguage), crop.findViewById(R.id.targetLanguage), label(root, crop.getString(R.string.camera_settings)),
                crop.findViewById(R.id.transBt), crop.findViewById(R.id.cropImageView));
    }

    @Test
    public void takenPhotoIsCroppedTurned() throws Exception {
        CalsaToCropActivity crop = takePhoto();
        // The captured frame was saved as the one file in photo_trans.
        assertEquals(1, new File(crop.getFilesDir(), "photo_trans").list().length);
        crop.findViewById(R.id.rotateRight).performClick();
        crop.findViewById(R.id.transBt).performClick();
        AppStartTest.idle();
        CalsaToResultActivity result = next(crop, CalsaToResultActivity.class);
        // The 600x120 frame, turned a quarter: the result screen shows the cropped photo upright.
        assertEquals(120, result.originBitmap.getWidth());
        assertEquals(600, result.originBitmap.getHeight());
        // The crop screen closes after handing the photo to the result screen.
        assertTrue(crop.isFinishing());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void takenPhotoIsTranslatedAndSaved() throws Exception {
        // A Pro user's server OCR (the stand-in runs tesseract); it takes its coins from the bought ones.
        System.setProperty("robolectric.createActivityContexts", "true");
        CnMainActivity main = AppStartTest.startAccepted();
        EmailLoginTest.signUp(main, "photo@example.com", "secret123");
        ServerOcrJobTest.redeemPro("PHOTO-OCR-0001");
        EngineChoiceTest.buyCoins(main, 1);
        CalsaToCropActivity crop = takePhoto(main);
        assertCropControlsWhole(crop);
        // Index 2 is the server OCR entry this test means to choose.
        OcrPartnerServerTest.ocrSpinner(FloatingWindowService.instance).setSelection(2);
        // The target language is set before translate, so the result carries ja.
        SettingsDefaults.targetLanguage.setValue("ja");
        crop.findViewById(R.id.transBt).performClick();
        AppStartTest.idle();
        CalsaToResultActivity result = next(crop, CalsaToResultActivity.class);
        // Up to 20 idle rounds for the item to be stored and given its id.
        for (int i = 0; i < 20 && (result.transItem == null || result.transItem.getId() == null); i++) {
            AppStartTest.idle();
        }
        TransItem item = (TransItem) result.renderer.shownItemsById.values().iterator().next();
        assertEquals("[ja] HELLO WORLD", item.getTrans());
        assertNotNull(item.getView().getParent());
        // Stored in photo_trans_item with the translated text's length.
        CalsaToItem saved = AppDatabase.getInstance().calsaToItemDao().observeById(result.transItem.getId()).blockingGet();
        // The expected text has 16 characters, counting "[ja]" and both spaces.
        assertEquals("[ja] HELLO WORLD".length(), (int) saved.getTargetTextsLength());
        // The photo lies under the translated blocks: a corner of the shown picture is the photo's pixel.
        Bitmap shown = Bitmap.createBitmap(result.imageContainer.getWidth(), result.imageContainer.getHeight(), Bitmap.Config.ARGB_8888);
        result.imageContainer.draw(new Canvas(shown));
        // Pixel (2,2) lies outside the translated block, so it must match the photo.
        assertEquals(result.originBitmap.getPixel(2, 2), shown.getPixel(2, 2));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void photoAfterFloatingStartAndRelaunchIsTranslated() throws Exception {
        // Server OCR chosen in the started floating window; then the app is opened again from the launcher.
        System.setProperty("robolectric.createActivityContexts", "true");
        // Spinner.setSelection tells the listener once laid out, as on Android (the new main screen re-selects its engines).
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
        CnMainActivity main = AppStartTest.startAccepted();
        EmailLoginTest.signUp(main, "relaunch@example.com", "secret123");
        ServerOcrJobTest.redeemPro("PHOTO-OCR-0002");
        EngineChoiceTest.buyCoins(main, 1);
        Spinner ocr = OcrPartnerServerTest.ocrSpinner(FullScreenOcrJobTest.startFloatingWindow(main));
        // The listener is called directly with position 2 and id 2, choosing the same entry as a
        // user's pick.
        ocr.getOnItemSelectedListener().onItemSelected(ocr, null, 2, 2);
        Intent launcher = main.getPackageManager().getLaunchIntentForPackage(main.getPackageName());
        // A second main screen is built from the launcher intent, as when the app is opened again,
        // and the photo is taken from it.
        CalsaToCropActivity crop = takePhoto(Robolectric.buildActivity(CnMainActivity.class, launcher).setup().get());
        SettingsDefaults.targetLanguage.setValue("ja");
        crop.findViewById(R.id.transBt).performClick();
        AppStartTest.idle();
        CalsaToResultActivity result = next(crop, CalsaToResultActivity.class);
        // Up to 20 idle rounds for the renderer to show the translated block.
        for (int i = 0; i < 20 && result.renderer.shownItemsById.isEmpty(); i++) {
            AppStartTest.idle();
        }
        assertEquals(1, result.renderer.shownItemsById.size());
        assertEquals("[ja] HELLO WORLD", ((TransItem) result.renderer.shownItemsById.values().iterator().next()).getTrans());
    }
}
