// Stand-in for the support library's android.support.v4.view.ViewPager, which the
// refresh-layout-kernel AAR (SmartRefreshLayout) was compiled against: androidx's pager under the old name.
package android.support.v4.view;

import android.content.Context;
import android.util.AttributeSet;

/** androidx's ViewPager under the support-library name. */
public class ViewPager extends androidx.viewpager.widget.ViewPager {
    public ViewPager(Context context) {
        super(context);
    }

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
