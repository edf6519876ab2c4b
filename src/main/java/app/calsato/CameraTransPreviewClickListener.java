/*
 * Dispatches taps on the camera preview screen's controls by the id from the constructor. Ids 0
 * and 1 open the language list for source and target, 2 finishes the activity, 3 toggles flash, 4
 * takes a photo into the app's files directory, and any other id starts the gallery flow. The
 * flash and capture branches read and write the activity's flashOn and capturing flags; when
 * cameraController is null they update those flags and return without reaching the camera. The
 * gallery branch shows a notice, keyed in MMKV, before requesting permission. It then passes a
 * CameraTransResultConsumer with id 0, which opens the crop screen with the Uri it receives.
 */
package app.calsato;

import android.content.Intent;
import android.view.View;
import android.widget.ImageButton;

import com.ixbebex.i18n.R;
import com.ixbebex.ui.camera_trans.CameraTransPreviewActivity;
import com.ixbebex.ui.language.LanguageListActivity;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Locale;
import java.util.concurrent.ExecutorService;

import app.capture.permission.BaseApplication;
import callbacks.ImageSavedCallback;
import camera.CameraController;
import camera.SaveCallback;
import capture.PhotoOutputOptions;
import databinding.CameraTransPreviewBinding;
import app.dialog.DialogHelper;
import locale.LocaleInfo;
import runtime.Checks;
import app.database.dao.MmkvHolder;
import app.ocr.BackgroundTask;

public final class CameraTransPreviewClickListener implements View.OnClickListener {
    // Selects which control of the preview screen this listener serves
    public final int id;
    public final CameraTransPreviewActivity activity;

