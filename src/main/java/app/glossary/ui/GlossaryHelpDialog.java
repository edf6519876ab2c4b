/*
 * Shows the glossary help dialog. showHelp sets the static isShowing flag, inflates the help
 * layout and checks that each required view is present. It builds the dialog and fills the three
 * usage-stage descriptions from format strings, each with an example word pair. It then wires the
 * primary button and shows the dialog. onDetach clears the flag, so GlossaryClickListener can open
 * help again.
 */
package app.glossary.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.ocr.util.OcrUtils;
import ui.galrimex.ActionClickListener;

import com.ixbebex.i18n.R;

public class GlossaryHelpDialog extends BaseFloatingDialog {
    /**
     * Static and shared by all instances; set in showHelp and cleared in onDetach.
     */
    public static boolean isShowing;

    public GlossaryHelpDialog(Context context, boolean wrapContent) {
        super(context, wrapContent);
    }

    @Override
    public void onDetach(Context context) {
        // The flag is cleared before the base class detaches, so it is already false while
        // super.onDetach runs.
        isShowing = false;
        super.onDetach(context);
    }

    
    public final void showHelp() {
        // Set before inflation, so it stays true even if a required view is missing and the method
        // throws.
        isShowing = true;
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.dialog_user_glossary_help, null, false);
        final Context context = getContext();
        // i always holds the ID being looked up, so the error at the end names the first view that
        // is missing.
        int i = R.id.btn_primary;
        View btn = (TextView) OcrUtils.findViewByIdRecursive(inflate, R.id.btn_primary);
        if (btn != null) {
            i = R.id.close;
            ImageView closeBtn = (ImageView) OcrUtils.findViewByIdRecursive(inflate, R.id.close);
            if (closeBtn != null) {
                i = R.id.stageContent1;
                TextView stageContent1 = (TextView) OcrUtils.findViewByIdRecursive(inflate, R.id.stageContent1);
                if (stageContent1 != null) {
                    i = R.id.stageContent2;
                    TextView stageContent2 = (TextView) OcrUtils.findViewByIdRecursive(inflate, R.id.stageContent2);
                    if (stageContent2 != null) {
                        i = R.id.stageContent3;
                        TextView stageContent3 = (TextView) OcrUtils.findViewByIdRecursive(inflate, R.id.stageContent3);
                        if (stageContent3 != null) {
                            i = R.id.txt_message;
                            // txt_message and usageContent2 are only checked for presence; their
                            // content comes from the layout itself.
                            if (((TextView) OcrUtils.findViewByIdRecursive(inflate, R.id.txt_message)) != null) {
                                i = R.id.usageContent2;
                                if (((TextView) OcrUtils.findViewByIdRecursive(inflate, R.id.usageContent2)) != null) {
                                    FrameLayout layout = (FrameLayout) inflate;
                                    // If buildDialog returns false, the method returns without
                                    // filling or showing anything.
                                    if (buildDialog(this, layout, closeBtn, 4)) {
                                        // Each stage string takes one example pair as its format
                                        // argument, written as source -> target.
                                        stageContent1.setText(context.getString(
                                                R.string.title_glossary_help_usage_stage_content1_v2,
                                                "mission -> 关卡"));
                                        stageContent2.setText(context.getString(
                                                R.string.title_glossary_help_usage_stage_content2_v2,
                                                "neuer -> never"));
                                        stageContent3.setText(context.getString(
                                                R.string.title_glossary_help_usage_stage_content3,
                                                "兼治谷设乐 -> 兼治谷西塔拉"));
                                        // The primary button gets the ActionClickListener with
                                        // code 4, which is given this dialog.
                                        btn.setOnClickListener(new ActionClickListener(this, 4));
                                        // If no dialog object exists, the texts are set but
                                        // nothing is shown.
                                        Dialog d = this.dialog;
                                        if (d != null) {
                                            d.show();
                                        }
                                    }
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // A view the layout must contain was not found
        String resourceName = inflate.getResources().getResourceName(i);
        // Thrown only when a required help view is missing; the resource name comes from the ID in
        // i.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
