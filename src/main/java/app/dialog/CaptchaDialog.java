/*
 * Shows a captcha image fetched from the user service and lets the user refresh it or submit a
 * typed code. onCreateDialog gives a centred window, and onCreateView inflates the layout and
 * gathers its required views into binding. onViewCreated relies on that binding: it fetches the
 * first captcha and attaches the two click listeners. requestCaptcha runs the gRPC call off the
 * main thread and hands the response or error to CaptchaResultHandler, which draws the image or
 * shows a toast.
 */
package app.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;

import com.ixbebex.i18n.R;
import com.ixbebex.nativelib.NativeLib;
import com.ixbebex.proto.GetCaptchaRequest;
import com.ixbebex.proto.UserContext;
import com.google.protobuf.GeneratedMessageLite;

import java.util.concurrent.ExecutorService;

import api.grpc.dispatch.CaptchaCall;
import api.grpc.dispatch.FileUploadClient;
import app.activity.BackgroundExecutors;
import app.callback.OcrModeCompareBinding;
import app.customerservice.CallbackDispatcher;
import app.database.dao.MmkvHolder;
import functions.ResultCallback;
import app.locale.AppUtils;
import app.ocr.util.OcrUtils;
import app.scheduler.SchedulerProvider;
import io.reactivex.schedulers.Schedulers;
import app.scope.Consumer2;
import user.UserManager;
import io.reactivex.Observable;
import app.subscribe.ObservableWrapper;
import builders.CaptchaRequestBuilder;
import builders.UserServiceGrpc;
import base.BaseDialog;
import app.viewscope.ViewScopes;

public final class CaptchaDialog extends BaseDialog {
    /**
     * Null until onCreateView runs; the listeners and CaptchaResultHandler read their views from
     * it.
     */
    public OcrModeCompareBinding binding;
    public ResultCallback resultHandler;

    public final void requestCaptcha() {
        FileUploadClient fileUploadClient = FileUploadClient.emptyFetcher;
        CaptchaRequestBuilder newBuilder = GetCaptchaRequest.newBuilder();
        UserContext buildUserContext = UserManager.INSTANCE.buildUserContext();
        newBuilder.setContext(buildUserContext);
        // Both fields are set before build(), since a built protobuf message is immutable; the
        // sign comes from NativeLib using AppUtils.overlayFlagSupported.
        String sign = NativeLib.INSTANCE.generateSign(AppUtils.overlayFlagSupported);
        newBuilder.setSign(sign);
        GetCaptchaRequest getCaptchaRequest = (GetCaptchaRequest) newBuilder.build();
        // Login state only changes the flag passed to CaptchaCall, 0 for a logged-in user and 1
        // otherwise; both paths use a blocking UserService stub on MmkvHolder's channel.
        Observable verifyCheckRx = UserManager.isLoggedIn() ? MmkvHolder.callRx(fileUploadClient, UserServiceGrpc.newBlockingStub(MmkvHolder.getChannel()), new CaptchaCall(getCaptchaRequest, 0)) : MmkvHolder.callRx(fileUploadClient, UserServiceGrpc.newBlockingStub(MmkvHolder.getChannel()), new CaptchaCall(getCaptchaRequest, 1));
        ExecutorService executorService = BackgroundExecutors.executor;
        // The call runs on the io scheduler and results arrive on the main thread, so the handlers
        // may update views; the ViewScopes scope ties the subscription to the dialog's lifecycle
        // up to ON_DESTROY.
        final ObservableWrapper observableWrapper = new ObservableWrapper(0, verifyCheckRx.subscribeOn(Schedulers.io()).observeOn(SchedulerProvider.mainThread()), (Consumer2) ViewScopes.bindUntil(this, getLifecycle(), Lifecycle.Event.ON_DESTROY).payload);
        // Type 0 renders the captcha token into the image; type 1 logs the fetch failure and shows
        // a generic error toast.
        CaptchaResultHandler successHandler = new CaptchaResultHandler(this, 0);
        CallbackDispatcher callbackDispatcher = new CallbackDispatcher(successHandler, 11);
        CaptchaResultHandler captchaResultHandler = new CaptchaResultHandler(this, 1);
        CallbackDispatcher callbackDispatcher2 = new CallbackDispatcher(captchaResultHandler, 12);
        observableWrapper.subscribe(callbackDispatcher, callbackDispatcher2);
    }

    @Override // base.BaseDialog
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup) {
        int missingId;
        View root = LayoutInflater.from(requireContext()).inflate(R.layout.dialog_captcha, viewGroup, false);
        // Each required view is looked up in turn, and the first one missing sets missingId and
        // ends in the exception below, so the layout must contain all seven ids.
        EditText captchaCode = (EditText) OcrUtils.findViewByIdRecursive(root, R.id.captchaCode);
        if (captchaCode != null) {
            ImageView charImage = (ImageView) OcrUtils.findViewByIdRecursive(root, R.id.charImage);
            if (charImage != null) {
                TextView errorTips = (TextView) OcrUtils.findViewByIdRecursive(root, R.id.errorTips);
                if (errorTips != null) {
                    TextView verifyCodeButton = (TextView) OcrUtils.findViewByIdRecursive(root, R.id.getVerifyCodeButton);
                    if (verifyCodeButton != null) {
                        LinearLayout signinWrap = (LinearLayout) OcrUtils.findViewByIdRecursive(root, R.id.signinWrap);
                        if (signinWrap != null) {
                            TextView submitButton = (TextView) OcrUtils.findViewByIdRecursive(root, R.id.submitButton);
                            if (submitButton != null) {
                                TextView titleView = (TextView) OcrUtils.findViewByIdRecursive(root, R.id.txt_title);
                                if (titleView != null) {
                                    // signinWrap and txt_title must exist but are not kept;
                                    // binding holds the root, the code field, the image, the error
                                    // tips and both buttons.
                                    this.binding = new OcrModeCompareBinding((LinearLayout) root, captchaCode, charImage, errorTips, verifyCodeButton, submitButton, 5);
                                    LinearLayout rootLayout = (LinearLayout) root;
                                    return rootLayout;
                                }
                                missingId = R.id.txt_title;
                            } else {
                                missingId = R.id.submitButton;
                            }
                        } else {
                            missingId = R.id.signinWrap;
                        }
                    } else {
                        missingId = R.id.getVerifyCodeButton;
                    }
                } else {
                    missingId = R.id.errorTips;
                }
            } else {
                missingId = R.id.charImage;
            }
        } else {
            missingId = R.id.captchaCode;
        }
        // For example, a layout lacking errorTips fails with a message naming that id by its full
        // resource name.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        Dialog dialog = new Dialog(requireActivity(), R.style.A11yPermissionDialog);
        Window window = dialog.getWindow();
        if (window != null) {
            // 17 is Gravity.CENTER; when the window is null the placement is left as it is.
            window.setGravity(17);
        }
        return dialog;
    }

    @Override // base.BaseDialog
    public final void onViewCreated(View view) {
        // The captcha is fetched as soon as the view exists; the view in binding.lock then
        // refetches it and binding.callback submits the code.
        requestCaptcha();
        ((TextView) this.binding.lock).setOnClickListener(new CaptchaSubmitClickListener(this, 0));
        ((TextView) this.binding.callback).setOnClickListener(new CaptchaSubmitClickListener(this, 1));
    }
}
