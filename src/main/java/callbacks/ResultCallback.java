package callbacks;

import kotlin.jvm.functions.Function1;

/**
 * A callback taking one value and returning a result: Kotlin's one-argument function type, so it can be passed wherever a lambda is.
 */
public interface ResultCallback extends Function1<Object, Object> {
}
