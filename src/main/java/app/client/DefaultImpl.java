/*
 * Empty Defaults implementation, used as the shared default instance.
 */
package app.client;

public final class DefaultImpl implements Defaults {
}
