package app;

/**
 * Class that provides a faster method for parsing a String to a float. Very large exponents exceed
 * Float.MAX_VALUE and will return Float.NaN.
 */
class FloatParser {
    /**
     * Linear scale for the powers of ten.
     */
    private static final float POWERS_OF_TEN[] = {
            1e0f, 1e1f, 1e2f, 1e3f, 1e4f, 1e5f, 1e6f, 1e7f, 1e8f, 1e9f,
            1e10f, 1e11f, 1e12f, 1e13f, 1e14f, 1e15f, 1e16f, 1e17f, 1e18f, 1e19f, 1e20f,
            1e21f, 1e22f, 1e23f, 1e24f, 1e25f, 1e26f, 1e27f, 1e28f, 1e29f, 1e30f,
            1e31f, 1e32f, 1e33f, 1e34f, 1e35f, 1e36f, 1e37f, 1e38f,
    };
    /**
     * Linear scale for the inverse powers of ten.
     */
    private static final float INVERSE_POWERS_OF_TEN[] = {
            1e0f, 1e-1f, 1e-2f, 1e-3f, 1e-4f, 1e-5f, 1e-6f, 1e-7f, 1e-8f, 1e-9f,
            1e-10f, 1e-11f, 1e-12f, 1e-13f, 1e-14f, 1e-15f, 1e-16f, 1e-17f, 1e-18f, 1e-19f, 1e-20f,
            1e-21f, 1e-22f, 1e-23f, 1e-24f, 1e-25f, 1e-26f, 1e-27f, 1e-28f, 1e-29f, 1e-30f,
            1e-31f, 1e-32f, 1e-33f, 1e-34f, 1e-35f, 1e-36f, 1e-37f, 1e-38f,
    };

    /**
     * Position of the last parsed string.
     */
    private int position;

    /**
     * Get the position of the last parsed string.
     *
     * @return Returns the position after the last parsed string.
     */
    int getPosition() {
        // Each parseFloat call overwrites this, so read it before parsing again with the same
        // instance.
        return position;
    }

