/*
 * Exposes one shared Registry instance, created at class load, which has no fields of its own.
 */
package fragment.strictmode;

import java.util.LinkedHashMap;

public final class Registry {
    public static final Registry INSTANCE = new Registry();

    static {
        new LinkedHashMap<>();
    }
}
