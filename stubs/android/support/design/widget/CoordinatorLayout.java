// Stand-in for the support design library's android.support.design.widget.CoordinatorLayout, which the
// refresh-layout-kernel AAR (SmartRefreshLayout) was compiled against: androidx's layout under the old name.
package android.support.design.widget;

import android.content.Context;
import android.util.AttributeSet;

/** androidx's CoordinatorLayout under the support-library name. */
public class CoordinatorLayout extends androidx.coordinatorlayout.widget.CoordinatorLayout {
    public CoordinatorLayout(Context context) {
        super(context);
    }

    public CoordinatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
