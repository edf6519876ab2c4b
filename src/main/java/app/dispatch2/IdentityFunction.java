/*
 * An RxJava Function whose apply returns its argument unchanged.
 */
package app.dispatch2;

import io.reactivex.functions.Function;

public final class IdentityFunction implements Function {
    @Override
    public final Object apply(Object obj) {
        return obj;
    }
}
