/*
 * Empty abstract base type for the values stored in a request's token map.
 */
package apicall.internal;

public abstract class CallbackToken {
}
