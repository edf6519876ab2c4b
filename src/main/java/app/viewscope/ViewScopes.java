package app.viewscope;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import app.autoscope.LifecycleScopeHolder;

/**
 * Scopes that end at a given event of a fragment's (view) lifecycle.
 */
public final class ViewScopes {

    private ViewScopes() {
    }

    /** The scope of owner up to untilEvent; fragment is the one whose views the streams update. */
    public static LifecycleScopeHolder bindUntil(Fragment fragment, LifecycleOwner owner, Lifecycle.Event untilEvent) {
        // AutoDispose ends the bound streams when owner's lifecycle reaches untilEvent; pass the
        // fragment's view lifecycle owner so they end with the views.
        return new LifecycleScopeHolder(AndroidLifecycleScopeProvider.from(owner, untilEvent));
    }

    /** The scope of a lifecycle up to untilEvent. */
    public static LifecycleScopeHolder bindUntil(Fragment fragment, Lifecycle lifecycle, Lifecycle.Event untilEvent) {
        return new LifecycleScopeHolder(AndroidLifecycleScopeProvider.from(lifecycle, untilEvent));
    }
}
