package progress;

import kotlin.jvm.functions.Function1;

/**
 * A callback handed the outcome of a request in progress: Kotlin's one-argument function type, so
 * it can be passed wherever a lambda is.
 */
public interface ProgressCallback extends Function1<Object, Object> {
}
