package functions;

import kotlin.jvm.functions.Function0;

/**
 * An action taking no argument and returning a result: Kotlin's no-argument function type, so it can be passed wherever a lambda is.
 */
public interface Action extends Function0<Object> {
}
