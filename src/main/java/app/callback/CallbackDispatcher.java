package app.callback;

import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;

import com.google.android.gms.tasks.OnFailureListener;
import com.ixbebex.i18n.R;
import com.ixbebex.ui.settings.UserProfileEditionActivity;
import com.ixbebex.widget.CertifiableProfileView;

import app.activity.Logger;
import app.database.dao.MmkvHolder;
import app.translate.TextLanguageCallback;
import functions.ResultCallback2;

/**
 * Failure side of a task, by kind. Kind 21: identifying the language of text (first) failed; the
 * translation callback (second) gets the error on the main thread, as TextLanguageCallback kind 2
 * hands it on. Kind 28: the avatar crop of the profile screen (first) into the file Uri (second)
 * finished; its result says whether it succeeded.
 */
public final class CallbackDispatcher implements OnFailureListener, ActivityResultCallback<Object> {
    public final int kind;
    public final Object first;
    public final Object second;

    public CallbackDispatcher(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void onFailure(Exception e) {
        switch (this.kind) {
            case 21:
                Logger.error("LanguageIdentificationManager", "identify language error, input:" + this.first + ", " + e);
                new TextLanguageCallback((ResultCallback2) this.second, 2).invoke(e);
                return;
            default:
                throw new IllegalStateException("CallbackDispatcher kind " + this.kind);
        }
    }

    @Override
    public void onActivityResult(Object obj) {
        switch (this.kind) {
            case 28:
                {
                    UserProfileEditionActivity activity = (UserProfileEditionActivity) this.first;
                    Uri imgUrl = (Uri) this.second;
                    boolean booleanValue = (Boolean) obj;
                    Integer placeholder = R.drawable.ic_avatar_default;
                    // On success the Uri is stored on the activity before loading, so the image
                    // load reads the same value that is kept for later; on failure the current
                    // avatar is left untouched.
                    if (booleanValue) {
                        activity.avatarUri = imgUrl;
                        CertifiableProfileView certifiableProfileView = activity.getBinding().profileView;
                        MmkvHolder.loadImage(certifiableProfileView, activity, String.valueOf(activity.avatarUri), placeholder, placeholder);
                    } else {
                        int flag = UserProfileEditionActivity.NO_REQUEST;
                    }
                    return;
                }
            default:
                throw new IllegalStateException("CallbackDispatcher result kind " + this.kind);
        }
    }
}
