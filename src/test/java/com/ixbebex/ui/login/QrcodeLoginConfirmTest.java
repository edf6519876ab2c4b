package com.ixbebex.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.ixbebex.cn.AppStartTest;
import com.ixbebex.cn.CnMainActivity;
import com.ixbebex.i18n.R;
import com.ixbebex.ui.link.QrCodeScanActivity;
import com.ixbebex.ui.settings.AccountSettingsTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import app.login.email.EmailLoginTest;
import backend.BackendServer;
import builders.QrCodeStatus;

/** QR-code login of the desktop app, confirmed on the phone: mine page scan, picture of the code, confirm. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class QrcodeLoginConfirmTest {

    /** A picture of the QR code that holds text, as the user saves a screenshot of it. */
    static Uri qrPicture(String text) throws Exception {
        // 400×400 here, the same size as the bitmap, so each cell maps to one pixel.
        BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 400, 400);
        Bitmap bitmap = Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 400; x++) {
            for (int y = 0; y < 400; y++) {
                bitmap.setPixel(x, y, m.get(x, y) ? Color.BLACK : Color.WHITE);
            }
        }
        // The file goes in the application's cache under a fixed name, so each call overwrites it.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "qr.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }

    @Test
    public void confirmDesktopLoginFromScannedPicture() throws Exception {
        CnMainActivity main = AppStartTest.startAccepted();
        EmailLoginTest.signUp(main, "scanner@example.com", "secret123");
        // qr[1] is the text put into the picture; qr[0] is the key its status is looked up by
        // after the confirm.
        String[] qr = BackendServer.applyQrCode();
        // Granting the camera permission up front lets the scan screen open after the notice.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);

        Fragment mine = main.getMainFragmentAdapter().mineFragment.getChildFragmentManager().findFragmentByTag("notvip");
        mine.requireView().findViewById(R.id.scan).performClick();
        AppStartTest.idle();
        // The first scan explains the camera permission; the user confirms.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_primary).performClick();
        AppStartTest.idle();
        // next skips other started activities until it finds the scan screen.
        QrCodeScanActivity scan = AccountSettingsTest.next(QrCodeScanActivity.class);
        scan.findViewById(R.id.galleryButton).performClick();
        // The first pick explains the gallery permission; the user confirms.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_primary).performClick();
        AppStartTest.idle();
        ShadowActivity.IntentForResult pick = shadowOf(scan).getNextStartedActivityForResult();
        // The scanned picture carries qr[1], the code's text from the backend.
        shadowOf(scan).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(qrPicture(qr[1])));
        AppStartTest.idle();

        QrcodeLoginConfirmActivity confirm = AccountSettingsTest.next(QrcodeLoginConfirmActivity.class);
        View submit = confirm.findViewById(R.id.submitButton);
        assertEquals(View.VISIBLE, submit.getVisibility());
        // The screen reads from the close control at the top down to the title, Confirm and Cancel.
        int previous = -1;
        for (int id : new int[] {R.id.close, R.id.txt_title, R.id.submitButton, R.id.canButton}) {
            int[] at = new int[2];
            // getLocationOnScreen fills [x, y]; only y is compared.
            confirm.findViewById(id).getLocationOnScreen(at);
            assertTrue(at[1] > previous);
            previous = at[1];
        }
        submit.performClick();
        AppStartTest.idle();
        // The backend marks the code AGREED only after the confirm goes through.
        assertEquals(QrCodeStatus.AGREED, BackendServer.qrCodeStatus(qr[0]));
        assertTrue(confirm.isFinishing());
    }
}
