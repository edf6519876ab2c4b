package ui.galrimex;

import functions.ResultCallback;
import kotlin.Unit;

/**
 * Told, on the main thread, that the translation agents have been loaded into
 * GalriMexItemUtil.items; the list dialog's adapter then shows them. The action number is the call
 * site's tag.
 */
public final class FloatWindow implements ResultCallback {
    public final GalriMexListDialog dialog;
    public final int action;

    public FloatWindow(GalriMexListDialog dialog, int action) {
        this.dialog = dialog;
        this.action = action;
    }

    @Override
    public Object invoke(Object items) {
        // Read at call time, since the adapter may be created after this callback was made.
        GalriMexAdapter adapter = this.dialog.adapter;
        // The adapter exists only once the dialog's list has been built.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        // Unit.INSTANCE is the Kotlin value for no result.
        return Unit.INSTANCE;
    }
}
