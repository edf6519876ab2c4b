/*
 * Inflates the second guide page and returns its FrameLayout root once arrow1, language, start,
 * startFloatingButton and title have all been found, in that order. The id being checked is stored
 * in i before each lookup, so a missing view produces a NullPointerException naming that id. The
 * found views are only tested for null and are not kept.
 */
package app.guide.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixbebex.i18n.R;

import kotlin.jvm.internal.Intrinsics;
import app.insets.PendingTasks;
import app.ocr.util.OcrUtils;

public final class Step2Fragment extends PendingTasks {
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(R.layout.fragment_guide_step2, viewGroup, false);
        // Example: if start is absent, i already holds R.id.start when the chain falls through to
        // the throw.
        int i = R.id.arrow1;
        if (((ImageView) OcrUtils.findViewByIdRecursive(inflate, R.id.arrow1)) != null) {
            i = R.id.language;
            if (((FrameLayout) OcrUtils.findViewByIdRecursive(inflate, R.id.language)) != null) {
                i = R.id.start;
                if (((FrameLayout) OcrUtils.findViewByIdRecursive(inflate, R.id.start)) != null) {
                    i = R.id.startFloatingButton;
                    if (((TextView) OcrUtils.findViewByIdRecursive(inflate, R.id.startFloatingButton)) != null) {
                        i = R.id.title;
                        if (((FrameLayout) OcrUtils.findViewByIdRecursive(inflate, R.id.title)) != null) {
                            // The cast requires the layout's top element to be a FrameLayout.
                            FrameLayout frameLayout = (FrameLayout) inflate;
                            Intrinsics.checkNotNullExpressionValue(frameLayout, "getRoot(...)");
                            return frameLayout;
                        }
                    }
                }
            }
        }
        // Every branch that succeeds returns, so any failed check lands here.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