    public CameraTransPreviewClickListener(CameraTransPreviewActivity cameraTransPreviewActivity, int i) {
        this.id = i;
        this.activity = cameraTransPreviewActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.id;
        CameraTransPreviewActivity cameraTransPreviewActivity = this.activity;
        switch (i) {
            case 0:
                LocaleInfo sourceLang = cameraTransPreviewActivity.sourceLang;
                // Source picker extras are EXTRA_TYPE 1 with language id support; case 1 sends
                // type 2 without it.
                Checks.checkNotNull(sourceLang);
                String languageScript = sourceLang.getLanguageScript();
                Intent intent = new Intent(cameraTransPreviewActivity, LanguageListActivity.class);
                intent.putExtra("EXTRA_LANG_USING", 2);
                intent.putExtra("EXTRA_TYPE", 1);
                intent.putExtra("EXTRA_SELECT_LANG", languageScript);
                intent.putExtra("EXTRA_IS_SUPPORT_LANG_ID", true);
                cameraTransPreviewActivity.startActivity(intent);
                return;
            case 1:
                LocaleInfo targetLang = cameraTransPreviewActivity.targetLang;
                Checks.checkNotNull(targetLang);
                String languageScript2 = targetLang.getLanguageScript();
                Intent intent2 = new Intent(cameraTransPreviewActivity, LanguageListActivity.class);
                intent2.putExtra("EXTRA_LANG_USING", 2);
                intent2.putExtra("EXTRA_TYPE", 2);
                intent2.putExtra("EXTRA_SELECT_LANG", languageScript2);
                intent2.putExtra("EXTRA_IS_SUPPORT_LANG_ID", false);
                cameraTransPreviewActivity.startActivity(intent2);
                return;
            case 2:
                int i2 = CameraTransPreviewActivity.sessionId;
                cameraTransPreviewActivity.finish();
                return;
            case 3:
                // z keeps the old value, so !z picks the icon for the new state: turning flash on
                // shows the flash-on drawable.
                boolean z = cameraTransPreviewActivity.flashOn;
                cameraTransPreviewActivity.flashOn = !z;
                CameraTransPreviewBinding binding = cameraTransPreviewActivity.binding;
                Checks.checkNotNull(binding);
                if (!z) {
                    ((ImageButton) binding.flashButton).setBackgroundResource(R.drawable.ic_photo_flash_on_action);
                } else {
                    ((ImageButton) binding.flashButton).setBackgroundResource(R.drawable.ic_photo_flash_off_action);
                }
                CameraController cameraController = cameraTransPreviewActivity.cameraController;
                if (cameraController != null) {
                    // Mode 1 is sent when flash is now on and 2 when it is now off. Without a
                    // controller, only the icon and flag change.
                    cameraController.setFlashMode(cameraTransPreviewActivity.flashOn ? 1 : 2);
                    return;
                }
                return;
            case 4:
                // Ignore repeated taps while a capture is running
                if (cameraTransPreviewActivity.capturing) {
                    return;
                }
                // Set before any work, so a second tap during the capture stops at the guard
                // above. This listener never clears it.
                cameraTransPreviewActivity.capturing = true;
                DialogHelper.showLoadingDialog(cameraTransPreviewActivity, "");
                File file = new File(cameraTransPreviewActivity.getFilesDir(), "photo_trans");
                // The result of mkdirs is not checked. It returns false both when the folder
                // already exists and when creation fails.
                file.mkdirs();
                // The name holds the current time to the millisecond; Locale.US keeps the digits
                // ASCII, and two captures in the same second still get distinct names.
                File file2 = new File(file,
                        String.format("photo_%s.jpg",
                        Arrays.copyOf(new Object[]{new SimpleDateFormat("yyyyMMdd-HHmmss-SSS", Locale.US)
                        .format(Long.valueOf(System.currentTimeMillis()))}, 1)));
                SaveCallback saveCallback = new SaveCallback(1);
                // The same file2 goes into both the output options and the ImageSavedCallback, so
                // the callback receives the path the photo is written to.
                PhotoOutputOptions outputFileOptions = new PhotoOutputOptions(6, file2, saveCallback);
                CameraController cameraController2 = cameraTransPreviewActivity.cameraController;
                if (cameraController2 != null) {
                    ExecutorService cameraExecutor = cameraTransPreviewActivity.cameraExecutor;
                    // The executor must be set before a capture; a null one is reported by field
                    // name.
                    if (cameraExecutor == null) {
                        Checks.throwUninitialized("cameraExecutor");
                        throw null;
                    }
                    cameraController2.takePicture(outputFileOptions, cameraExecutor, new ImageSavedCallback(4, cameraTransPreviewActivity, file2));
                    return;
                }
                return;
            default:
                int i3 = CameraTransPreviewActivity.sessionId;
                BaseApplication baseApplication = BaseApplication.currentApp;
                Checks.checkNotNull(baseApplication);
                baseApplication.getDelegate();
                MMKV mmkv = MmkvHolder.mMMKV;
                // MmkvHolder.mMMKV must be initialised before this branch runs, or
                // throwUninitialized reports it.
                if (mmkv == null) {
                    Checks.throwUninitialized("mMMKV");
                    throw null;
                }
                int i4 = 0;
                // Explain the gallery permission once before asking for it
                if (!mmkv.getBoolean("has_notice_gallery_permission", false)) {
                    String string = cameraTransPreviewActivity.getString(R.string.title_notice);
                    Checks.checkNotNullValue(string, "getString(...)");
                    String string2 = cameraTransPreviewActivity.getString(R.string.label_notice_gallery_permission);
                    Checks.checkNotNullValue(string2, "getString(...)");
                    String string3 = cameraTransPreviewActivity.getString(R.string.title_cancel);
                    Checks.checkNotNullValue(string3, "getString(...)");
                    BackgroundTask backgroundTask = new BackgroundTask(10);
                    String string4 = cameraTransPreviewActivity.getString(R.string.title_confirm);
                    Checks.checkNotNullValue(string4, "getString(...)");
                    // Cancel runs a BackgroundTask built with 10, and confirm runs a
                    // CameraBindTask bound to the activity.
                    DialogHelper.showCustomActionDialog(cameraTransPreviewActivity, string, string2, string3, backgroundTask, string4, new CameraBindTask(cameraTransPreviewActivity, i4), 22.0f, 18.0f, 1);
                    return;
                }
                // Once the notice flag is true, the permission is requested directly with a
                // consumer that opens the crop screen for the Uri it gets.
                cameraTransPreviewActivity.requestGalleryPermission(new CameraTransResultConsumer(cameraTransPreviewActivity, 0));
                return;
        }
    }
}
