// Stand-in for the support library's android.support.v4.content.ContextCompat, which the
// refresh-layout-kernel AAR (SmartRefreshLayout) was compiled against: the called member, on androidx.
package android.support.v4.content;

import android.content.Context;

/** The member of the support library's ContextCompat that the refresh layout calls. */
public final class ContextCompat {
    private ContextCompat() {
    }

    public static int getColor(Context context, int id) {
        return androidx.core.content.ContextCompat.getColor(context, id);
    }
}
