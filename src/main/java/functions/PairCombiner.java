package functions;

import io.reactivex.functions.BiFunction;

/**
 * Combines two values of a stream (for example one of each zipped source) into one: RxJava's
 * BiFunction, so it can be passed wherever one is taken.
 */
public interface PairCombiner extends BiFunction<Object, Object, Object> {
    /**
     * Redeclared without throws Exception, so implementations cannot throw checked exceptions.
     */
    @Override
    Object apply(Object t, Object u);
}
