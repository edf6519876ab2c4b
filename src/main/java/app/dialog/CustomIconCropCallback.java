package app.dialog;

import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;

import com.ixbebex.i18n.R;
import com.ixbebex.nativelib.NativeLib;
import com.ixbebex.proto.GetFileUploadTokenRequest;
import com.ixbebex.ui.common.PopSelectAndCropPictureActivity;

import java.io.File;

import api.grpc.dispatch.FileUploadClient;
import app.activity.Logger;
import app.locale.AppUtils;
import builders.FileFormat;
import builders.GetFileUploadTokenRequestBuilder;
import io.reactivex.schedulers.Schedulers;
import user.UserManager;

/**
 * The crop activity's answer for a new floating-button icon (the crop contract gives true once the
 * image was cropped into target): the loading dialog shows, an upload token is asked for, the
 * cropped PNG goes to the storage URL the token names (DialogResultHandler 0), and the result goes
 * to IconUploadCallback (1: send the icon's URL to the user service; 2: report the failure). A
 * crop that did not happen shows the picker's tips again.
 */
public final class CustomIconCropCallback implements ActivityResultCallback<Object> {
    public final Uri target;
    public final PopSelectAndCropPictureActivity activity;

    public CustomIconCropCallback(Uri target, PopSelectAndCropPictureActivity activity) {
        this.target = target;
        this.activity = activity;
    }

    @Override
    public void onActivityResult(Object cropped) {
        if (!Boolean.TRUE.equals(cropped) || target == null) {
            activity.binding.tipsLayout.setVisibility(0);
            return;
        }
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
        // The upload runs on the IO thread right after the token arrives; the callbacks post their
        // UI work to the main thread themselves.
        FileUploadClient.emptyFetcher.fetchUploadToken(request)
                .subscribeOn(Schedulers.io())
                .doOnNext(response -> new DialogResultHandler(0, activity, file).invoke(response))
                .subscribe(onToken::invoke, error -> onError.invoke(error));
    }
}
