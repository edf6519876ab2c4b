/*
 * Styles a TabLayout tab's custom text view as its selection changes: the selected tab's label
 * turns bold and the unselected one turns normal, both at 13sp. Both methods expect the tab's
 * custom view to exist and to contain R.id.tabText, and they fail the null check on a tab without
 * a custom view.
 */
package account.coins;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import app.capture.permission.BaseApplication;
import com.google.android.material.tabs.TabLayout.Tab;
import tabs.TabStateListener;

import com.ixbebex.i18n.R;

import kotlin.jvm.internal.Intrinsics;

public final class TabStyleCallback implements TabStateListener {
    @Override
    public final void onTabUnselected(final Tab tab) {
        final View customView = tab.getCustomView();
        Intrinsics.checkNotNull((Object)customView);
        final TextView textView = (TextView)customView.findViewById(R.id.tabText);
        textView.setTypeface(Typeface.defaultFromStyle(0));
        BaseApplication.currentApp.getDelegate();
        // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so the size follows the user's font scale.
        textView.setTextSize(2, 13.0f);
        // invalidate requests a redraw so the new typeface shows.
        textView.invalidate();
    }
    
    @Override
    public final void onTabSelected(final Tab tab) {
        final View customView = tab.getCustomView();
        Intrinsics.checkNotNull((Object)customView);
        final TextView textView = (TextView)customView.findViewById(R.id.tabText);
        textView.setTypeface(Typeface.defaultFromStyle(1));
        BaseApplication.currentApp.getDelegate();
        textView.setTextSize(2, 13.0f);
        // The size matches the unselected state, so selection changes only the weight.
        textView.invalidate();
    }
}
