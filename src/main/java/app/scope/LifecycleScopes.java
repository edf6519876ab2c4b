package app.scope;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import app.autoscope.LifecycleScopeHolder;
import app.viewscope.ViewScopes;

/**
 * The lifecycle scopes screens bind their streams to: a stream bound to one is disposed when the
 * owner's lifecycle reaches the given event.
 */
public final class LifecycleScopes {
    private LifecycleScopes() {
    }

    /** The scope of a fragment's view lifecycle (owner) up to untilEvent. */
    public static LifecycleScopeHolder bind(Fragment fragment, LifecycleOwner owner, Lifecycle.Event untilEvent) {
        // owner should be the fragment's view lifecycle owner, so streams stop with the views
        // rather than with the fragment.
        return ViewScopes.bindUntil(fragment, owner, untilEvent);
    }

    /** The scope of an activity or other lifecycle owner up to untilEvent. */
    public static LifecycleScopeHolder lifecycleFlow(LifecycleOwner owner, Lifecycle.Event untilEvent) {
        // The scope ends exactly at untilEvent, not at the event that mirrors the one the stream
        // started in.
        return new LifecycleScopeHolder(AndroidLifecycleScopeProvider.from(owner, untilEvent));
    }

    /** As lifecycleFlow; the activity is the screen whose views the streams update. */
    public static LifecycleScopeHolder activityLifecycleFlow(Object activity, LifecycleOwner owner, Lifecycle.Event untilEvent) {
        return lifecycleFlow(owner, untilEvent);
    }
}
