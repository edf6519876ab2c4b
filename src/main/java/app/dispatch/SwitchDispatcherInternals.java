package app.dispatch;

import core.ColorResult;
import kotlin.Unit;
import fragment.Fragment;
import fragment.ViewLifecycleOwner;
import kotlin.jvm.internal.Intrinsics;
import app.task3.Listener;
import androidx.lifecycle.OooOOO_2;
import androidx.lifecycle.OooOOo_2;
import androidx.lifecycle.OooOOoo_2;
import androidx.lifecycle.OooOo0_2;
import java.util.ArrayList;

/**
 * Case 0 of SwitchDispatcher.invoke, as it stood there: a decompiled lambda of AndroidX Navigation's
 * fragment navigator (it observes a fragment's view lifecycle for a back-stack entry) that the
 * decompiler merged into that class. Only BackStackRestorer, itself navigator code out of the
 * build, creates it, and it needs the library's internal classes, so this file is kept out of the
 * build (build-excludes.txt, README).
 */
final class SwitchDispatcherInternals {
    public final int caseIndex;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;

    /**
     * The three arguments are held untyped and cast in invoke by caseIndex. For case 0 they must
     * be an ActionRunnable, a Fragment and a Listener, in that order, or the casts throw
     * ClassCastException.
     */
    SwitchDispatcherInternals(Object first, Object second, Object third, int caseIndex) {
        this.caseIndex = caseIndex;
        this.firstArg = first;
        this.secondArg = second;
        this.thirdArg = third;
    }

    /**
     * object is the lifecycle owner for case 0. Every path returns Unit.INSTANCE, and any
     * caseIndex other than 0 does nothing.
     */
    public final Object invoke(Object object) {
        int index = this.caseIndex;
        boolean found = false;
        Unit unit = Unit.INSTANCE;
        Object third = this.thirdArg;
        Object second = this.secondArg;
        Object first = this.firstArg;
        switch (index) {
                case 0: {
                    ActionRunnable runnable = (ActionRunnable) first;
                    Fragment fragment = (Fragment) second;
                    Listener listener = (Listener) third;
                    OooOOoo_2 owner = (OooOOoo_2) object;
                    ArrayList entries = runnable.entries;
                    // The size is read once before the scan, so the entries list must not change
                    // while it runs.
                    int size = entries.size();
                    // Linear scan; found ends up true only when some entry already carries this
                    // fragment's who, which blocks a second observer being added for the same
                    // fragment.
                    for (int i = 0; i < size; i++) {
                        if (Intrinsics.areEqual(((ColorResult) entries.get(i)).ownerId, fragment.who)) {
                            found = true;
                            break;
                        }
                    }
                    // A null lifecycle owner or an existing entry means no observer is registered.
                    if (owner != null && !found) {
                        ViewLifecycleOwner viewOwner = fragment.getViewLifecycleOwner();
                        viewOwner.initialize();
                        OooOo0_2 registry = viewOwner.lifecycleRegistry;
                        // The observer is added only once the view lifecycle has reached at least
                        // CREATED; before that the call is silently skipped, not deferred.
                        if (registry.OooO0OO_3.compareTo(OooOOO_2.CREATED) >= 0) {
                            // observerFactory is invoked again on every call that gets this far,
                            // so each registration gets a fresh observer built from the listener.
                            registry.OooO00o(((OooOOo_2) runnable.observerFactory.invoke(listener)));
                        }
                    }
                    return unit;
                }
        }
        return unit;
    }
}
