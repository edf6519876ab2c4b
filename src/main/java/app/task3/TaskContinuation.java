package app.task3;

import kotlin.jvm.functions.Function1;

/**
 * A callback taking one value and returning a result: Kotlin's one-argument function type, so it can be passed wherever a lambda is.
 */
public interface TaskContinuation extends Function1<Object, Object> {
}
