/*
 * Handles the two outcomes of a media-access request started by DialogActionRunnable, where type 0
 * receives the granted image Uri and type 1 the denial. On a grant it hides the tips layout,
 * creates an empty PNG in the cache directory as the crop target, and registers and launches a
 * one-off activity-result request. That request sends the picked image to CropIntentFactory and
 * routes the result to a CallbackDispatcher that holds the target Uri. On a denial it finishes the
 * activity.
 */
package app.dialog;

import android.net.Uri;
import android.widget.LinearLayout;

import app.callback.CallbackDispatcher;
import consumers.CallbackAware;
import app.grpc.CoinHelpLlmBinding;
import androidx.activity.result.ActivityResultRegistry;

import com.ixbebex.ui.common.PopSelectAndCropPictureActivity;

import java.io.File;
import java.util.UUID;

public final class CustomIconConsumer implements CallbackAware {
    public final int actionType;
    public final PopSelectAndCropPictureActivity activity;

    public CustomIconConsumer(PopSelectAndCropPictureActivity activity, int actionType) {
        this.actionType = actionType;
        this.activity = activity;
    }

    @Override
    public final void accept(Object obj) {
        try {
            switch (this.actionType) {
                case 0:
                    final Uri uri = (Uri) obj;
                    PopSelectAndCropPictureActivity activity = this.activity;
                    CoinHelpLlmBinding s = activity.binding;
                    ((LinearLayout) s.tipsLayout).setVisibility(8);
                    File tempFile = File.createTempFile("custom_icon", ".png", activity.getCacheDir());
                    Uri tempUri = Uri.fromFile(tempFile);

                    ActivityResultRegistry signedUrlUploader = activity.resultRegistry;
                    // A fresh random key for each call keeps every registration distinct, so
                    // repeated picks do not collide on the registry key.
                    String requestId = UUID.randomUUID().toString();
                    signedUrlUploader.register(requestId, new CropIntentFactory(activity, tempUri, 0), new CallbackDispatcher(27, tempUri, activity))
                            .launch(uri);
                    break;
                default:
                    Void result = (Void) obj;
                    this.activity.finish();
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions (from createTempFile) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
