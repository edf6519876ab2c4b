/*
 * Declares an empty abstract base type that ProviderBase extends.
 */
package app.provider2;

public abstract class BaseProvider {}
