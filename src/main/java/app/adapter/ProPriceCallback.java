/*
 * A Kotlin Function1 whose $id, set by the chosen constructor, picks one of two bodies, and both
 * return Unit.INSTANCE. The ResultToastHandler constructor gives id 0, an error path for a price
 * query: it logs the Throwable, shows a price-error toast and reports false to that handler. The
 * FloatingWindowController constructor gives id 1: it marks the area guide as shown and sends the
 * controller's handler a message carrying the enhance flag.
 */
package app.adapter;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.ixbebex.i18n.R;

import app.bubble.BubbleUtils;
import app.capture.permission.BaseApplication;
import app.task4.FloatingWindowController;
import app.translate.AppState;
import app.auth.DialogUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ProPriceCallback implements Function1 {
    // Selects which callback body invoke() runs.
    public final int $id;
    public final Object $owner;
    /**
     * Passed to the toast in the error path and placed in the message bundle in the other path.
     */
    public final boolean $enhance;

    public ProPriceCallback(FloatingWindowController controller, boolean z) {
        this.$id = 1;
        this.$owner = controller;
        this.$enhance = z;
    }

    public ProPriceCallback(boolean z, ResultToastHandler resultToastHandler) {
        this.$id = 0;
        this.$enhance = z;
        this.$owner = resultToastHandler;
    }

    @Override
    public final Object invoke(Object o) {
        switch (this.$id) {
            case 0:
                {
                    ResultToastHandler resultToastHandler = (ResultToastHandler) this.$owner;
                    // For id 0 the argument must be a Throwable, or the cast throws.
                    Throwable th = (Throwable) o;
                    DialogUtils.logError("queryProPrices error:", th, th, "RemainingNotEnoughDialog", th);
                    Context context = BaseApplication.currentApp;
                    String string = context.getString(R.string.title_pro_pay_error_get_price);
                    BubbleUtils.showShortToast(string, this.$enhance);
                    // If the handler was built with id 0, FALSE means it does not open the
                    // remaining-not-enough dialog.
                    resultToastHandler.invoke(Boolean.FALSE);
                    break;
                }
            default:
                {
                    FloatingWindowController controller = (FloatingWindowController) this.$owner;
                    AppState.areaGuideShown.setValue(Boolean.TRUE);
                    Handler handler = controller.handler;
                    Message message = new Message();
                    // The bundle carries the flag under the key "enhance", and sendMessage queues
                    // the message on the handler's thread.
                    message.what = 22;
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("enhance", this.$enhance);
                    message.setData(bundle);
                    handler.sendMessage(message);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
