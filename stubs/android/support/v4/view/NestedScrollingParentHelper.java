// Stand-in for the support library's android.support.v4.view.NestedScrollingParentHelper, which the
// refresh-layout-kernel AAR (SmartRefreshLayout) was compiled against: androidx's helper under the old name.
package android.support.v4.view;

import android.view.ViewGroup;

/** androidx's NestedScrollingParentHelper under the support-library name. */
public class NestedScrollingParentHelper extends androidx.core.view.NestedScrollingParentHelper {
    public NestedScrollingParentHelper(ViewGroup viewGroup) {
        super(viewGroup);
    }
}
