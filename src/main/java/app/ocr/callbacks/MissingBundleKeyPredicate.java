/*
 * Predicate over a string key that returns true when the stored Bundle lacks that key. Both
 * branches run the same check, and kind only changes the name given to the argument checks,
 * "argName" or "key".
 */
package app.ocr.callbacks;

import android.os.BaseBundle;
import android.os.Bundle;

/**
 * Returns true when the bundle does not contain the given key.
 */
public final class MissingBundleKeyPredicate implements o0OOO0O0.OooOO0o_2 {
    public final int kind;
    public final Bundle bundle;

    @Override
    public final Object invoke(Object object) {
        String str = (String) object;
        if (this.kind != 0) {
            o0OOO0O.OooO_2.OooO0o0((Object) str, (String)"argName");
            Bundle bundle = this.bundle;
            o0OOO0O.OooO_2.OooO0o0((Object) bundle, (String)"source");
            // Example: a bundle holding only "id" gives true for "name" and false for "id".
            return Boolean.valueOf(!((BaseBundle) bundle).containsKey(str));
        }
        o0OOO0O.OooO_2.OooO0o0((Object) str, (String)"key");
        Bundle bundle = this.bundle;
        o0OOO0O.OooO_2.OooO0o0((Object) bundle, (String)"source");
        return Boolean.valueOf(!((BaseBundle) bundle).containsKey(str));
    }

    public MissingBundleKeyPredicate(int n, Bundle bundle) {
        this.kind = n;
        this.bundle = bundle;
    }

}
