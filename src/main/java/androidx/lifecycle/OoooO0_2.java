package androidx.lifecycle;

import com.ixbebex.ui.camera_trans.BatchCalsaToActivity;
import com.ixbebex.ui.camera_trans.CalsaToCropActivity;

import functions.Action;
import kotlin.Unit;

/**
 * A piece of work with no argument, chosen by kind, run when something the target waits for ends:
 * kind 11 when the translation settings dialog over the batch photo translation page is dismissed
 * (the page shows the new settings), kind 12 when it is dismissed over the photo crop page (the
 * page shows the languages now set).
 */
public final class OoooO0_2 implements Action {
    public final Object target;
    public final int kind;

    public OoooO0_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // The target must be the activity that matches its kind, or the cast throws
        // ClassCastException.
        switch (this.kind) {
            case 11:
                ((BatchCalsaToActivity) this.target).refreshState();
                break;
            case 12:
                ((CalsaToCropActivity) this.target).updateLanguageLabels();
                break;
            default:
                // Kinds other than 11 and 12 throw when invoked, not when constructed.
                throw new IllegalStateException("no work for kind " + this.kind);
        }
        // Returns Unit because the Action is called as a Kotlin function with no result.
        return Unit.INSTANCE;
    }
}
