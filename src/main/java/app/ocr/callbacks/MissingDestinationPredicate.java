/*
 * Predicate over a NavRouteEvent that returns true when the FloatWindow's stateByKey map has no
 * entry for the event's impl.id; both kinds run the same check.
 */
package app.ocr.callbacks;

import app.task3.NavRouteEvent;

/**
 * Returns true when the window holds no state for the event's key.
 */
public final class MissingDestinationPredicate implements o0OOO0O0.OooOO0o_2 {
    public final int kind;
    public final FloatWindow map;

    @Override
    public final Object invoke(Object object) {
        boolean containsKey;
        NavRouteEvent navRouteEvent = (NavRouteEvent) object;
        if (this.kind != 0) {
            o0OOO0O.OooO_2.OooO0o0((Object) navRouteEvent, (String)"destination");
            containsKey = this.map.stateByKey.containsKey(navRouteEvent.impl.id);
        } else {
            o0OOO0O.OooO_2.OooO0o0((Object) navRouteEvent, (String)"destination");
            containsKey = this.map.stateByKey.containsKey(navRouteEvent.impl.id);
        }
        // Example: with stateByKey keys {3}, an event whose impl.id is 5 gives containsKey false,
        // so this returns true.
        return !containsKey;
    }

    public MissingDestinationPredicate(FloatWindow floatWindow, int n) {
        this.kind = n;
        this.map = floatWindow;
    }

}
