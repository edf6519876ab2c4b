/*
 * Global map that the config instances consult by normalized key for value factories.
 */
package app.instance;

import java.util.HashMap;

public abstract class InstanceCache
{
    public static final HashMap CACHE = new HashMap();
}
