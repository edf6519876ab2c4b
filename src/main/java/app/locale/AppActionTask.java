/*
 * Runs one of three UI actions chosen by kind, passing autoMode on to each listener or callback it
 * creates. Kind 0 shows the in-app rating dialog and gives its controls a ResultHandler that
 * records a timestamp, unless a rating of 5 or more is already stored, in which case it opens the
 * store instead. Kind 1 shows the remaining-quota dialog and, when no prices are cached, fetches
 * them on an I/O thread and handles the reply on the main thread. Any other kind may relaunch
 * CnMainActivity, then turns off the capture accessibility service and ends the process.
 */
package app.locale;

import android.accessibilityservice.AccessibilityService;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.ixbebex.a11y.CaptureAccessibilityService;
import com.ixbebex.cn.CnMainActivity;
import com.ixbebex.i18n.R;
import com.ixbebex.proto.EmptyRequest;
import com.tencent.mmkv.MMKV;

import java.util.concurrent.ExecutorService;

import app.activity.BackgroundExecutors;
import app.activity.Logger;
import app.adapter.ActionClickListener;
import app.adapter.ProPriceCallback;
import app.adapter.RemainingNotEnoughDialogHelper;
import app.adapter.ResultToastHandler;
import app.capture.permission.BaseApplication;
import app.capture.permission.CallbackAdapter;
import app.database.dao.MmkvHolder;
import app.dialog.AppInnerReviewClickListener;
import app.dialog.AppInnerReviewRatingListener;
import app.helper.CommonUtils;
import app.layout.CyreRelMode;
import user.UserManager;
import app.task4.FlowDefaults;
import app.task4.SettingsDefaults;
import app.translate.CommonManager;

import api.grpc.dispatch.FileUploadClient;
import builders.EmptyRequestBuilder;

import app.util2.Validation;

import app.scheduler.SchedulerProvider;
import app.rx.Schedulers;
import observers.CompositeObserver;
import kotlin.jvm.internal.Intrinsics;
import app.callback2.DispatchingCallback;

public final class AppActionTask implements Runnable {
    public final boolean autoMode;
    public final Context context;
    // selects which action run() performs
    public final int kind;

    /**
     * Lets the caller pick any kind; values other than 0 and 1 lead to the exit path.
     */
    public AppActionTask(int i, Context context, boolean z) {
        this.kind = i;
        this.autoMode = z;
        this.context = context;
    }

