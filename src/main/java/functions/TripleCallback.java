package functions;

/**
 * A callback that takes three values (Kotlin's Function3).
 */
public interface TripleCallback extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
}
