package api.markers;

/**
 * Marker interface.
 */

public interface ServiceMarker
{
}
