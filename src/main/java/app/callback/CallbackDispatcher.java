package app.callback;

import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;

import com.google.android.gms.tasks.OnFailureListener;
import com.ixbebex.i18n.R;
import com.ixbebex.ui.settings.UserProfileEditionActivity;
import com.ixbebex.widget.CertifiableProfileView;

import com.ixbebex.nativelib.NativeLib;
import com.ixbebex.proto.GetFileUploadTokenRequest;
import com.ixbebex.ui.common.PopSelectAndCropPictureActivity;

import java.io.File;

import api.grpc.dispatch.FileUploadClient;
import app.dialog.DialogHelper;
import app.dialog.DialogResultHandler;
import app.dialog.IconUploadCallback;
import app.locale.AppUtils;
import builders.FileFormat;
import builders.GetFileUploadTokenRequestBuilder;
import io.reactivex.schedulers.Schedulers;
import user.UserManager;
import app.activity.Logger;
import app.database.dao.MmkvHolder;
import app.translate.TextLanguageCallback;
import functions.ResultCallback2;

/**
 * Failure side of a task, by kind. Kind 21: identifying the language of text (first) failed; the
 * translation callback (second) gets the error on the main thread, as TextLanguageCallback kind 2
 * hands it on. Kind 28: the avatar crop of the profile screen (first) into the file Uri (second)
 * finished; its result says whether it succeeded. Kind 27: the floating-button icon crop into the
 * file Uri (first) of the picker activity (second) finished; the cropped icon is uploaded.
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
        // Only kind 21 is a failure listener. A dispatcher of any other kind that is registered
        // for failures throws here.
        switch (this.kind) {
            case 21:
                // The input text (first) is logged with the error, so a failed identification can
                // be traced to the text that caused it.
                Logger.error("LanguageIdentificationManager", "identify language error, input:" + this.first + ", " + e);
                // second must be a ResultCallback2. Any other type fails the cast before the error
                // is handed on.
                new TextLanguageCallback((ResultCallback2) this.second, 2).invoke(e);
                return;
            default:
                throw new IllegalStateException("CallbackDispatcher kind " + this.kind);
        }
    }

    @Override
    public void onActivityResult(Object obj) {
        switch (this.kind) {
            case 27:
                {
                    // The crop activity's answer for a new floating-button icon: the loading dialog
                    // shows, an upload token is asked for, the cropped PNG goes to the storage URL the
                    // token names (DialogResultHandler 0), and the result goes to IconUploadCallback
                    // (1: send the icon's URL to the user service; 2: report the failure). A crop
                    // that did not happen shows the picker's tips again.
                    Uri target = (Uri) this.first;
                    PopSelectAndCropPictureActivity activity = (PopSelectAndCropPictureActivity) this.second;
                    // A null or FALSE result and a null target both count as no crop, so only a
                    // confirmed crop reaches the upload.
                    if (!Boolean.TRUE.equals(obj) || target == null) {
                        activity.binding.tipsLayout.setVisibility(0);
                        return;
                    }
                    // target must carry a path, because File rejects a null path with a
                    // NullPointerException.
                    String path = target.getPath();
                    Logger.info(activity.logTag, "updateCustomIcon begin, uid:" + UserManager.getUserBase().getUid() + ", url:" + path);
                    File file = new File(path);
                    DialogHelper.showLoadingDialog(activity, activity.getString(R.string.label_floating_custom_icon_saving));
                    GetFileUploadTokenRequestBuilder builder = GetFileUploadTokenRequest.newBuilder();
                    builder.setContext(UserManager.buildUserContext());
                    builder.setFileName(NativeLib.INSTANCE.generateSign(AppUtils.overlayFlagSupported));
                    builder.setExpireTime(FileFormat.IMAGE_PNG.getNumber());
                    builder.setMaxSize(1);
                    GetFileUploadTokenRequest request = (GetFileUploadTokenRequest) builder.build();
                    IconUploadCallback onToken = new IconUploadCallback(activity, 1);
                    IconUploadCallback onError = new IconUploadCallback(activity, 2);
                    // The upload runs on the IO thread right after the token arrives; the callbacks
                    // post their UI work to the main thread themselves.
                    FileUploadClient.emptyFetcher.fetchUploadToken(request)
                            .subscribeOn(Schedulers.io())
                            .doOnNext(response -> new DialogResultHandler(0, activity, file).invoke(response))
                            .subscribe(onToken::invoke, error -> onError.invoke(error));
                    return;
                }
            case 28:
                {
                    UserProfileEditionActivity activity = (UserProfileEditionActivity) this.first;
                    Uri imgUrl = (Uri) this.second;
                    // obj must be a non-null Boolean. Unlike kind 27, a null result fails the
                    // unboxing here.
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
                // Kinds other than 27 and 28 are not result callbacks and throw.
                throw new IllegalStateException("CallbackDispatcher result kind " + this.kind);
        }
    }
}
