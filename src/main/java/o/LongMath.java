/*
 * Overflow-aware long arithmetic: multiplyOrZero signals an overflowing product with 0, and
 * multiplyThenDivide uses it as a fast path before forming the exact 128-bit product and dividing
 * it bit by bit.
 */
package o;

public final class LongMath {
    /**
     * Index k holds 10^k, up to the largest power of ten that fits an int.
     */
    private static final int[] POWERS_OF_TEN;

    static {
        POWERS_OF_TEN = new int[]{1, 10, 100, 1000, 10000, 100000, 1000000, 10000000, 100000000, 1000000000};
    }

    /**
     * Returns l*l2, or 0 on overflow, so 0 is ambiguous when a factor is 0; l2 must be nonzero
     * because the check divides by it.
     */
    public static final long multiplyOrZero(long l, long l2) {
        long l3;
        // Long.MIN_VALUE * -1 wraps to itself and would pass the division check, so negation is
        // handled apart.
        if (l2 == -1L) {
            if (l == Long.MIN_VALUE) {
                return 0L;
            }
            l3 = -l;
        } else {
            if (l2 == 1L) {
                return l;
            }
            long l4 = l * l2;
            l3 = l4;
            // Example: Long.MAX_VALUE * 2 wraps to -2, and -2 / 2 = -1 differs from l, so 0 is
            // returned.
            if (l4 / l2 != l) {
                return 0L;
            }
        }
        return l3;
    }

    /**
     * Truncating quotient and remainder of l*l2/l3, signed as Java's / and %: (7, 3, 4) gives (5,
     * 1) and (-7, 3, 4) gives (-5, -1); l3 must be nonzero.
     */
    public static final QuotientAndRemainder multiplyThenDivide(long l, long l2, long l3) {
        if (l == 0L || l2 == 0L) {
            return new QuotientAndRemainder(0L, 0L);
        }
        long product = LongMath.multiplyOrZero(l, l2);
        // Both factors are nonzero here, so a 0 product can only mean overflow.
        if (product != 0L) {
            return new QuotientAndRemainder(product / l3, product % l3);
        }
        if (l2 == l3) {
            return new QuotientAndRemainder(l, 0L);
        }
        if (l == l3) {
            return new QuotientAndRemainder(l2, 0L);
        }
        // Builds the full 128-bit product from 32-bit halves, then divides it bit by bit.
        long aSign = l >= 0L ? 0L : -1L;
        long bSign = l2 >= 0L ? 0L : -1L;
        long aLow = l & 0xFFFFFFFFL;
        long aHigh = l >> 32 & 0xFFFFFFFFL;
        long bLow = l2 & 0xFFFFFFFFL;
        long bHigh = l2 >> 32 & 0xFFFFFFFFL;
        long cross = aSign * bLow + aHigh * bHigh + bSign * aLow;
        long highLow = aHigh * bLow;
        long lowHigh = bHigh * aLow;
        long lowLow = aLow * bLow;
        long middle = (highLow & 0xFFFFFFFFL) + (lowHigh & 0xFFFFFFFFL) + (lowLow >> 32 & 0xFFFFFFFFL);
        long upper = (middle >> 32 & 0xFFFFFFFFL) + (cross & 0xFFFFFFFFL) + (highLow >> 32 & 0xFFFFFFFFL)
                + (lowHigh >> 32 & 0xFFFFFFFFL);
        long productLow = lowLow & 0xFFFFFFFFL | (middle & 0xFFFFFFFFL) << 32;
        long productHigh = ((upper >> 32 & 0xFFFFFFFFL) + (cross >> 32 & 0xFFFFFFFFL) + (aSign * bHigh + aHigh * bSign & 0xFFFFFFFFL)) << 32
                | upper & 0xFFFFFFFFL;
        // Bit 127 is the sign; the loop divides the magnitude and the sign is reapplied to both
        // results.
        int sign = (productHigh >> 63 & 1L) == 1L ? -1 : 1;
        if (sign == -1) {
            // 128-bit negation: invert both halves, add 1 to the low half, and carry into the high
            // half when the low half wraps to 0.
            productLow = ~productLow + 1L;
            productHigh ^= 0xFFFFFFFFFFFFFFFFL;
            if (productLow == 0L) {
                productHigh += 1L;
            }
        }
        long quotient = 0L;
        long remainder = 0L;
        for (int bit = 127; -1 < bit; bit--) {
            remainder = remainder << 1 | (bit < 64 ? productLow >> bit : productHigh >> bit - 64) & 1L;
            // A negative remainder means the shift reached bit 63, so read as unsigned it already
            // exceeds any positive l3.
            if (remainder >= l3 || remainder < 0L) {
                remainder -= l3;
                if (bit >= 63) {
                    throw new ArithmeticException("The result of a multiplication followed by division overflows a long");
                }
                quotient |= 1L << bit;
            }
        }
        long signValue = sign;
        return new QuotientAndRemainder(quotient * signValue, signValue * remainder);
    }

    public static final int[] powersOfTen() {
        return POWERS_OF_TEN;
    }

    /**
     * Clamps to the int range: 3,000,000,000 gives Integer.MAX_VALUE.
     */
    public static final int toIntSaturated(long l) {
        int n = l > 0x7FFFFFFFL ? Integer.MAX_VALUE : (l < 0xFFFFFFFF80000000L ? Integer.MIN_VALUE : (int)l);
        return n;
    }
}
