/*
 * Handles clicks on a row of the OCR server list; the kind code picks the action. Kind 0 asks for
 * confirmation and, on confirm, runs TaskRunnable kind 0, which passes the item's id to an action
 * task on the IO scheduler. Any other kind checks the item's server. It reconnects the shared
 * OcrPartnerNet channel to the item's URL and builds a ServerInfoRequest carrying the app version,
 * a timestamp, and that timestamp encoded with the item's security key. It then subscribes
 * UsabilityCheckCallback handlers that run on the main thread. The adapter's enableToast flag
 * chooses between overlay-style and activity-style dialogs and loading indicators.
 */
package app.ocr.server2;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.ixbebex.a11y.FloatingWindowService;
import com.ixbebex.db.entity.OcrServerItem;
import com.ixbebex.i18n.R;
import com.ixbebex.nativelib.NativeLib;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import ocr.grpc.LiteMessageBuilderE;

import java.nio.charset.Charset;
import java.util.concurrent.ExecutorService;

import net.ixbebex.ocrapi.grpc.ServerInfoRequest;

import app.activity.BackgroundExecutors;
import app.callback.CancelListener;
import app.account.ActionConsumer;
import app.dialog.DialogHelper;
import app.helper.CommonUtils;
import app.mocr.ScreenTaskRouter;
import session.SessionTag;
import app.ocr.OcrPartnerNet;
import app.loading.LoadingOverlay;
import kotlin.jvm.internal.Intrinsics;
import app.rx.Schedulers;
import app.scheduler.SchedulerProvider;
import io.reactivex.Observable;
import observers.CompositeObserver;
import user.UserManager;
import kotlin.text.Charsets;

public final class OcrServerClickListener implements View.OnClickListener {
    public final int kind;
    public final OcrServerItem item;
    public final OcrServerAdapter host;
    public final OcrServerPresenter listener;

