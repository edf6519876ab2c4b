/*
 * Result callback that takes a Long, logs it and redraws the glossary list screen: it refreshes
 * the UserGlossaryAdapter and rebinds the header of the dialog's binding using the dialog's
 * context.
 */
package app.glossary.ui;

import app.activity.Logger;
import databinding.DialogUserGlossaryMainBinding;
import kotlin.Unit;
import functions.ResultCallback;

public final class GlossaryUpdateCallback implements ResultCallback {
    /**
     * Only picks the log label; both branches do the same refresh and header rebind.
     */
    public final int kind;
    public final UserGlossaryAdapter loader;
    public final UserGlossaryDialog dialog;
    public final DialogUserGlossaryMainBinding callback;

    public GlossaryUpdateCallback(UserGlossaryDialog userGlossaryDialog, UserGlossaryAdapter userGlossaryAdapter, DialogUserGlossaryMainBinding cameraEntry, int i) {
        this.kind = i;
        this.dialog = userGlossaryDialog;
        this.loader = userGlossaryAdapter;
        this.callback = cameraEntry;
    }

    @Override // functions.ResultCallback
    public final Object invoke(Object obj) {
        // The argument must be a Long or null, otherwise this cast throws ClassCastException.
        Long value = (Long) obj;
        switch (this.kind) {
            case 0:
                UserGlossaryDialog userGlossaryDialog = this.dialog;
                Logger.log(userGlossaryDialog.tag, "usedUserGlossaryUpdate:" + value);
                this.loader.refresh();
                UserGlossaryDialog.bindHeader(userGlossaryDialog.getContext(), this.callback);
                break;
            default:
                UserGlossaryDialog userGlossaryDialog2 = this.dialog;
                Logger.log(userGlossaryDialog2.tag, "userGlossaryListUpdate:" + value);
                this.loader.refresh();
                UserGlossaryDialog.bindHeader(userGlossaryDialog2.getContext(), this.callback);
                break;
        }
        // Unit.INSTANCE is returned because the callback yields no value.
        return Unit.INSTANCE;
    }
}
