/*
 * Narrows VarargCall by name; call keeps the same variadic signature.
 */
package app.callable;

public interface SubCall extends VarargCall {
    @Override
    Object call(Object... objArr);
}
