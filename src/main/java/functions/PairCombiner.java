package functions;

/**
 * Combines two values of a stream (for example one of each zipped source) into one.
 */
public interface PairCombiner {
    Object apply(Object t, Object u);
}
