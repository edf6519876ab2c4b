package app.handlers;

import java.util.List;

import app.calsato.CalsaToMainFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The result of a load handed to the screen that asked for it; kind says which one. Kind 6: the
 * saved photo translations (newest used first) replace the photo tab's list.
 */
public final class ResultHandler implements Function1<Object, Unit> {
    public final Object target;
    public final int kind;

    public ResultHandler(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object result) {
        // Kinds other than 6 do nothing.
        switch (kind) {
            case 6: {
                CalsaToMainFragment fragment = (CalsaToMainFragment) target;
                // Cleared first, so a null result leaves the list empty rather than stale.
                fragment.items.clear();
                if (result != null) {
                    fragment.items.addAll((List) result);
                }
                // Without an adapter the list still changes, but nothing is redrawn.
                if (fragment.adapter != null) {
                    fragment.adapter.notifyDataSetChanged();
                }
            } break;
        }
        return Unit.INSTANCE;
    }
}
