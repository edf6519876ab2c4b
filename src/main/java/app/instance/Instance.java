package app.instance;

import android.content.Context;

/**
 * Instance defines a set of basic instance interfaces
 *
 */
public interface Instance
{

    /**
     * Returns the routing policy of this instance.
     *
     * @return the routing policy instance
     */
    RoutePolicy getRoutePolicy();

    /**
     * Query the instance context.
     *
     * @return the instance context.
     */
    Context getContext();

    /**
     * Returns the identifier of this Instance.
     *
     * @return the identifier of this Instance
     */
    String getIdentifier();

    /**
     * Returns the configuration value stored under the given key.
     */
    String getValue(String s);
}