    public OcrServerClickListener(OcrServerAdapter ocrServerAdapter, OcrServerItem ocrServerItem, OcrServerPresenter ocrServerPresenter, int i) {
        this.kind = i;
        this.host = ocrServerAdapter;
        this.item = ocrServerItem;
        this.listener = ocrServerPresenter;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                OcrServerAdapter ocrServerAdapter = this.host;
                boolean enableToast = ocrServerAdapter.enableToast;
                Context context = ocrServerAdapter.context;
                String string = context.getString(R.string.title_ocr_windows_confirm_delete);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");

                CancelListener cancelListener = new CancelListener(0);

                // Only confirming the dialog runs this task; the cancel listener is used for the
                // other choice.
                TaskRunnable taskRunnable = new TaskRunnable(0, this.item, this.listener);

                // Both helpers take the same arguments; enableToast, the same flag that later
                // picks the loading indicator, decides which one is used.
                if (enableToast) {
                    app.ui.settings.DialogHelper.INSTANCE.showTipsDialog(context, string, cancelListener, taskRunnable);
                    return;
                } else {
                    DialogHelper.showNoticeDialog(context, string, cancelListener, taskRunnable);
                    return;
                }
            }
            default: {
                OcrServerAdapter ocrServerAdapter = this.host;
                boolean enableToast = ocrServerAdapter.enableToast;
                Context context = ocrServerAdapter.context;
                UserManager userManager = UserManager.INSTANCE;

                // If the user is not logged in, a message is posted and the method returns before
                // any loading indicator or network work.
                if (!UserManager.isLoggedIn()) {
                    String message = context.getString(R.string.tips_no_login);
                    Intrinsics.checkNotNullExpressionValue(message, "getString(...)");

                    CommonUtils.postShowMessage(enableToast, context, message, new Handler(Looper.getMainLooper()));
                    return;
                }

                Intrinsics.checkNotNullParameter(context, "context");

                if (enableToast) {
                    FloatingWindowService floatingWindowService = FloatingWindowService.instance;
                    // While the floating window service exists, the overlay is attached to its
                    // service rather than to the adapter's context.
                    LoadingOverlay.show(floatingWindowService != null ? floatingWindowService.getService() : context);
                } else {
                    try {
                        // The cast assumes an activity context; any failure here is swallowed, so
                        // the check still goes ahead without a loading dialog.
                        DialogHelper.showLoadingDialog((FragmentActivity) context, "");
                    } catch (Exception unused) {
                    }
                }

                SessionTag client = OcrPartnerNet.sessionTag;
                // The old connection is dropped first, so the connect that follows targets this
                // item's URL instead of the previous server.
                OcrPartnerNet.disconnect();
                OcrPartnerNet.connect(this.item.getUrl());

                // The current time in milliseconds, as decimal text, is sent twice: as plaintext
                // and, after encoding with the security key, as ciphertext.
                String timestamp = String.valueOf(System.currentTimeMillis());
                NativeLib nativeLib = NativeLib.INSTANCE;
                Charset charset = Charsets.UTF_8;
                byte[] bytes = timestamp.getBytes(charset);
                Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
                byte[] keyBytes = this.item.getSecurityKey().getBytes(charset);
                Intrinsics.checkNotNullExpressionValue(keyBytes, "getBytes(...)");
                byte[] independentContext = nativeLib.its_encode(bytes, keyBytes);
                ByteString emptyString = ByteString.EMPTY;
                // copyFrom copies the whole encoded array into an immutable ByteString for the
                // request field.
                ByteString independentContext2 = ByteString.copyFrom(independentContext, 0, independentContext.length);

                LiteMessageBuilderE independentContext3 = ServerInfoRequest.newBuilder();
                Intrinsics.checkNotNullParameter(context, "context");

                long versionCode;
                try {
                    PackageManager packageManager = context.getPackageManager();
                    Intrinsics.checkNotNullExpressionValue(packageManager, "getPackageManager(...)");
                    PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
                    Intrinsics.checkNotNullExpressionValue(packageInfo, "getPackageInfo(...)");
                    // API 28 and later read the long version code; older devices fall back to the
                    // int versionCode field.
                    versionCode = Build.VERSION.SDK_INT >= 28 ? packageInfo.getLongVersionCode() : packageInfo.versionCode;
                } catch (Exception e) {
                    e.printStackTrace();
                    // If the package lookup fails, the request still goes out with version 0.
                    versionCode = 0;
                }

                // ensureMutable comes before each setter so that the builder's instance can be
                // written; the same pattern repeats for every field.
                independentContext3.ensureMutable();
                ServerInfoRequest.applyClientVersion((ServerInfoRequest) independentContext3.instance, versionCode);

                independentContext3.ensureMutable();
                ServerInfoRequest.applyPlaintext((ServerInfoRequest) independentContext3.instance, timestamp);

                independentContext3.ensureMutable();
                ServerInfoRequest.applyCiphertext((ServerInfoRequest) independentContext3.instance, independentContext2);

                Observable request = OcrPartnerNet.getChannel((ServerInfoRequest) independentContext3.build());
                ExecutorService executor = BackgroundExecutors.executor;
                // The request runs on the IO scheduler and delivers its results on the main
                // thread.
                Observable scheduled = request.subscribeOn(Schedulers.IO).observeOn(SchedulerProvider.mainThread());
                // The same UsabilityCheckCallback class serves success (code 0) and error (code
                // 1), and each is wrapped in an ActionConsumer for the observer.
                UsabilityCheckCallback successCallback = new UsabilityCheckCallback(this.host, this.listener, 0);
                ActionConsumer onSuccess = new ActionConsumer(successCallback, 25);
                UsabilityCheckCallback errorCallback = new UsabilityCheckCallback(this.host, this.listener, 1);
                ActionConsumer onError = new ActionConsumer(errorCallback, 26);
                ScreenTaskRouter onComplete = new ScreenTaskRouter(10);
                scheduled.subscribe(new CompositeObserver(onSuccess, onError, onComplete));
                return;
            }
        }
    }
}
