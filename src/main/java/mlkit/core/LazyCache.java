/*
 * Subclasses supply create; get funnels every lookup through one lock on the map.
 */
package mlkit.core;

import java.util.HashMap;
import java.util.Map;

// Creates each value once per key and caches it.
public abstract class LazyCache {
    private final Map cache = new HashMap();

    public abstract Object create(Object obj);

    public Object get(Object k) {
        Object value;
        Map map = this.cache;
        synchronized (map) {
            // containsKey rather than a null test, so a null from create is cached and not
            // retried; create runs under the lock, so callers for any key wait behind it.
            if (!map.containsKey(k)) {
                value = create(k);
                map.put(k, value);
            } else {
                value = map.get(k);
            }
        }
        return value;
    }
}
