/*
 * Handles one of two button clicks, picked by which constructor built the listener: confirming a
 * tap-gesture mapping, or leaving a dialog to open the purchase screen. The mapping path first
 * checks that single tap, double tap or long press opens the floating menu. If so, it saves the
 * mapping, closes the owning dialog and reports true to the callback; any failure instead posts a
 * toast on the main thread. The purchase path closes the dialog, clears the shared
 * AddPointsHelper.dialogShowing flag and notifies the callback. It then either sends a live main
 * activity to its purchase screen or starts the main activity fresh, with EXTRA_TO_BUY set.
 */
package app.ui.settings;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.ixbebex.a11y.FloatingWindowService;
import com.ixbebex.cn.CnMainActivity;
import com.ixbebex.i18n.R;
import com.ixbebex.manager.TapActionMapping;
import com.ixbebex.model.FloatingEventAction;

import app.activity.ActivityStack;
import app.capture.permission.BaseApplication;
import app.capture.permission.BaseMainActivity;
import app.dialog.AddPointsHelper;
import app.dialog.ToastRunnable;
import app.helper.CommonUtils;
import app.task4.FloatingWindowController;
import app.raltatia.TapActionSettings;

import checks.Checks;
import functions.ResultCallback;

import app.ui.util.ApkReader;

public final class BuyPromptClickListener implements View.OnClickListener {
    public final ResultCallback callback;
    public final Context context;
    public final boolean inService;
    /**
     * Set to 0 by the TapActionSettings constructor and 1 by the Dialog constructor; the switch in
     * onClick sends every value other than 0 down the purchase path.
     */
    public final int mode;
    /**
     * Holds a TapActionSettings in mode 0 and a Dialog in mode 1; onClick casts it according to
     * mode.
     */
    public final Object target;

    public BuyPromptClickListener(Dialog dialog, ResultCallback resultCallback, Context context, boolean z) {
        this.mode = 1;
        this.target = dialog;
        this.callback = resultCallback;
        this.context = context;
        this.inService = z;
    }

    public BuyPromptClickListener(TapActionSettings tapActionSettings, Context context, boolean z, ResultCallback resultCallback) {
        this.mode = 0;
        this.target = tapActionSettings;
        this.context = context;
        this.inService = z;
        this.callback = resultCallback;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                TapActionSettings tapActionSettings = (TapActionSettings) this.target;
                Context context = this.context;
                boolean inService = this.inService;
                ResultCallback resultCallback = this.callback;
                TapActionMapping tapActionMapping = tapActionSettings.getTapActionMapping();
                int singeTapAction = tapActionMapping.getSingeTapAction();
                FloatingEventAction expandAction = FloatingEventAction.EVENT_EXPAND_FLOATING;
                String message;
                Handler handler;
                // At least one gesture must open the floating menu
                if (singeTapAction != expandAction.getValue() && tapActionMapping.getDoubleTapAction() != expandAction.getValue()
                        && tapActionMapping.getLongPressAction() != expandAction.getValue()) {
                    // Example: single tap full-screen translation, double tap area translation,
                    // long press auto translation; none equals the expand value, so this message
                    // is chosen and nothing is saved. Setting any one gesture to expand skips this
                    // branch.
                    message = context.getString(R.string.tips_tap_action_setting_must_has_expand);
                    Checks.checkNotNullExpressionValue(message, "getString(...)");
                    handler = new Handler(Looper.getMainLooper());
                } else {
                    // The save runs only after the expand check passes. On a true result the owner
                    // dialog, if any, is closed and the callback gets TRUE, with a null callback
                    // skipped.
                    if (ApkReader.saveTapActionMapping(tapActionSettings.getTapActionMapping())) {
                        Dialog dialog = (Dialog) tapActionSettings.owner;
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        if (resultCallback != null) {
                            resultCallback.invoke(Boolean.TRUE);
                        }
                        return;
                    }
                    message = context.getString(R.string.tips_tap_action_setting_invalid);
                    Checks.checkNotNullExpressionValue(message, "getString(...)");
                    handler = new Handler(Looper.getMainLooper());
                }
                // Reached only when no gesture expands the menu or the save returned false; the
                // dialog stays open and the callback is not invoked, so the user can change the
                // mapping.
                handler.post(new ToastRunnable(context, message, inService, 3));
                return;
            }
            default: {
                Dialog dialog = (Dialog) this.target;
                ResultCallback resultCallback = this.callback;
                Context context = this.context;
                boolean inService = this.inService;
                // The dialog is dismissed and the shared flag cleared before the launch, so a
                // launch failure caught below still leaves both closed.
                dialog.dismiss();
                AddPointsHelper.dialogShowing = false;
                // Unlike mode 0, the callback is invoked without a null check, so this mode needs
                // a non-null callback; it receives null rather than a Boolean.
                resultCallback.invoke(null);
                BaseApplication application = BaseApplication.currentApp;
                Checks.checkNotNull(application);
                application.recordUserAction();
                Intent intent = new Intent(context, CnMainActivity.class);
                // From a service the floating controller is paused and started again (as at the other
                // launches from the overlay), and the intent needs FLAG_ACTIVITY_NEW_TASK (268435456) as there
                // is no activity task to join.
                if (inService) {
                    FloatingWindowService service = FloatingWindowService.instance;
                    if (service != null) {
                        FloatingWindowController controller = service.controller;
                        Checks.checkNotNull(controller);
                        controller.sendPause();
                    }
                    FloatingWindowService service2 = FloatingWindowService.instance;
                    if (service2 != null) {
                        FloatingWindowController controller2 = service2.controller;
                        Checks.checkNotNull(controller2);
                        controller2.sendStart();
                    }
                    intent.addFlags(268435456);
                }
                // The extra travels with the intent on both paths below: handed to an existing
                // main activity through setIntent, or to the newly started one.
                intent.putExtra("EXTRA_TO_BUY", true);
                try {
                    ActivityStack activityStack = ActivityStack.instance;
                    BaseMainActivity mainActivity = (BaseMainActivity) ActivityStack.findActivity(BaseMainActivity.class);
                    if (mainActivity != null && !mainActivity.isDestroyed() && !mainActivity.isFinishing()) {
                        // Reuse the running main activity instead of starting a new one
                        ActivityStack.finishActivitiesAbove(mainActivity.getClass());
                        // Activities above the main one are finished and the app brought to the
                        // front before setIntent, so later getIntent calls on that activity return
                        // this purchase intent.
                        boolean wasShowing = AddPointsHelper.dialogShowing;
                        AddPointsHelper.INSTANCE.bringAppToFront();
                        mainActivity.setIntent(intent);
                        mainActivity.navigateToPurchase();
                    } else {
                        // With no live main activity the intent is started from the application
                        // context; in the service case it already carries the new-task flag.
                        Context appContext = BaseApplication.currentApp;
                        Checks.checkNotNull(appContext);
                        appContext.startActivity(intent);
                    }
                } catch (Exception e) {
                    // Any exception from the lookup or launch is logged under the AddPtsD tag and
                    // swallowed; by then the dialog is closed and the callback already notified.
                    CommonUtils.logError("startActivity error:", e.getLocalizedMessage(), "AddPtsD", e);
                }
                return;
            }
        }
    }
}
