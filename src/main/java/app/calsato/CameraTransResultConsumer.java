/*
 * Receives results for the camera preview screen, with the id from the constructor deciding how
 * the value is read. Ids 0 and 1 both treat it as a Uri, which must be non-null, and start the
 * crop activity with it under PHOTO_URI. Any other id treats it as a Boolean and finishes the
 * activity when it is false, leaving it open when true.
 */
package app.calsato;

import android.content.Intent;
import android.net.Uri;

import com.ixbebex.ui.camera_trans.CameraTransPreviewActivity;
import com.ixbebex.ui.camera_trans.CalsaToCropActivity;

import consumers.CallbackAware;
import runtime.Checks;

public final class CameraTransResultConsumer implements CallbackAware {
    // 0 and 1 open the crop screen for a picked image, anything else handles a permission result
    public final int id;
    public final CameraTransPreviewActivity activity;

    public CameraTransResultConsumer(CameraTransPreviewActivity cameraTransPreviewActivity, int i) {
        this.id = i;
        this.activity = cameraTransPreviewActivity;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.id;
        CameraTransPreviewActivity cameraTransPreviewActivity = this.activity;
        switch (i) {
            case 0:
                // A value of another type fails here with ClassCastException; a null passes the
                // cast and fails at checkNotNull instead.
                Uri uri = (Uri) obj;
                int i2 = CameraTransPreviewActivity.sessionId;
                Checks.checkNotNull(uri);
                Intent intent = new Intent(cameraTransPreviewActivity, CalsaToCropActivity.class);
                intent.putExtra("PHOTO_URI", uri);
                cameraTransPreviewActivity.startActivity(intent);
                return;
            case 1:
                Uri uri2 = (Uri) obj;
                int i3 = CameraTransPreviewActivity.sessionId;
                Checks.checkNotNull(uri2);
                Intent intent2 = new Intent(cameraTransPreviewActivity, CalsaToCropActivity.class);
                intent2.putExtra("PHOTO_URI", uri2);
                cameraTransPreviewActivity.startActivity(intent2);
                return;
            default:
                // Unboxing a null Boolean would throw, so this branch needs a non-null result.
                Boolean bool = (Boolean) obj;
                int i4 = CameraTransPreviewActivity.sessionId;
                if (!bool.booleanValue()) {
                    cameraTransPreviewActivity.finish();
                }
                return;
        }
    }
}
