/*
 * Predicate over a string that returns true when the KeyedValues holder's getKeys() does not
 * contain it; kind does not change the check.
 */
package app.ocr.callbacks;

import app.task3.KeyedValues;

/**
 * Returns true when the given key is not among the holder's keys.
 */
public final class MissingKeyPredicate implements o0OOO0O0.OooOO0o_2 {
    public final int kind;
    public final KeyedValues cache;

    @Override
    public final Object invoke(Object object) {
        String str = (String) object;
        if (this.kind != 0) {
            o0OOO0O.OooO_2.OooO0o0((Object) str, (String)"key");
            // getKeys() is called on every invocation, so keys added or removed between calls
            // affect the result.
            return Boolean.valueOf(!cache.getKeys().contains(str));
        }
        o0OOO0O.OooO_2.OooO0o0((Object) str, (String)"key");
        return Boolean.valueOf(!cache.getKeys().contains(str));
    }

    public MissingKeyPredicate(KeyedValues keyedValues, int n) {
        this.kind = n;
        this.cache = keyedValues;
    }

}
