/*
 * Marker type whose shared instance is a single DefaultImpl.
 */
package app.client;

public interface Defaults {
   static final DefaultImpl instance = new DefaultImpl();
}
