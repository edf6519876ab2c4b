package ui.galrimex;

import adapter.LanguageAdapter;
import function.Invokable;
import unit.UnitValue;

/**
 * Callback whose kind picks between reloading agents and refreshing the list adapter; it always
 * returns UnitValue.
 */
public final class UserBaseCallback implements Invokable {
    // 0 reloads the agents after a user update, anything else refreshes the adapter
    public final int kind;

    public final GalriMexListDialog listDialog;

    @Override
    public final Object invoke(Object obj) {
        if (this.kind != 0) {
            LanguageAdapter adapter = this.listDialog.adapter;
            // The adapter may not exist yet, in which case there is nothing to refresh.
            if (adapter == null) {
                return UnitValue.INSTANCE;
            }
            adapter.refresh();
            return UnitValue.INSTANCE;
        }
        this.listDialog.loadTransAgents();
        return UnitValue.INSTANCE;
    }

    public UserBaseCallback(GalriMexListDialog galriMexListDialog, int i) {
        this.kind = i;
        this.listDialog = galriMexListDialog;
    }
}
