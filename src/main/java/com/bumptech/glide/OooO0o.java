/*
 * Keeps at most one OooO0oO listener per runtime class. update adds or removes a listener by class
 * and returns this so calls can be chained.
 */
package com.bumptech.glide;

import java.util.HashMap;

public final class OooO0o {
    public final HashMap OooO00o = new HashMap();

    public OooO0o update(OooO0oO listener, boolean enabled) {
        // Entries are keyed by their class
        if (enabled) {
            this.OooO00o.put(listener.getClass(), listener);
        } else {
            // Removal matches on class alone, so it drops whichever instance of that class is
            // stored, not only the one passed in.
            this.OooO00o.remove(listener.getClass());
        }
        return this;
    }
}
