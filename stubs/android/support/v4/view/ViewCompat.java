// Stand-in for the support library's android.support.v4.view.ViewCompat, which the
// refresh-layout-kernel AAR (SmartRefreshLayout) was compiled against: the called member, on androidx.
package android.support.v4.view;

import android.view.View;

/** The member of the support library's ViewCompat that the refresh layout calls. */
public final class ViewCompat {
    private ViewCompat() {
    }

    public static boolean isNestedScrollingEnabled(View view) {
        return androidx.core.view.ViewCompat.isNestedScrollingEnabled(view);
    }
}
