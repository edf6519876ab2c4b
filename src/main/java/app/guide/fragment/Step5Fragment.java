/*
 * Inflates the last guide page and wires up its finish button. After checking that finishBt,
 * language and title exist, it wraps the root and the finish TextView in a BrowserDialogViews
 * stored in the binding field. It then attaches a GuideButtonListener with action 0, bound to the
 * hosting GuideActivity, so a tap records the guide as done and closes the activity.
 */
package app.guide.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ixbebex.i18n.R;
import app.guide.adapter.GuideButtonListener;
import com.ixbebex.ui.guide.GuideActivity;

import kotlin.jvm.internal.Intrinsics;
import dialog.BrowserDialogViews;
import app.insets.PendingTasks;
import app.ocr.util.OcrUtils;

public final class Step5Fragment extends PendingTasks {
    public BrowserDialogViews binding;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(R.layout.fragment_guide_step5, viewGroup, false);
        int i = R.id.finishBt;
        // Unlike the other lookups, the finishBt result is kept because it goes into the binding
        // and receives the click listener.
        TextView textView = (TextView) OcrUtils.findViewByIdRecursive(inflate, R.id.finishBt);
        if (textView != null) {
            i = R.id.language;
            if (((TextView) OcrUtils.findViewByIdRecursive(inflate, R.id.language)) != null) {
                i = R.id.title;
                if (((FrameLayout) OcrUtils.findViewByIdRecursive(inflate, R.id.title)) != null) {
                    FrameLayout frameLayout = (FrameLayout) inflate;
                    // binding is set only when all three checks pass. If a check fails, it keeps
                    // whatever value it had before.
                    this.binding = new BrowserDialogViews(2, frameLayout, textView);
                    Intrinsics.checkNotNullExpressionValue(frameLayout, "getRoot(...)");
                    BrowserDialogViews browserDialogViews = this.binding;
                    Intrinsics.checkNotNull(browserDialogViews);
                    ((TextView) browserDialogViews.finishBt).setOnClickListener(new GuideButtonListener((GuideActivity) requireActivity(), 0));
                    return frameLayout;
                }
            }
        }
        // The message names the first id, in the order finishBt, language, title, whose lookup
        // returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