    /**
     * Fixed to kind 1, the remaining-quota dialog.
     */
    public AppActionTask(Context context, boolean z) {
        this.kind = 1;
        this.context = context;
        this.autoMode = z;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                boolean z = this.autoMode;
                Context context = this.context;
                Logger.info("CommonUtils", CommonUtils.appendBoolean("rateUs, isAuto:false, isFromFloating:", z));
                MMKV mmkv = MmkvHolder.mMMKV;
                // mMMKV must be initialised before this runs; when it is null the Intrinsics call
                // throws UninitializedPropertyAccessException, so the throw null after it is not
                // reached.
                if (mmkv == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mMMKV");
                    throw null;
                }
                // The stored star count defaults to 0, so a user with no saved rating sees the
                // dialog; only a stored 5 or more skips it and opens the store listing.
                if (mmkv.getInt("app_inner_review_star", 0) < 5) {
                    // Kind 0 of ResultHandler saves the current time under last_show_gpr_time when
                    // called; it is handed to the close icon and both buttons.
                    ResultHandler resultHandler = new ResultHandler(0);
                    // The shared flag is set before the dialog is built, so a second run while it
                    // is up returns at once; nothing in this task resets it.
                    if (!MmkvHolder.reviewDialogShowing) {
                        MmkvHolder.reviewDialogShowing = true;
                        Dialog dialog = new Dialog(context, R.style.WideDialog);
                        dialog.setContentView(R.layout.dialog_app_inner_review);
                        // Back presses and outside touches are ignored, leaving the close icon,
                        // rating bar and buttons wired below as the ways to end the dialog.
                        dialog.setCancelable(false);
                        dialog.setCanceledOnTouchOutside(false);
                        ((ImageView) dialog.findViewById(R.id.close)).setOnClickListener(new ActionClickListener(9, dialog, resultHandler));
                        RatingBar ratingBar = (RatingBar) dialog.findViewById(R.id.ratingBar);
                        ratingBar.setOnRatingBarChangeListener(new AppInnerReviewRatingListener(dialog, context, z));
                        ((TextView) dialog.findViewById(R.id.btn_primary)).setOnClickListener(new AppInnerReviewClickListener(dialog, context, z, resultHandler));
                        ((TextView) dialog.findViewById(R.id.btnToStore)).setOnClickListener(new AppInnerReviewClickListener(resultHandler, dialog, context, z));
                        // Only in auto mode is the window type changed; otherwise the default type
                        // is kept.
                        if (z) {
                            // 2038 is an application overlay window, 2032 an accessibility overlay window
                            int i2 = 2038;
                            boolean keepApplicationOverlay = false;
                            // In OCR mode with showOnLockScreen not TRUE (false or null, since
                            // areEqual compares with Boolean.TRUE) the application overlay type is
                            // kept even inside the accessibility service. In any other case an
                            // AccessibilityService context switches to the accessibility overlay
                            // type. Example: OCR mode, showOnLockScreen false, context the
                            // service, gives 2038.
                            if (FlowDefaults.ocrEngineState.currentValue() == CyreRelMode.OCR) {
                                SettingsDefaults.INSTANCE.getClass();
                                keepApplicationOverlay = !Intrinsics.areEqual(SettingsDefaults.showOnLockScreen.getValue(), Boolean.TRUE);
                            }
                            if (!keepApplicationOverlay && context instanceof AccessibilityService) {
                                i2 = 2032;
                            }
                            Window window = dialog.getWindow();
                            // getWindow can return null; the type is then left unchanged and the
                            // dialog is still shown.
                            if (window != null) {
                                window.setType(i2);
                            }
                        }
                        dialog.show();
                        return;
                    }
                    return;
                }
                BaseApplication baseApplication = BaseApplication.currentApp;
                // currentApp must already be set, or checkNotNull throws before the store is
                // opened.
                Intrinsics.checkNotNull(baseApplication);
                baseApplication.getDelegate();
                AppUtils.rateAppInStore(context, z);
                return;
            case 1:
                Context context2 = this.context;
                boolean z2 = this.autoMode;
                BaseApplication baseApplication1 = BaseApplication.currentApp;
                Intrinsics.checkNotNull(baseApplication1);
                baseApplication1.getDelegate();
                RemainingNotEnoughDialogHelper remainingNotEnoughDialogHelper = RemainingNotEnoughDialogHelper.INSTANCE;
                Intrinsics.checkNotNull(context2);
                CommonManager commonManager = CommonManager.instance;
                // Unless subscriptions are hidden, the dialog opens right away, before any price
                // fetch.
                if (!CommonManager.shouldHideSubscribe()) {
                    remainingNotEnoughDialogHelper.showDialog(context2, z2);
                }
                // A null proPrices means no prices are cached yet. The request then goes out
                // carrying the user context from UserManager, and this run returns without another
                // showDialog, leaving ProPriceCallback and the toast handler to deal with the
                // reply.
                if (RemainingNotEnoughDialogHelper.proPrices == null) {
                    ResultToastHandler resultToastHandler = new ResultToastHandler(0, context2, z2);
                    EmptyRequestBuilder newBuilder = EmptyRequest.newBuilder();
                    UserManager userManager = UserManager.INSTANCE;
                    newBuilder.setContext(UserManager.buildUserContext());
                    app.core.NtpObservable source = FileUploadClient.emptyFetcher.fetchUploadSession((EmptyRequest) newBuilder.build());
                    ExecutorService executorService = BackgroundExecutors.executor;
                    // subscribeOn(io) keeps the network call off the caller's thread, and
                    // observeOn(mainThread) delivers both callbacks on the UI thread, where the
                    // toast and dialog code must run.
                    source.subscribeOn(Schedulers.io).observeOn(SchedulerProvider.mainThread()).subscribe(new CompositeObserver(new CallbackAdapter(new DispatchingCallback(resultToastHandler, 7), 26), new CallbackAdapter(new ProPriceCallback(z2, resultToastHandler), 27), Validation.singleScheduler));
                    return;
                }
                remainingNotEnoughDialogHelper.showDialog(context2, z2);
                return;
            default:
                boolean z3 = this.autoMode;
                Context context3 = this.context;
                // Only manual runs relaunch CnMainActivity in a fresh task before the process
                // ends; auto runs just exit.
                if (!z3) {
                    BaseApplication baseApplication2 = BaseApplication.currentApp;
                    Intrinsics.checkNotNull(baseApplication2);
                    baseApplication2.getDelegate();
                    Intent intent = new Intent(context3, CnMainActivity.class);
                    // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK
                    intent.addFlags(268468224);
                    context3.startActivity(intent);
                }
                CaptureAccessibilityService captureAccessibilityService = CaptureAccessibilityService.instance;
                Logger.info("SysUtils", CommonUtils.appendBoolean("force kill app, a11y:", com.bumptech.glide.OooO0OO_2.isCaptureServiceRunning()));
                AccessibilityService accessibilityService = CaptureAccessibilityService.instance;
                // disableSelf is called only when a service instance is held.
                if (accessibilityService != null) {
                    accessibilityService.disableSelf();
                }
                // System.exit(0) does not return normally, so the return after it is never
                // reached.
                System.exit(0);
                return;
        }
    }
}
