/*
 * Immutable value type wrapping an integer route code, with five shared constants for codes 0 to
 * 4, and equality by code alone.
 */
package app.instance;

import java.util.Arrays;

/**
 * Route policy identified by an integer code.
 */
public final class RoutePolicy
{

    public static final RoutePolicy ROUTE_ZERO  = new RoutePolicy(0);
    public static final RoutePolicy ROUTE_ONE   = new RoutePolicy(1);
    public static final RoutePolicy ROUTE_TWO   = new RoutePolicy(2);
    public static final RoutePolicy ROUTE_THREE = new RoutePolicy(3);
    public static final RoutePolicy ROUTE_FOUR  = new RoutePolicy(4);

    public final int value;

    public RoutePolicy(int i)
    {
        value = i;
    }

    @Override
    public final boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        if (obj == null || RoutePolicy.class != obj.getClass())
        {
            return false;
        }
        RoutePolicy routePolicy = (RoutePolicy)obj;
        return value == routePolicy.value;
    }

    @Override
    public final int hashCode()
    {
        // The hash of a one-element array is 31 plus the element's hash, so code 2 gives 33, and
        // equal codes always hash equally.
        return Arrays.hashCode(new Object[] {
            Integer.valueOf(value)
        });
    }
}
