/*
 * Final class with no members of its own, usable only as a type name.
 */
package app.stub;

public final class EmptyStub {
}
