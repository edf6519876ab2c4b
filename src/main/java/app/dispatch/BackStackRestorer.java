/*
 * Links a newly attached fragment to its navigation back stack entry. On attach it finds the
 * newest entry whose tag equals the fragment's tag and, only when one exists, observes the
 * fragment's view lifecycle owner, adds the coordinator's lifecycle observer and registers the
 * entry with that shared coordinator.
 */
package app.dispatch;

import androidx.lifecycle.OooOoOO;

import app.task3.ActionHandler;
import app.task3.Listener;

import java.util.List;
import java.util.ListIterator;
import java.util.Objects;

import flow.ExecutorHolder;

import fragment.Fragment;
import fragment.FragmentListener;
import fragment.FragmentManager;

import kotlin.jvm.internal.Intrinsics;

public final class BackStackRestorer implements FragmentListener {
    public final ActionHandler host;
    public final ActionRunnable state;

    public BackStackRestorer(ActionHandler navHostFragmentDelegate, ActionRunnable navigatorBackStackCoordinator) {
        host = navHostFragmentDelegate;
        state = navigatorBackStackCoordinator;
    }

    @Override
    public final void onFragmentAttached(FragmentManager unused, Fragment frag) {
        ActionHandler binder = host;

        List backStack = (List) ((ExecutorHolder) binder.stateHolder.state).getValue();
        // Starting the iterator at size lets hasPrevious walk from the newest entry down, so with
        // duplicate tags the last pushed wins; an empty stack leaves entry null.
        ListIterator cursor = backStack.listIterator(backStack.size());

        // Latest back stack entry whose tag matches the attached fragment.
        Object entry = null;
        while (cursor.hasPrevious()) {
            Object item = cursor.previous();
            Listener backEntry = (Listener) item;
            String string = frag.tag;
            if (Intrinsics.areEqual(backEntry.tag, string)) {
                entry = item;
                break;
            }
        }
        Listener backEntry = (Listener) entry;

        if (ActionRunnable.isLoggable()) {
            frag.toString();
            Objects.toString(backEntry);
            Objects.toString(state.debugInfo);
        }
        // A fragment with no matching entry gets no observers and is not registered.
        if (backEntry != null) {
            OooOoOO viewOwnerLiveData = frag.viewLifecycleOwnerLiveData;
            ActionRunnable navigatorBackStackCoordinator2 = state;
            SwitchDispatcher ownerCallback = new SwitchDispatcher(navigatorBackStackCoordinator2, frag, backEntry, 0);
            // Kind 0 makes the observer forward each view lifecycle owner value to the
            // SwitchDispatcher built just above.
            viewOwnerLiveData.OooO0o0(frag, new ActivityObserver(ownerCallback, 0));
            frag.lifecycle.addObserver(navigatorBackStackCoordinator2.lifecycleObserver);
            ActionRunnable navigatorBackStackCoordinator = state;
            navigatorBackStackCoordinator.attachListener(frag, backEntry, binder);
        }
    }
}
