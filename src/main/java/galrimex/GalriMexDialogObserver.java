package galrimex;

import functions.ResultCallback;
import ui.galrimex.GalriMexListDialog;

/**
 * What the translation agent list dialog does when the account changes (kind 0): the agents are
 * loaded again for the new account.
 */
public final class GalriMexDialogObserver implements ResultCallback {

    public final GalriMexListDialog dialog;

    public final int kind;

    public GalriMexDialogObserver(GalriMexListDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        // The value passed in is not used, and kind is not checked: every call reloads the agents.
        dialog.loadTransAgents();
        return kotlin.Unit.INSTANCE;
    }
}
