/*
 * Base contract: one method taking any number of arguments, returning Object.
 */
package app.callable;

public interface VarargCall {
    Object call(Object... objArr);
}
