/*
 * Click handler for the two buttons of the OCR server add dialog, with kind choosing the branch.
 * The connect branch checks login, URL and a 16-character key, shows a loading indicator, and
 * points OcrPartnerNet at the URL. It then sends a ServerInfoRequest holding the app version code,
 * the current time, and that time encoded natively with the key, and hands the main-thread result
 * to a CompositeObserver. The submit branch runs the same checks and then, only while the dialog's
 * urlChanged flag is false, schedules an AreaSaveTask on the io scheduler. Connect clears that
 * flag before it sends.
 */
package app.ocr.server2;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.ixbebex.a11y.FloatingWindowService;
import com.ixbebex.db.entity.OcrServerItem;
import com.ixbebex.i18n.R;
import com.ixbebex.nativelib.NativeLib;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import ocr.grpc.LiteMessageBuilderE;

import net.ixbebex.ocrapi.grpc.ServerInfoRequest;

import app.account.ActionConsumer;
import app.capture.ocr.AreaSaveTask;
import camera.CameraEntry;
import app.ocr.callbacks.OverlayActionHandler;
import app.dialog.DialogHelper;
import app.dispatch.SwitchDispatcher;
import app.helper.CommonUtils;
import app.loading.LoadingOverlay;
import app.mocr.ScreenTaskRouter;
import observers.CompositeObserver;
import app.ocr.OcrPartnerNet;
import app.scheduler.SchedulerProvider;
import user.UserManager;
import app.ocr.server.TaskRouter;
import kotlin.text.Charsets;
import strings.StringUtils;

public final class OcrButtonClickListener implements View.OnClickListener {
    /**
     * Kind 0 runs connect and any other value runs submit; OcrServerAddDialog passes 0 for
     * connectButton and 1 for submitButton.
     */
    public final int kind;

    public final OcrServerAddDialog dialog;
    public final CameraEntry binding;

    public OcrButtonClickListener(OcrServerAddDialog dialog, CameraEntry binding, int kind) {
        this.kind = kind;
        this.dialog = dialog;
        this.binding = binding;
    }

