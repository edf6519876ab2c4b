// Stand-in for the support library's android.support.v7.widget.RecyclerView, which the
// refresh-layout-kernel AAR (SmartRefreshLayout) was compiled against: androidx's view under the old name.
package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;

/** androidx's RecyclerView under the support-library name. */
public class RecyclerView extends androidx.recyclerview.widget.RecyclerView {
    public RecyclerView(Context context) {
        super(context);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
