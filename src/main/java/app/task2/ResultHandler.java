package app.task2;

import java.util.Comparator;

import kotlin.jvm.functions.Function2;

/**
 * A Comparator made from a two-argument function that returns the comparison as a number (the
 * form Kotlin's compareBy lambdas take), so sortedWith can use it. The number is the call site's
 * tag; it does not change the order.
 */
public final class ResultHandler implements Comparator<Object> {

    public final Function2 compare;

    public final int tag;

    public ResultHandler(Function2 compare, int tag) {
        this.compare = compare;
        this.tag = tag;
    }

    @Override
    public int compare(Object first, Object second) {
        // The function must return a Number; intValue truncates, so a result of 0.5 becomes 0 and
        // the two values count as equal.
        return ((Number) compare.invoke(first, second)).intValue();
    }
}
