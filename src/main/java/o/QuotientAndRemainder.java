package o;

/**
 * Result of a whole-number division: the quotient and the remainder, as LongMath.multiplyThenDivide
 * gives them.
 */
public final class QuotientAndRemainder {
    private final long quotient;
    private final long remainder;

    public QuotientAndRemainder(long quotient, long remainder) {
        this.quotient = quotient;
        this.remainder = remainder;
    }

    public final long getQuotient() {
        return this.quotient;
    }

    public final long getRemainder() {
        return this.remainder;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof QuotientAndRemainder)) {
            return false;
        }
        QuotientAndRemainder that = (QuotientAndRemainder) other;
        return this.quotient == that.quotient && this.remainder == that.remainder;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.quotient) * 31 + Long.hashCode(this.remainder);
    }

    @Override
    public String toString() {
        return "QuotientAndRemainder(quotient=" + this.quotient + ", remainder=" + this.remainder + ")";
    }
}
