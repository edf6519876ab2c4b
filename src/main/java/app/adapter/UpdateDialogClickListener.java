/*
 * Handles clicks on UpdateDialogFragment's three buttons, with kind choosing the action: 0
 * declines the update, 1 asks for confirmation in a notice dialog, and any other value starts
 * downloading the new APK. The download path swaps the dialog's panels and builds a download
 * request from the dialog's updateInfo. It then hands the request three DownloadProgressCallback
 * instances, which later update the same dialog and report the result through its resultCallback.
 */
package app.adapter;

import app.callback.CancelListener;
import app.callback.DownloadTaskListener;
import app.capture.permission.BaseApplication;
import app.capture.permission.CallbackAdapter;
import app.dialog.DialogHelper;
import app.translate.AppConfig;
import net.DownloadTask;
import net.Downloader;
import app.ui.binding.ProgressBinding;
import app.update.AppNewVersionMsg;
import app.update.AppUpdateManager;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.widget.LinearLayout;

import androidx.lifecycle.Oooo00O;

import com.ixbebex.i18n.R;

import java.io.File;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class UpdateDialogClickListener implements View.OnClickListener {
    public final int kind;
    public final UpdateDialogFragment dialog;

    public UpdateDialogClickListener(UpdateDialogFragment dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int i = kind;
        UpdateDialogFragment dialog = this.dialog;
        switch (i) {
            case 0: {
                // The dialog is dismissed first and then (FALSE, null) is reported, the same
                // result a failed download produces.
                dialog.dismissDialog();
                Function2 resultCallback2 = dialog.resultCallback;
                if (resultCallback2 != null) {
                    resultCallback2.invoke(Boolean.FALSE, null);
                    return;
                }
                return;
            }
            case 1: {
                Context hostContext = dialog.getHostContext();
                String string = dialog.getString(R.string.app_version_update_confirm);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                // The confirm text is shown with a CancelListener and an Oooo00O bound to this
                // dialog as its two handlers.
                DialogHelper.showNoticeDialog(hostContext, string, new CancelListener(0), new Oooo00O(dialog, 8));
                return;
            }
            default:
                // Without updateInfo the click does nothing.
                AppNewVersionMsg appNewVersionMsg = dialog.updateInfo;
                if (appNewVersionMsg != null) {
                    ProgressBinding progressBinding = dialog.binding;
                    if (progressBinding != null) {
                        ((LinearLayout) progressBinding.bodyView).setVisibility(0);
                        ProgressBinding progressBinding2 = dialog.binding;
                        if (progressBinding2 != null) {
                            ((LinearLayout) progressBinding2.secondaryView).setVisibility(8);
                            ProgressBinding progressBinding3 = dialog.binding;
                            if (progressBinding3 != null) {
                                progressBinding3.captionView.setText(R.string.app_version_update_download_title);
                                AppNewVersionMsg appNewVersionMsg2 = dialog.updateInfo;
                                if (appNewVersionMsg2 != null) {
                                    ReentrantLock lock = AppUpdateManager.installLock;
                                    // One instance per role on the same dialog: kind 0 takes
                                    // progress values, 1 the failure exception and 2 the finished
                                    // file.
                                    DownloadProgressCallback progressCallback = new DownloadProgressCallback(dialog, 0);
                                    DownloadProgressCallback errorCallback = new DownloadProgressCallback(dialog, 1);
                                    DownloadProgressCallback finishCallback = new DownloadProgressCallback(dialog, 2);
                                    ContextWrapper app = BaseApplication.currentApp;
                                    // Throws NullPointerException if no current application is
                                    // set, before any request is built.
                                    Intrinsics.checkNotNull(app);
                                    Context baseContext = app.getBaseContext();
                                    Intrinsics.checkNotNull(baseContext);
                                    String apkPath = AppUpdateManager.getApkPath(baseContext);
                                    String downloadUrl = appNewVersionMsg2.downloadUrl;
                                    String md5 = appNewVersionMsg2.md5;
                                    DownloadTask request = Downloader.create(baseContext);
                                    request.setUrl(downloadUrl);
                                    BaseApplication application = BaseApplication.currentApp;
                                    // The referer header is added only when remote config yields a
                                    // non-null value for downloadUrlReferer.
                                    String referer = application.getRemoteConfig().getString(AppConfig.downloadUrlReferer);
                                    if (referer != null) {
                                        request.headers().add("referer", referer);
                                    }
                                    // The progress callback becomes request.listener, wrapped in a
                                    // CallbackAdapter. The task from downloadTo is then stored in
                                    // the static AppUpdateManager.downloadTask and started with a
                                    // DownloadTaskListener carrying the URL, the APK path, the
                                    // md5, and the error and finish callbacks.
                                    request.listener = new CallbackAdapter(progressCallback, 8);
                                    (AppUpdateManager.downloadTask = request.downloadTo(new File(apkPath)))
                                            .start(new DownloadTaskListener(downloadUrl, apkPath, errorCallback, md5, finishCallback));
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                }
                return;
        }
    }
}
