package o;

public final class ValuePairs {

    /**
     * Builds a new ValuePair holding a and b in that order.
     */
    public static final <A, B> ValuePair<A, B> asInterface(A a, B b) {

        return new ValuePair<A, B>(a, b);
    }
}
