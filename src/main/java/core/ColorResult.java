package core;

import kotlin.jvm.functions.Function2;

/**
 * A callback taking two values and returning a result: Kotlin's two-argument function type, so it can be passed wherever a lambda is.
 */
public interface ColorResult extends Function2<Object, Object, Object> {
}
