package core;

/**
 * Two values held together (a pair): first and second, read as fields.
 */
public final class ColorResult<A, B> {
    public final A first;
    public final B second;

    public ColorResult(A first, B second) {
        this.first = first;
        this.second = second;
    }

    public A getFirst() {
        return first;
    }

    public B getSecond() {
        return second;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ColorResult)) {
            return false;
        }
        ColorResult<?, ?> pair = (ColorResult<?, ?>) other;
        // Parts are compared with Objects.equals, so two null parts match. Type arguments are
        // erased and play no part.
        return java.util.Objects.equals(first, pair.first) && java.util.Objects.equals(second, pair.second);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(first, second);
    }

    @Override
    public String toString() {
        // Prints like (1, red), and a null part prints as null.
        return "(" + first + ", " + second + ")";
    }
}
