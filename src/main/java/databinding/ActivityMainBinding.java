package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ixbebex.i18n.R;

/**
 * View binding of the main screen (layout activity_main): the page pager and the two bottom bars,
 * the full one and the one without the AI-translate tab.
 */
public final class ActivityMainBinding implements ViewBinding {
    public final CoordinatorLayout root;
    public final ViewPager2 pager;
    public final BottomAppBar bottomAppBar;
    public final BottomAppBar bottomAppBarCn;
    public final BottomNavigationView navView;
    public final BottomNavigationView navViewCn;

    private ActivityMainBinding(CoordinatorLayout root, ViewPager2 pager, BottomAppBar bottomAppBar,
                                BottomAppBar bottomAppBarCn, BottomNavigationView navView,
                                BottomNavigationView navViewCn) {
        this.root = root;
        this.pager = pager;
        this.bottomAppBar = bottomAppBar;
        this.bottomAppBarCn = bottomAppBarCn;
        this.navView = navView;
        this.navViewCn = navViewCn;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return root;
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and is not attached.
        return inflate(inflater, null, false);
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflates unattached and adds the view itself. Inflating attached would return the
        // parent instead of the layout's root.
        View view = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, or this throws
            // NullPointerException.
            parent.addView(view);
        }
        return bind(view);
    }

    /** Throws NullPointerException naming the first view the layout lacks. */
    public static ActivityMainBinding bind(View view) {
        // id is set before each lookup, so the exception below names the view that was not found.
        int id = R.id.pager;
        ViewPager2 pager = ViewBindings.findChildViewById(view, id);
        if (pager != null) {
            id = R.id.bottomAppBar;
            BottomAppBar bottomAppBar = ViewBindings.findChildViewById(view, id);
            if (bottomAppBar != null) {
                id = R.id.bottomAppBarCn;
                BottomAppBar bottomAppBarCn = ViewBindings.findChildViewById(view, id);
                if (bottomAppBarCn != null) {
                    id = R.id.navView;
                    BottomNavigationView navView = ViewBindings.findChildViewById(view, id);
                    if (navView != null) {
                        id = R.id.navViewCn;
                        BottomNavigationView navViewCn = ViewBindings.findChildViewById(view, id);
                        if (navViewCn != null) {
                            // The cast assumes the layout's root is a CoordinatorLayout.
                            return new ActivityMainBinding((CoordinatorLayout) view, pager, bottomAppBar,
                                    bottomAppBarCn, navView, navViewCn);
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null, and id still holds that view's id.
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