    /**
     * Parses a String to a float by the following format:
     * Optional leading +/- sign
     * Numerical digits (0..9)
     * Optional . character followed by more digits.
     * Optional case insensitive e/E character followed by an optionally signed exponent.
     *
     * @param s Input string to search.
     * @param start  Index to begin parsing.
     * @param end    End of the string.
     * @return Returns the parsed value or Float.NaN if the value is invalid or out of range.
     */
    float parseFloat(String s, int start, int end) {
        float result = 0;
        // Optional leading data
        position = start;
        if (position >= end) {
            return Float.NaN;
        }

        // A lone sign with no digits after it reaches the end with no digits and no zeros, and so
        // returns NaN.
        boolean negative = false;
        switch (s.charAt(position)) {
            case ('-'):
                negative = true;
                // Fall through
            case ('+'):
                position++;
                break;
        }

        int startDigits = position;

        long mantissa = 0;
        int exponent = 0;
        int digits = 0;

        int decimalPos = 0;

        int leadingZeros = 0;
        boolean decimal = false;

        // Parse the numerical part until we run out of digits
        while (true) {
            // Skip out if we are at the last point
            if (position >= end) {
                break;
            }

            // Zeros are only counted until a non-zero digit follows
            char val = s.charAt(position);
            // Zeros after a non-zero digit are held in exponent, not the mantissa. "1200" ends
            // with mantissa 12 and exponent 2, and they enter the mantissa only if another
            // non-zero digit follows, as in "1020".
            if (val == '0') {
                if (digits == 0) {
                    leadingZeros++;
                } else {
                    exponent++;
                }
                position++;
                continue;
            }

            // Make sure this is a well formed numeric digit
            if (val < '1' || val > '9') {
                if (val == '.' && !decimal) {
                    // Set the decimal position (so we can tag anything out-of-bounds afterwards)
                    decimalPos = position - startDigits;
                    decimal = true;
                    position++;
                    continue;
                }
                break;
            }

            // Pending zeros count as digits once a non-zero digit follows
            digits += exponent;

            // Insert placeholder zeros from exponent changes
            while (exponent > 0) {
                // Overflow check.
                if (mantissa > Long.MAX_VALUE / 10) {
                    return Float.NaN;
                }

                // Add one zero each time.
                mantissa *= 10;
                exponent--;
            }

            // Overflow check.
            if (mantissa > Long.MAX_VALUE / 10) {
                return Float.NaN;
            }

            // Add the digit to our mantissa and count it
            mantissa = mantissa * 10 + (val - '0');
            digits++;

            // If our mantissa goes below zero we have overflowed
            if (mantissa < 0) {
                // The check above still lets mantissa equal Long.MAX_VALUE / 10, so adding an 8 or
                // 9 can wrap. This sign test catches that case.
                return Float.NaN;
            }

            // Move to the next character
            position++;
        }

        // If we found a decimal but didn't find any more digits then we are invalid
        if (decimal && position == startDigits + decimalPos + 1) {
            return Float.NaN;
        }

        // If we have no digits but we have zeros, one last zero for mantissa
        if (digits == 0) {
            if (leadingZeros != 0) {
                // A value of only zeros ("0", "000") counts as one digit, so the range check
                // passes and 0 is returned; "-0" gives -0.0f.
                digits = 1;
            } else {
                return Float.NaN;
            }
        }

        // Compute exponent if we are operating in decimal mode
        if (decimal) {
            // Pending trailing zeros are dropped and the decimal point sets the scale. "12.50"
            // gives mantissa 125, decimalPos 2 and digits 3, so exponent = 2 - 0 - 3 = -1. "0.05"
            // gives 1 - 2 - 1 = -2.
            exponent = decimalPos - leadingZeros - digits;
        }

        // Now we can look for exponent chars
        if (position < end) {
            char exp = s.charAt(position);
            if (exp == 'E' || exp == 'e') {
                // Increment
                position++;
                if (position == end) {
                    // Invalid format
                    return Float.NaN;
                }

                // Look for a sign next
                boolean negateExp = false;
                boolean noExponent = false;
                switch (s.charAt(position)) {
                    case ('-'):
                        negateExp = true;
                        // Fall through
                    case ('+'):
                        position++;
                        break;
                    case ('0'):
                    case ('1'):
                    case ('2'):
                    case ('3'):
                    case ('4'):
                    case ('5'):
                    case ('6'):
                    case ('7'):
                    case ('8'):
                    case ('9'):
                        break;
                    default:
                        // Not an exponent: step back so parsing ends at the 'e'
                        position--;
                        // An 'e' not followed by a sign or digit is left unconsumed, so "2em"
                        // returns 2 with the position on the 'e'.
                        noExponent = true;
                        break;
                }

                // Parse the exponent digits
                if (!noExponent) {
                    // We must have at least one exponent digit for a valid float
                    int parsedExponent = 0;
                    int startExp = position;
                    while (true) {
                        // Stop at end
                        if (position >= end) {
                            break;
                        }

                        // The numbers better be together
                        char val = s.charAt(position);
                        if (val < '0' || val > '9') {
                            break;
                        }

                        // check for overflow
                        if (parsedExponent > (Integer.MAX_VALUE - (val - '0')) / 10) {
                            // Keeps parsedExponent * 10 + digit within Integer.MAX_VALUE.
                            return Float.NaN;
                        }

                        // Build the number
                        parsedExponent = parsedExponent * 10 + (val - '0');
                        position++;
                    }

                    // Make sure we parsed some exponent digits
                    if (position == startExp) {
                        // A sign with no digits after it, as in "1e-" or "1e+x", is rejected.
                        return Float.NaN;
                    }

                    // Alter mantissa for exponent
                    long adjustedExponent;
                    if (negateExp) {
                        adjustedExponent = (long) exponent - parsedExponent;
                    } else {
                        adjustedExponent = (long) exponent + parsedExponent;
                    }
                    if (adjustedExponent > Integer.MAX_VALUE || adjustedExponent < Integer.MIN_VALUE) {
                        return Float.NaN;
                    }
                    exponent = (int) adjustedExponent;
                }
            }
        }

        // Reject values far outside the float range
        int totalExponent = digits + exponent;
        // digits + exponent is roughly the decimal magnitude. Since digits is at least 1, the
        // upper bound also keeps a positive exponent at 38 or less, inside POWERS_OF_TEN.
        if (totalExponent > 39 || totalExponent < -44) {
            return Float.NaN;
        }

        // Convert mantissa to float
        result = mantissa;

        // Get the result
        if (result != 0) {
            float modifier = 1;
            if (exponent > 0) {
                modifier = POWERS_OF_TEN[exponent];
                result *= modifier;
            } else if (exponent < 0) {
                // Negative exponents multiply by the inverse powers of ten
                if (exponent < -38) {
                    // Exponents beyond the table are applied in steps
                    int remaining = -exponent;
                    // Exponents below -38 are scaled by 1e-20 until the rest fits the table. For
                    // -50 that is one 1e-20 step, then INVERSE_POWERS_OF_TEN[30].
                    while (remaining > 38) {
                        result *= 1e-20;
                        remaining -= 20;
                    }
                    result *= INVERSE_POWERS_OF_TEN[remaining];
                } else {
                    result *= INVERSE_POWERS_OF_TEN[-exponent];
                }
            }
        }
        return negative ? -result : result;
    }
}
