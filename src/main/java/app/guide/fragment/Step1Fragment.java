/*
 * Inflates the first guide page and confirms that its required child views exist before returning
 * the root. The ids are looked up in a fixed order, and i tracks the id being checked so that the
 * first missing view is named in the thrown NullPointerException. This method attaches no
 * listeners.
 */
package app.guide.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ixbebex.i18n.R;

import kotlin.jvm.internal.Intrinsics;
import app.insets.PendingTasks;
import app.ocr.util.OcrUtils;

public final class Step1Fragment extends PendingTasks {
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToRoot is false because the fragment machinery adds the returned view to the
        // container itself.
        View inflate = layoutInflater.inflate(R.layout.fragment_guide_step1, viewGroup, false);
        TextView textView = (TextView) OcrUtils.findViewByIdRecursive(inflate, R.id.accurate);
        // i is set before each lookup, so at the throw it holds the id whose check failed.
        int i = R.id.cyrerel;
        if (((TextView) OcrUtils.findViewByIdRecursive(inflate, R.id.cyrerel)) != null) {
            i = R.id.fast;
            if (((TextView) OcrUtils.findViewByIdRecursive(inflate, R.id.fast)) != null) {
                i = R.id.finishBt;
                if (((TextView) OcrUtils.findViewByIdRecursive(inflate, R.id.finishBt)) != null) {
                    i = R.id.language;
                    if (((TextView) OcrUtils.findViewByIdRecursive(inflate, R.id.language)) != null) {
                        i = R.id.title;
                        if (((FrameLayout) OcrUtils.findViewByIdRecursive(inflate, R.id.title)) != null) {
                            // The root is cast to FrameLayout, so the layout's top element must be
                            // one or the cast fails.
                            FrameLayout frameLayout = (FrameLayout) inflate;
                            Intrinsics.checkNotNullExpressionValue(frameLayout, "getRoot(...)");
                            return frameLayout;
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returns null. getResourceName turns the id in i into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
