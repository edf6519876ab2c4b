package com.ixbebex.ui.link;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.ixbebex.cn.AppStartTest;
import com.ixbebex.cn.CnMainActivity;
import com.ixbebex.i18n.R;
import com.ixbebex.ui.login.QrcodeLoginConfirmActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import app.login.email.EmailLoginTest;
import user.UserManager;

/** QR scan from the mine page: a QR code in a picked picture or in the back camera's frame goes on to the QR login confirmation. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class QrCodeScanTest {

    /** The next test starts signed out, as a first start does (the app keeps the user in static state). */
    @After
    public void signOut() throws InterruptedException {
        UserManager.INSTANCE.logout();
        AppStartTest.idle();
    }

    /** A picture of a QR code holding text. */
    private static Bitmap qrBitmap(String text) throws Exception {
        // The code is encoded at 300×300, the same size as the bitmap, so each matrix cell maps to
        // one pixel: set cells become black, the rest white.
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300);
        Bitmap bitmap = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 300; x++) {
            for (int y = 0; y < 300; y++) {
                bitmap.setPixel(x, y, matrix.get(x, y) ? Color.BLACK : Color.WHITE);
            }
        }
        return bitmap;
    }

    /** A PNG of a QR code holding text, in the app's cache folder. */
    private static Uri qrPicture(Activity activity, String text) throws Exception {
        Bitmap bitmap = qrBitmap(text);
        // The file name is fixed, so each call overwrites the previous picture.
        File file = new File(activity.getCacheDir(), "qr.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument has no effect and the code reads back
            // exactly.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }

    /** Signed in as email, mine page, scan button, camera notice: the scan screen. */
    private static QrCodeScanActivity openScan(String email) throws Exception {
        CnMainActivity main = AppStartTest.startAccepted();
        EmailLoginTest.signUp(main, email, "secret123");
        // The camera permission is granted up front, and one back-facing camera is registered with
        // id "0", so the scan screen finds a back camera.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        CameraCharacteristics back = ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf(back).set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK);
        shadowOf((CameraManager) main.getSystemService(Context.CAMERA_SERVICE)).addCamera("0", back);
        // The scan button is on the "notvip" child of the mine page, shown to a user without
        // premium.
        Fragment mine = main.getMainFragmentAdapter().mineFragment.getChildFragmentManager().findFragmentByTag("notvip");
        mine.requireView().findViewById(R.id.scan).performClick();
        // The latest dialog is the camera notice. Its primary button lets the scan screen start.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_primary).performClick();
        AppStartTest.idle();
        // The scan screen is started from the main activity, so its intent is queued there.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(QrCodeScanActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(QrCodeScanActivity.class, intent).setup().get();
    }

    @Test
    public void pickedQrPictureGoesToQrLogin() throws Exception {
        QrCodeScanActivity scan = openScan("scan@example.com");
        scan.findViewById(R.id.galleryButton).performClick();
        // The gallery notice comes first. Confirming it starts the picker.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_primary).performClick();
        Intent pick = shadowOf(scan).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        // The picked PNG comes back as the picker's RESULT_OK result, as a real gallery pick
        // would.
        shadowOf(scan).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(qrPicture(scan, "qrlogin:abc123")));
        AppStartTest.idle();

        Intent confirm = shadowOf(scan).getNextStartedActivity();
        assertEquals(QrcodeLoginConfirmActivity.class.getName(), confirm.getComponent().getClassName());
        assertEquals("qrlogin:abc123", confirm.getStringExtra("data"));
        assertTrue(scan.isFinishing());
    }

    @Test
    public void cameraQrCodeGoesToQrLogin() throws Exception {
        QrCodeScanActivity scan = openScan("camera@example.com");
        View status = scan.findViewById(R.id.scanStatusText);
        // A frame without a code: the screen asks for one.
        scan.camera.onFrame(Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888));
        // Blocks until an empty task on the analysis executor has run, then idles the main looper
        // so results posted there are applied.
        scan.analysisExecutor.submit(() -> { }).get();
        AppStartTest.idle();
        assertEquals(View.VISIBLE, status.getVisibility());

        // A frame that does hold a code.
        scan.camera.onFrame(qrBitmap("qrlogin:cam456"));
        scan.analysisExecutor.submit(() -> { }).get();
        AppStartTest.idle();
        Intent confirm = shadowOf(scan).getNextStartedActivity();
        assertEquals(QrcodeLoginConfirmActivity.class.getName(), confirm.getComponent().getClassName());
        assertEquals("qrlogin:cam456", confirm.getStringExtra("data"));
        // Once a code is found, the prompt is hidden again.
        assertEquals(View.GONE, status.getVisibility());
        assertTrue(scan.isFinishing());
    }
}
