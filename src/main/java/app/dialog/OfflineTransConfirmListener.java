/*
 * Handles the confirm click of a points-purchase dialog. It reads the points entered, rejects any
 * value outside 1 to maxMinutes with a toast, and otherwise sends a signed offline-translation
 * token purchase request over gRPC. The request runs on the io scheduler and its result is
 * delivered on the main thread. Success passes through a dispatcher holding the shared count, the
 * dialog and onSuccess, and failure passes through a purchase error handler holding the count, the
 * context, showTips and onError.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.ixbebex.i18n.R;
import com.ixbebex.nativelib.NativeLib;
import com.ixbebex.proto.PurchaseOfflineTransTokenRequest;
import com.ixbebex.proto.UserContext;

import java.util.Objects;

import builders.PurchaseOfflineTransTokenBuilder;
import builders.UserServiceGrpc;
import app.consumer.CallbackConsumer;
import errors.PurchaseErrorHandler;
import functions.ObserverDefaults;
import app.dispatch.SwitchDispatcher;
import kotlin.jvm.internal.Ref;
import observers.CallbackObserver;
import api.grpc.dispatch.FileUploadClient;
import api.grpc.dispatch.PurchaseOfflineTransTokenCall;
import io.reactivex.schedulers.Schedulers;
import app.database.dao.MmkvHolder;
import io.reactivex.Observable;
import app.engine.select.TokenSelector;
import io.reactivex.android.schedulers.AndroidSchedulers;
import user.UserManager;
import app.locale.AppUtils;

public final class OfflineTransConfirmListener implements View.OnClickListener {
    public final Context context;
    public final Dialog dialog;
    public final int maxMinutes;
    public final TokenSelector onError;
    public final TokenSelector onSuccess;
    /**
     * Passed on to both toasts and to the error handler.
     */
    public final boolean showTips;
    /**
     * The same ref the dialog's text watcher writes; it is set on every click before validation,
     * so it holds even a rejected value.
     */
    public final Ref.IntRef state;

    public OfflineTransConfirmListener(Ref.IntRef intRef, Dialog dialog, Context context, boolean showTips, int maxMinutes, TokenSelector onSuccess, TokenSelector onError) {
        this.state = intRef;
        this.dialog = dialog;
        this.context = context;
        this.showTips = showTips;
        this.maxMinutes = maxMinutes;
        this.onSuccess = onSuccess;
        this.onError = onError;
    }

    @Override
    public final void onClick(View view) {
        int intValue;
        Dialog dialog = this.dialog;
        FileUploadClient fileUploadClient = FileUploadClient.emptyFetcher;
        try {
            // Unparseable or empty input becomes 0 and is then rejected by the check below.
            intValue = Integer.parseInt(((EditText) dialog.findViewById(R.id.input)).getText().toString());
        } catch (Exception unused) {
            intValue = 0;
        }
        Ref.IntRef intRef = this.state;
        intRef.element = intValue;
        Context context = this.context;
        boolean showTips = this.showTips;
        if (intValue <= 0) {
            String string = context.getString(R.string.tips_param_invalid);
            Objects.requireNonNull(string, "getString(...)");
            // Posting to the main looper means the toast is shown from the UI thread, whichever
            // thread runs this click.
            new Handler(Looper.getMainLooper()).post(new ToastRunnable(context, string, showTips, 3));
            return;
        }
        // The entered value is compared to maxMinutes directly; for example, 120 against a limit
        // of 100 is rejected.
        if (intValue > this.maxMinutes) {
            String string2 = context.getString(R.string.tips_param_invalid);
            Objects.requireNonNull(string2, "getString(...)");
            new Handler(Looper.getMainLooper()).post(new ToastRunnable(context, string2, showTips, 3));
            return;
        }
        PurchaseOfflineTransTokenBuilder newBuilder = PurchaseOfflineTransTokenRequest.newBuilder();
        UserManager userManager = UserManager.INSTANCE;
        UserContext buildUserContext = UserManager.buildUserContext();
        // The builder's setters copy the message before writing, so an already built message is
        // not mutated.
        newBuilder.setContext(buildUserContext);
        // The request signature comes from the native library.
        String fetch = NativeLib.INSTANCE.generateSign(AppUtils.overlayFlagSupported);
        newBuilder.setSign(fetch);
        int minutes = intRef.element;
        newBuilder.setUsePoint(minutes);
        PurchaseOfflineTransTokenRequest build = (PurchaseOfflineTransTokenRequest) newBuilder.build();
        // Logged-in users get call variant 1 and others get variant 0; both use the same channel
        // stub and the empty fetcher.
        Observable tokenRequest = UserManager.isLoggedIn() ? MmkvHolder.createTokenObservable(fileUploadClient, UserServiceGrpc.newBlockingStub(MmkvHolder.getChannel()), new PurchaseOfflineTransTokenCall(build, 1)) : MmkvHolder.createTokenObservable(fileUploadClient, UserServiceGrpc.newBlockingStub(MmkvHolder.getChannel()), new PurchaseOfflineTransTokenCall(build, 0));
        // The success and error callbacks both receive the shared count, so they see the points
        // just sent.
        tokenRequest.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new CallbackObserver(new CallbackConsumer(new SwitchDispatcher(intRef, this.onSuccess, dialog, 14), 19), new PurchaseErrorHandler(intRef, context, showTips, this.onError), ObserverDefaults.onComplete));
    }
}
