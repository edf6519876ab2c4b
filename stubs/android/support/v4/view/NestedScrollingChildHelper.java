// Stand-in for the support library's android.support.v4.view.NestedScrollingChildHelper, which the
// refresh-layout-kernel AAR (SmartRefreshLayout) was compiled against: androidx's helper under the old name.
package android.support.v4.view;

import android.view.View;

/** androidx's NestedScrollingChildHelper under the support-library name. */
public class NestedScrollingChildHelper extends androidx.core.view.NestedScrollingChildHelper {
    public NestedScrollingChildHelper(View view) {
        super(view);
    }
}
