package o;

/**
 * Mutable holders for values that a lambda reads after the enclosing method has set them.
 */
public final class ValueRefs {

    private ValueRefs() {
    }

    /** A card balance read from a balance response; -1 when it could not be read. */
    public static final class BalanceResult {
        public double amount;
    }
}
