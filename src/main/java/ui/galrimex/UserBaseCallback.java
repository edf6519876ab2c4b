package ui.galrimex;

import adapter.LanguageAdapter;
import functions.ResultCallback;
import kotlin.Unit;

/**
 * Callback whose kind picks between reloading agents and refreshing the list adapter; it always
 * returns Unit.
 */
public final class UserBaseCallback implements ResultCallback {
    // 0 reloads the agents after a user update, anything else refreshes the adapter
    public final int kind;

    public final GalriMexListDialog listDialog;

    @Override
    public final Object invoke(Object obj) {
        if (this.kind != 0) {
            LanguageAdapter adapter = this.listDialog.adapter;
            // The adapter may not exist yet, in which case there is nothing to refresh.
            if (adapter == null) {
                return Unit.INSTANCE;
            }
            adapter.refresh();
            return Unit.INSTANCE;
        }
        this.listDialog.loadTransAgents();
        return Unit.INSTANCE;
    }

    public UserBaseCallback(GalriMexListDialog galriMexListDialog, int i) {
        this.kind = i;
        this.listDialog = galriMexListDialog;
    }
}
