// Stand-in for the support design library's android.support.design.widget.AppBarLayout, which the
// refresh-layout-kernel AAR (SmartRefreshLayout) was compiled against: Material's app bar under the old name.
package android.support.design.widget;

import android.content.Context;
import android.util.AttributeSet;

/** Material's AppBarLayout under the support-library name, with its offset listener. */
public class AppBarLayout extends com.google.android.material.appbar.AppBarLayout {
    public AppBarLayout(Context context) {
        super(context);
    }

    public AppBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Told the app bar's vertical offset each time it changes. */
    public interface OnOffsetChangedListener {
        void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset);
    }

    public void addOnOffsetChangedListener(OnOffsetChangedListener listener) {
        // Wraps the listener anew; unlike the support library, no removal.
        addOnOffsetChangedListener((com.google.android.material.appbar.AppBarLayout.OnOffsetChangedListener)
                (appBarLayout, verticalOffset) -> listener.onOffsetChanged(this, verticalOffset));
    }
}
