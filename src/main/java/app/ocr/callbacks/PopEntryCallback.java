/*
 * Pops one entry from a FloatWindow when invoked, first setting two shared flags so the caller can
 * tell the entry was handled and popped. The saveState flag and saved-state queue are fixed at
 * construction and passed unchanged to popEntry for each entry handled.
 */
package app.ocr.callbacks;

import app.task3.Listener;
import collections.SavedStateQueue;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class PopEntryCallback implements Function1 {
    public final Ref.BooleanRef handled;
    public final Ref.BooleanRef popped;
    public final FloatWindow floatWindow;
    public final boolean saveState;
    public final SavedStateQueue savedStates;

    public PopEntryCallback(Ref.BooleanRef handled, Ref.BooleanRef popped, FloatWindow floatWindow, boolean saveState,
            SavedStateQueue savedStates) {
        this.handled = handled;
        this.popped = popped;
        this.floatWindow = floatWindow;
        this.saveState = saveState;
        this.savedStates = savedStates;
    }

    @Override
    public final Object invoke(Object arg) {
        Listener entry = (Listener) arg;
        // A null entry throws here, before either flag is set or anything is popped.
        Intrinsics.checkNotNullParameter(entry, "entry");
        handled.element = true;
        popped.element = true;
        floatWindow.popEntry(entry, saveState, savedStates);
        return Unit.INSTANCE;
    }
}
