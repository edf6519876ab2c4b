package app.dispatch2;

import app.functions.Function;

/**
 * Returns its argument unchanged, null included.
 */
public final class IdentityFunction implements Function {
    @Override
    public final Object apply(Object obj) {
        return obj;
    }
}
