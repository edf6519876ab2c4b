/*
 * Runnable that shows a short message either through LayoutResources when run for a service, or as
 * a custom toast built from layout_toast. Actions 0 and 1 behave alike, as do action 2 and any
 * other action; within each pair they differ only in their null checks. From a service it passes
 * false to LayoutResources.showToast for actions 0 and 1 and true for the rest. Otherwise it
 * inflates the toast view, sets the text and calls CommonUtils.showToast, whose last argument is 1
 * for actions 0 and 1 and 0 for the rest.
 */
package app.dialog;

import android.content.Context;
import android.widget.TextView;
import android.widget.Toast;

import app.helper.CommonUtils;
import kotlin.jvm.internal.Intrinsics;
import common.LayoutResources;

import com.ixbebex.i18n.R;

public final class ToastRunnable implements Runnable {

    public final int action;
    public final boolean fromService;
    public final Context context;
    public final String text;

    /**
     * Unlike the other runnables here, the action code is the last constructor argument.
     */
    public ToastRunnable(Context context, String text, boolean fromService, int action) {
        this.action = action;
        this.fromService = fromService;
        this.context = context;
        this.text = text;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                boolean z = this.fromService;
                Context context = this.context;
                String text = this.text;
                if (z) {
                    // checkNotNull throws on a null context here, while actions 1 and the default
                    // pass the context on unchecked in the service path.
                    Intrinsics.checkNotNull(context);
                    LayoutResources.showToast(context, text, false);
                    return;
                }
                Intrinsics.checkNotNull(context);
                Toast toast = new Toast(context);
                ((TextView) CommonUtils.inflateToastView(context, R.layout.layout_toast, null, toast, R.id.txt_message)).setText(text);
                CommonUtils.showToast(toast, 17, 0, 0, 1);
                return;
            case 1:
                boolean z2 = this.fromService;
                Context context2 = this.context;
                String text2 = this.text;
                if (z2) {
                    LayoutResources.showToast(context2, text2, false);
                    return;
                }
                Intrinsics.checkNotNullParameter(context2, "context");
                Toast toast2 = new Toast(context2);
                ((TextView) CommonUtils.inflateToastView(context2, R.layout.layout_toast, null, toast2, R.id.txt_message)).setText(text2);
                CommonUtils.showToast(toast2, 17, 0, 0, 1);
                return;
            case 2:
                boolean z3 = this.fromService;
                Context context3 = this.context;
                String text3 = this.text;
                if (z3) {
                    Intrinsics.checkNotNull(context3);
                    LayoutResources.showToast(context3, text3, true);
                    return;
                }
                Intrinsics.checkNotNull(context3);
                // Only this branch checks the text itself, so a null text throws before the toast
                // is built.
                Intrinsics.checkNotNullParameter(text3, "text");
                Toast toast3 = new Toast(context3);
                ((TextView) CommonUtils.inflateToastView(context3, R.layout.layout_toast, null, toast3, R.id.txt_message)).setText(text3);
                CommonUtils.showToast(toast3, 17, 0, 0, 0);
                return;
            default:
                boolean z4 = this.fromService;
                Context context4 = this.context;
                String text4 = this.text;
                if (z4) {
                    LayoutResources.showToast(context4, text4, true);
                    return;
                }
                // The null check on the context applies only outside the service path; the service
                // path above passes it through unchecked.
                Intrinsics.checkNotNullParameter(context4, "context");
                Toast toast4 = new Toast(context4);
                ((TextView) CommonUtils.inflateToastView(context4, R.layout.layout_toast, null, toast4, R.id.txt_message)).setText(text4);
                CommonUtils.showToast(toast4, 17, 0, 0, 0);
                return;
        }
    }
}
