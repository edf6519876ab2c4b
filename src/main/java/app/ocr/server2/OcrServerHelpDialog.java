/*
 * Shows the help dialog for the OCR server screen. It inflates the layout, checks that the primary
 * button, close icon and message view all exist, and hands the root to BaseDialog.setupDialog
 * before showing the result. The static isShowing flag is raised as soon as showHelp starts, and
 * callers check it to avoid opening a second copy. reset lowers it again.
 */
package app.ocr.server2;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixbebex.i18n.R;

import kotlin.jvm.internal.Intrinsics;
import app.ocr.util.OcrUtils;

public final class OcrServerHelpDialog extends BaseDialog {
    /**
     * Static, so it covers every instance; if showHelp throws after setting it, it stays true
     * until reset runs.
     */
    public static boolean isShowing;

    @Override
    public final void reset(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Lowering the static flag, then the base state, lets a new help dialog open.
        isShowing = false;
        super.reset(context);
    }

    public final void showHelp() {
        isShowing = true;
        // Inflated without a parent; the root must be a FrameLayout, because it is cast that way
        // for setupDialog.
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_ocr_server_help, null, false);

        int i = R.id.btn_primary;
        // Each required view is looked up in turn, and the first one missing throws with its
        // resource name.
        View view = OcrUtils.findChildViewById(rootView, R.id.btn_primary);
        if (view == null) {
            String resourceName = rootView.getResources().getResourceName(i);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        } else {
            TextView btnPrimary = (TextView) view;

            i = R.id.close;
            view = OcrUtils.findChildViewById(rootView, R.id.close);
            if (view == null) {
                String resourceName = rootView.getResources().getResourceName(i);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            } else {
                ImageView closeButton = (ImageView) view;

                i = R.id.txt_message;
                // txt_message is only checked for presence; no reference to it is kept.
                view = OcrUtils.findChildViewById(rootView, R.id.txt_message);
                if (view == null) {
                    String resourceName = rootView.getResources().getResourceName(i);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                } else {
                    Intrinsics.checkNotNullExpressionValue(rootView, "getRoot(...)");

                    // If setupDialog returns false because this instance was already set up, the
                    // primary button gets no listener and nothing is shown.
                    if (setupDialog(this, (FrameLayout) rootView, closeButton)) {
                        btnPrimary.setOnClickListener(new com.google.android.material.datepicker.OooOOO_2(this, 28));

                        Dialog dialog = this.dialog;
                        if (dialog != null) {
                            dialog.show();
                        }
                    }
                }
            }
        }
    }

    public OcrServerHelpDialog(Context context, boolean cancelable) {
        super(context, cancelable);
    }
}
