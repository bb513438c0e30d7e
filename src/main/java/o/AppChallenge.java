package o;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

public final class AppChallenge {
    public final long serial;
    public final String label;
    public final int firstSelector;
    public final int secondSelector;
    public final int firstOperand;
    public final int secondOperand;
    public final int thirdOperand;
    public final int divisor;

    /**
     * Expects at least ten parts, with indexes 2 and 4 to 9 numeric, or NumberFormatException is
     * thrown. The version at index 1 is read but not stored.
     */
    public AppChallenge(List list) {
        String version = (String) list.get(1);
        this.serial = Long.parseLong((String) list.get(2));
        this.label = (String) list.get(3);
        this.firstSelector = Integer.parseInt((String) list.get(4));
        this.secondSelector = Integer.parseInt((String) list.get(5));
        this.firstOperand = Integer.parseInt((String) list.get(6));
        this.secondOperand = Integer.parseInt((String) list.get(7));
        this.thirdOperand = Integer.parseInt((String) list.get(8));
        this.divisor = Integer.parseInt((String) list.get(9));
    }

    // Picks one of ten operations on a and b by selector modulo the last digit of divisor (10 when that digit is 0).
    public static int combine(int a, int b, int selector, int divisor) {
        int lastDigit = divisor % 10;
        // Example: divisor 37 and selector 20 give 20 % 7 = 6. A negative selector can give a
        // negative operation, which returns -1.
        int operation = lastDigit != 0 ? selector % lastDigit : selector % 10;
        // Squares and products wrap silently on int overflow.
        int aSquared = a * a;
        int bSquared = b * b;
        int result;
        switch (operation) {
            case 0:
                result = b + aSquared;
                break;
            // Shifts and squares a, then uses case 1's formula; for example a=2, b=3 gives 785*785
            // + 9 = 616234.
            case 5:
                a += 783;
                a *= a;
                // falls through
            case 1:
                result = a + bSquared;
                break;
            case 2:
                result = b * aSquared;
                break;
            case 3:
                result = b ^ a;
                break;
            case 4:
                result = a - bSquared;
                break;
            case 6:
                result = b + (a ^ b);
                break;
            case 7:
                result = aSquared - bSquared;
                break;
            case 8:
                result = b * a;
                break;
            case 9:
                result = b * a - a;
                break;
            default:
                result = -1;
                break;
        }
        return result;
    }

    public final int compute(String key) {
        Intrinsics.checkNotNullParameter(key, "");
        // Combines the first two operands, then that result with the third, using the first and
        // second selectors.
        int combined = combine(combine(this.firstOperand, this.secondOperand, this.firstSelector, this.divisor), this.thirdOperand, this.secondSelector, this.divisor);
        byte[] bytes = new byte[4];
        try {
            // Keeps the catch clause valid when getBytes declares no checked exception.
            if (false) {
                throw (UnsupportedEncodingException) null;
            }
            byte[] encoded = key.getBytes(Charsets.UTF_8);
            Intrinsics.checkNotNullExpressionValue(encoded, "");
            bytes = encoded;
        } catch (UnsupportedEncodingException e) {
        }
        // Keys shorter than four bytes contribute 0; otherwise their first four bytes, read
        // big-endian, are XORed into the result.
        return combined ^ (bytes.length < 4 ? 0 : ByteBuffer.wrap(bytes).getInt());
    }
}
