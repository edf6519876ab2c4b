package app.action;

import app.translate.AppState;
import functions.ResultCallback;

/**
 * The answer of a one-time tip dialog, told whether "do not remind again" was ticked. Kind 3 is
 * the comic layout guide: once ticked, the guide is not shown again.
 */
public final class ConfirmAction implements ResultCallback {

    public final int kind;

    public ConfirmAction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object checked) {
        // Only kind 3 with the box ticked acts. An unticked box, null, or any other kind changes
        // nothing.
        if (kind == 3 && Boolean.TRUE.equals(checked)) {
            AppState.comicGuideShown.setValue(Boolean.TRUE);
        }
        return kotlin.Unit.INSTANCE;
    }
}
