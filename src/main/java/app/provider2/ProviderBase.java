/*
 * Declares an empty abstract subtype of BaseProvider, used as a map key class.
 */
package app.provider2;

public abstract class ProviderBase extends BaseProvider {}
