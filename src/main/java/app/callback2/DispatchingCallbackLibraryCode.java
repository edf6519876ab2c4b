package app.callback2;

import database.AppDatabase;
import dbholder.DatabaseHolder;
import dispatch.Dispatcher;
import app.task3.Listener;
import work.DispatchTask;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Kinds 0 and 1 of DispatchingCallback.invoke, as they stood there: library code that the
 * decompiler merged into that class (androidx.sqlite's database reference holder, and a
 * dispatcher's task factory). Nothing in the tree creates the callback with these kinds, and they
 * need the libraries' internal classes, so this file is kept out of the build
 * (build-excludes.txt, README).
 */
final class DispatchingCallbackLibraryCode {
    static Object invoke(Object target, int kind, Object value) {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            // Kind 0 stores the opened database in the holder; a null db throws before the holder
            // changes.
            case 0 -> {
                DatabaseHolder holder = (DatabaseHolder) target;
                AppDatabase db = (AppDatabase) value;
                Intrinsics.checkNotNullParameter(db, "db");
                holder.database = db;
                return unit;
            }
            // Kind 1 makes a new task on every call, tying the dispatcher to the entry; a null
            // entry throws first.
            case 1 -> {
                Dispatcher dispatcher = (Dispatcher) target;
                Listener entry = (Listener) value;
                Intrinsics.checkNotNullParameter(entry, "entry");
                return new DispatchTask(1, dispatcher, entry);
            }

        }
        // Any other kind does nothing and returns Unit.
        return unit;
    }
}
