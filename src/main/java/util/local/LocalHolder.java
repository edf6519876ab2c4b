/*
 * Exposes a single integer constant, DEFAULT, set to zero.
 */
package util.local;

public abstract class LocalHolder {

    public static final int DEFAULT;

    static {
        DEFAULT = 0;
        new ThreadLocal<>();
    }

}
