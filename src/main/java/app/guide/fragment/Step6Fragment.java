/*
 * Inflates the guide page shown at pager position 3. It checks only that its language and title
 * FrameLayouts exist, then returns the root, or throws a NullPointerException naming the first
 * missing id.
 */
package app.guide.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.ixbebex.i18n.R;

import kotlin.jvm.internal.Intrinsics;
import app.insets.PendingTasks;
import app.ocr.util.OcrUtils;

public final class Step6Fragment extends PendingTasks {
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(R.layout.fragment_guide_step6, viewGroup, false);
        // With only two checks, the failure message can name only language or title.
        int i = R.id.language;
        if (((FrameLayout) OcrUtils.findViewByIdRecursive(inflate, R.id.language)) != null) {
            i = R.id.title;
            if (((FrameLayout) OcrUtils.findViewByIdRecursive(inflate, R.id.title)) != null) {
                // The layout's top element must be a FrameLayout for this cast to succeed.
                FrameLayout frameLayout = (FrameLayout) inflate;
                Intrinsics.checkNotNullExpressionValue(frameLayout, "getRoot(...)");
                return frameLayout;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
