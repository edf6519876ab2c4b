/*
 * Runs one of three lifecycle observers, chosen by kind, against a target whose type depends on
 * that kind. Kind 0 records the host's target lifecycle state on a FloatWindow and, once it has a
 * graph, pushes that state into each back-queue entry and its entry state. Kind 1 sets a
 * VisibilityTracker's started flag on start and clears it on stop. Any other kind waits for
 * ON_DESTROY and marks complete the dialog entry whose id matches the destroyed fragment's tag.
 */
package app.ocr.callbacks;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;

import app.task3.Listener;
import app.task3.RouteHandler;
import collections.CollectionUtils;
import dialogs.DialogRouteHandler;
import entrystate.EntryState;
import fragments.HostFragment;
import state.StateValue;
import tracking.VisibilityTracker;

import kotlin.jvm.internal.Intrinsics;

public final class LifecycleObservers implements LifecycleEventObserver {
    /**
     * Picks the branch in onStateChanged and fixes the type target is cast to, so a kind paired
     * with the wrong target throws ClassCastException.
     */
    public final int kind;
    public final Object target;

    public LifecycleObservers(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        // Selects which of the merged observers this instance runs.
        switch (kind) {
            case 0:
                {
                    FloatWindow floatWindow = (FloatWindow) target;
                    // The state is stored even when there is no graph yet, so it is already
                    // current when entries are added later.
                    floatWindow.hostLifecycleState = event.getTargetState();
                    if (floatWindow.graph != null) {
                        ArrayList entries = CollectionUtils.toArrayList(floatWindow.backQueue);
                        int size = entries.size();
                        int i = 0;
                        while (i < size) {
                            Object candidate = entries.get(i);
                            i++;
                            Listener entry = (Listener) candidate;
                            EntryState state = entry.state;
                            ((Listener) state.entry).hostLifecycleState = event.getTargetState();
                            state.hostLifecycleState = event.getTargetState();
                            state.updateState();
                        }
                    }
                    return;
                }
            case 1:
                {
                    VisibilityTracker tracker = (VisibilityTracker) target;
                    // Any other event leaves started as it was.
                    if (event == Lifecycle.Event.ON_START) {
                        tracker.started = true;
                    } else if (event == Lifecycle.Event.ON_STOP) {
                        tracker.started = false;
                    }
                    return;
                }
            default:
                {
                    RouteHandler handler = (DialogRouteHandler) target;
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        // Only reached on ON_DESTROY, where the source must be a HostFragment for
                        // the tag lookup.
                        HostFragment fragment = (HostFragment) source;
                        Object match = null;
                        // Keeps the last entry whose id equals the fragment's tag.
                        for (Object candidate : (Iterable) ((StateValue) handler.getState().transitions.current).getValue()) {
                            if (Intrinsics.areEqual(((Listener) candidate).id, fragment.tag)) {
                                match = candidate;
                            }
                        }
                        Listener entry = (Listener) match;
                        // With no matching entry nothing is marked complete.
                        if (entry != null) {
                            if (DialogRouteHandler.isLoggingEnabled()) {
                                entry.toString();
                                source.toString();
                            }
                            handler.getState().markComplete(entry);
                        }
                    }
                    return;
                }
        }
    }
}
