/*
 * Click handler shared by several dialogs, with behaviour picked by the action code and the data
 * object carried with it. Action 0 opens the help link from remote config. Action 1 asks the user
 * to confirm cancelling a local OCR engine download. Any other action routes to the purchase
 * screen for a price's subscription period. The fromService flag changes each path: it adds
 * new-task intents, picks which dialog helper is used, and pauses and restarts the floating window
 * before navigation.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.activity.ActivityStack;
import app.adapter.RemainingNotEnoughDialogHelper;
import app.callback.CancelListener;
import app.capture.permission.BaseApplication;
import app.capture.permission.BaseMainActivity;
import app.helper.CommonUtils;
import app.task4.FloatingWindowController;
import app.translate.AppConfig;
import app.ui.settings.DialogHelper;
import builders.SubPeriod;

import com.ixbebex.a11y.FloatingWindowService;
import com.ixbebex.cn.CnMainActivity;
import com.ixbebex.i18n.R;
import com.ixbebex.proto.ProPrice;

import kotlin.jvm.internal.Intrinsics;

public final class DialogClickListener implements View.OnClickListener {

    public final int action;
    public final boolean fromService;
    public final Context context;
    /**
     * Holds the Dialog for actions 0 and 1 and the ProPrice for the purchase action; onClick casts
     * it according to the action, so data and action must match.
     */
    public final Object data;

    public DialogClickListener(int i, Dialog dialog, Context context, boolean z) {
        this.action = i;
        this.context = context;
        this.fromService = z;
        this.data = dialog;
    }

    /**
     * Always builds the purchase action, with the price as data.
     */
    public DialogClickListener(Context context, boolean z, ProPrice proPrice) {
        this.action = 2;
        this.context = context;
        this.fromService = z;
        this.data = proPrice;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        Object obj = this.data;
        boolean z = this.fromService;
        Context context = this.context;
        switch (i) {
            case 0:
                final Dialog dialog = (Dialog) obj;
                BaseApplication baseApplication = BaseApplication.currentApp;
                Intrinsics.checkNotNull(baseApplication);
                // The link string from remote config is parsed as is and opened with a plain view
                // intent.
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(baseApplication.getRemoteConfig().getString(AppConfig.tokenHelpLink)));
                if (z) {
                    // Starting an activity from a non-activity context such as a service requires
                    // FLAG_ACTIVITY_NEW_TASK.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                context.startActivity(intent);
                // Only a service-hosted dialog is dismissed here; otherwise the dialog stays open.
                if (z) {
                    dialog.dismiss();
                    return;
                }
                return;
            case 1:
                Dialog dialog2 = (Dialog) obj;
                String string = context.getString(R.string.ocr_engine_local_accurate_download_cancel);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                CancelListener cancelListener = new CancelListener(0);
                DismissRunnable dismissRunnable = new DismissRunnable(dialog2, 1);
                // Both helpers receive the same message and callbacks; only the helper class
                // differs between service and non-service callers.
                if (z) {
                    DialogHelper.showTipsDialog(context, string, cancelListener, dismissRunnable);
                    return;
                } else {
                    app.dialog.DialogHelper.showNoticeDialog(context, string, cancelListener, dismissRunnable);
                    return;
                }
            default:
                ProPrice proPrice = (ProPrice) obj;
                BaseApplication app = BaseApplication.currentApp;
                Intrinsics.checkNotNull(app);
                app.getDelegate();
                Intent intent2 = new Intent(context, CnMainActivity.class);
                if (z) {
                    FloatingWindowService floatingWindowService = FloatingWindowService.instance;
                    // From a service, a floating window that is not running ends the click here,
                    // with no navigation and no dialog dismissal.
                    if (!com.bumptech.glide.OooO0Oo_2.isFloatingWindowRunning()) {
                        return;
                    }
                    FloatingWindowService floatingWindowService2 = FloatingWindowService.instance;
                    Intrinsics.checkNotNull(floatingWindowService2);
                    FloatingWindowController floatingWindowController = floatingWindowService2.controller;
                    Intrinsics.checkNotNull(floatingWindowController);
                    // The floating window is paused and then started again, in this order, before
                    // the purchase screen is opened.
                    floatingWindowController.sendPause();
                    FloatingWindowService floatingWindowService3 = FloatingWindowService.instance;
                    Intrinsics.checkNotNull(floatingWindowService3);
                    FloatingWindowController floatingWindowController2 = floatingWindowService3.controller;
                    Intrinsics.checkNotNull(floatingWindowController2);
                    floatingWindowController2.sendStart();
                    Intent intent3 = intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    Intrinsics.checkNotNull(intent3);
                    intent2 = intent3;
                }
                // The subscription period is passed as its protobuf number under
                // EXTRA_POP_BUY_BY_SUB_PERIOD.
                intent2.putExtra("EXTRA_POP_BUY_BY_SUB_PERIOD", proPrice.getSubPeriod().getNumber());
                try {
                    ActivityStack activityStack = ActivityStack.instance;
                    BaseMainActivity findActivity = (BaseMainActivity) ActivityStack.findActivity(BaseMainActivity.class);
                    // A missing, destroyed or finishing main activity leads to a fresh start
                    // through the application context. Otherwise the existing activity is reused:
                    // activities above it are finished, the app is brought to front, and it
                    // receives the new intent before navigating to the purchase item.
                    if (findActivity == null || findActivity.isDestroyed() || findActivity.isFinishing()) {
                        Context context2 = BaseApplication.currentApp;
                        Intrinsics.checkNotNull(context2);
                        context2.startActivity(intent2);
                    } else {
                        ActivityStack.finishActivitiesAbove(findActivity.getClass());
                        RemainingNotEnoughDialogHelper.bringAppToFront();
                        findActivity.setIntent(intent2);
                        SubPeriod subPeriod = proPrice.getSubPeriod();
                        Intrinsics.checkNotNullExpressionValue(subPeriod, "getSubPeriod(...)");
                        findActivity.navigateToPurchaseItem(subPeriod);
                    }
                } catch (Exception e) {
                    CommonUtils.logWithPrefix("startActivity error:", e.getLocalizedMessage(), "RemainingNotEnoughDialog", e);
                }
                // Dismisses the dialog held by RemainingNotEnoughDialogHelper, not the data
                // object; nothing happens when it is null.
                Dialog dialog3 = RemainingNotEnoughDialogHelper.dialog;
                if (dialog3 != null) {
                    dialog3.dismiss();
                    return;
                }
                return;
        }
    }
}
