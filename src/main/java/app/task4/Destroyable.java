/*
 * Single-method interface whose implementers supply a no-argument destroy operation with no
 * result.
 */
package app.task4;

public interface Destroyable {
    void destroy();
}
