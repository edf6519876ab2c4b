// Stand-in for the support library's android.support.v4.widget.NestedScrollView, which the
// refresh-layout-kernel AAR (SmartRefreshLayout) was compiled against: androidx's view under the old name.
package android.support.v4.widget;

import android.content.Context;
import android.util.AttributeSet;

/** androidx's NestedScrollView under the support-library name. */
public class NestedScrollView extends androidx.core.widget.NestedScrollView {
    public NestedScrollView(Context context) {
        super(context);
    }

    public NestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