    @Override
    public void onClick(View v) {
        switch (this.kind) {
            case 0: {
                OcrServerAddDialog dialog = this.dialog;
                // The flag is passed to every postShowMessage call, and at the loading step it
                // chooses between the floating-window overlay and a loading dialog.
                final boolean cancelable_b = dialog.cancelable;

                String tips = "";
                Context context_a = dialog.getContext();
                // Each failed check posts its message on the main looper and returns before any
                // network or save work starts.
                if (!UserManager.isLoggedIn()) {
                    tips = dialog.getContext().getString(R.string.tips_no_login);
                    CommonUtils.postShowMessage(cancelable_b, context_a, tips, new Handler(Looper.getMainLooper()));
                    return;
                }

                String urlStr = ((EditText) binding.url).getText().toString();
                String privateKet = ((EditText) binding.key).getText().toString();
                if (urlStr.length() == 0 || !OcrServerAddDialog.isValidHttpUrl(urlStr)) {
                    tips = dialog.getContext().getString(R.string.title_ocr_windows_url_invalid);
                    CommonUtils.postShowMessage(cancelable_b, context_a, tips, new Handler(Looper.getMainLooper()));
                    return;
                }
                // The key must be exactly 16 characters and not blank; sixteen spaces have length
                // 16 but are still rejected.
                if (StringUtils.isBlank(privateKet) || privateKet.length() != 16) {
                    tips = dialog.getContext().getString(R.string.title_ocr_windows_security_key_invalid);
                    CommonUtils.postShowMessage(cancelable_b, context_a, tips, new Handler(Looper.getMainLooper()));
                    return;
                }
                // Cleared before connecting, so a later submit passes its urlChanged check.
                dialog.urlChanged = false;

                // Show the loading indicator, inside the floating window when running as an overlay
                Context ctx = dialog.getContext();
                if (cancelable_b) {
                    FloatingWindowService service = FloatingWindowService.instance;
                    // In overlay mode the loading overlay attaches to the floating window service
                    // when an instance exists, and otherwise to the dialog's context.
                    LoadingOverlay.show(service != null ? service.getService() : ctx);
                } else {
                    try {
                        // The context is cast to FragmentActivity; any exception here is
                        // swallowed, so the connect goes ahead without a loading dialog.
                        DialogHelper.showLoadingDialog((FragmentActivity) ctx, "");
                    } catch (Exception e) {
                    }
                }
                // The old connection is dropped first so the channel used below targets urlStr.
                OcrPartnerNet.disconnect();
                OcrPartnerNet.connect(urlStr);
                // The current time is encoded natively with the security key
                String clientTime = String.valueOf(System.currentTimeMillis());
                // The time string and the key are both passed as UTF-8 bytes; the plain time and
                // the returned bytes both go into the request.
                byte[] iv = NativeLib.INSTANCE.its_encode(clientTime.getBytes(Charsets.UTF_8), privateKet.getBytes(Charsets.UTF_8));
                // ByteString.copyFrom copies the bytes into an immutable ByteString.
                ByteString data = ByteString.copyFrom(iv, 0, iv.length);
                LiteMessageBuilderE appVersionObserver = ServerInfoRequest.newBuilder();
                // Stays 0 if the package lookup throws.
                long versionCode = 0;
                try {
                    Context context = dialog.getContext();
                    PackageManager manager = context.getPackageManager();
                    PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);
                    // From API 28 the long version code is read; older releases only offer the int
                    // field.
                    if (Build.VERSION.SDK_INT >= 28) {
                        versionCode = info.getLongVersionCode();
                    } else {
                        versionCode = info.versionCode;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // ensureMutable is called before each direct write to the builder's instance, so
                // every field is set on a mutable message.
                appVersionObserver.ensureMutable();
                ServerInfoRequest.applyClientVersion((ServerInfoRequest) appVersionObserver.instance, versionCode);
                appVersionObserver.ensureMutable();
                ServerInfoRequest.applyPlaintext((ServerInfoRequest) appVersionObserver.instance, clientTime);
                appVersionObserver.ensureMutable();
                ServerInfoRequest.applyCiphertext((ServerInfoRequest) appVersionObserver.instance, data);
                ServerInfoRequest appVersionRequest = (ServerInfoRequest) appVersionObserver.build();
                // The request is sent on the io scheduler and results are observed on the main
                // thread, so the handlers below may touch the dialog's views.
                io.reactivex.Observable observable = OcrPartnerNet.getChannel(appVersionRequest);
                // The three handlers receive the dialog, the URL and the binding so they can act
                // on the connect result.
                observable.subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(SchedulerProvider.mainThread())
                        .subscribe(new CompositeObserver(
                                new ActionConsumer(new SwitchDispatcher(dialog, urlStr, binding, 17), 21),
                                new ActionConsumer(new TaskRouter(dialog, 12), 22),
                                new ScreenTaskRouter(9))
                        );
                return;
            }
            default: {
                OcrServerAddDialog dialog = this.dialog;
                final boolean cancelable_b = dialog.cancelable;
                String tips = "";
                OcrServerItem serverItem;
                if (!UserManager.isLoggedIn()) {
                    tips = dialog.getContext().getString(R.string.tips_no_login);
                    CommonUtils.postShowMessage(cancelable_b, dialog.getContext(), tips, new Handler(Looper.getMainLooper()));
                    return;
                }
                // Only the URL is trimmed; the key is checked exactly as typed.
                String urlStr = StringUtils.trim(((EditText) binding.url).getText().toString()).toString();
                String privateKet = ((EditText) binding.key).getText().toString();
                if (urlStr.length() == 0 || !OcrServerAddDialog.isValidHttpUrl(urlStr)) {
                    tips = dialog.getContext().getString(R.string.title_ocr_windows_url_invalid);
                    CommonUtils.postShowMessage(cancelable_b, dialog.getContext(), tips, new Handler(Looper.getMainLooper()));
                    return;
                }
                if (StringUtils.isBlank(privateKet) || privateKet.length() != 16) {
                    tips = dialog.getContext().getString(R.string.title_ocr_windows_security_key_invalid);
                    CommonUtils.postShowMessage(cancelable_b, dialog.getContext(), tips, new Handler(Looper.getMainLooper()));
                    return;
                }

                // Saving proceeds only while urlChanged is false; for a new item serverItem or its
                // id is null, so a null id is passed on.
                if (!dialog.urlChanged) {
                    serverItem = dialog.serverItem;
                    Long id = serverItem != null ? serverItem.getId() : null;
                    OverlayActionHandler onChecked = new OverlayActionHandler(dialog, urlStr, privateKet, v, 3);
                    try {
                        // Any exception thrown while scheduling is logged and the click ends
                        // without a user message.
                        io.reactivex.schedulers.Schedulers.io().scheduleDirect(new AreaSaveTask(urlStr, id, onChecked, 28));
                        return;
                    } catch (Exception e) {
                        CommonUtils.logWithPrefix("checkUrlIsDuplicate error:", e.getLocalizedMessage(), "OcrPartnerManager", e);
                        return;
                    }
                }
                // Reached when urlChanged is true: the user is told the URL changed and nothing is
                // saved.
                tips = dialog.getContext().getString(R.string.title_ocr_windows_url_changed);
                CommonUtils.postShowMessage(cancelable_b, dialog.getContext(), tips, new Handler(Looper.getMainLooper()));
                return;
            }
        }
    }
}
