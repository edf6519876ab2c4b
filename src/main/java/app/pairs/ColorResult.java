package app.pairs;

/**
 * Two values handed on together: a flag (whether to go on, for CyreRelJob's settle check) and the
 * payload that goes with it.
 */
public final class ColorResult {
    public final Object flag;
    public final Object payload;

    public ColorResult(Object flag, Object payload) {
        this.flag = flag;
        this.payload = payload;
    }
}
