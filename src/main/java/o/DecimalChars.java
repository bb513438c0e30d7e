/*
 * Static character helpers: decimal digit conversion in a throwing form and a null-returning form,
 * case-insensitive char comparison, and a surrogate range test.
 */
package o;

class DecimalChars {
    public static int digit(char c) {
        int result = Character.digit(c, 10);
        if (result >= 0) {
            return result;
        }
        throw new IllegalArgumentException("Char " + c + " is not a decimal digit");
    }

    public static Integer digitOrNull(char c) {
        Integer result = Character.digit(c, 10);

        return result < 0
                ? null
                : result;
    }

    public static final boolean charEquals(char ch1, char ch2, boolean ignoreCase) {
        if (ch1 == ch2) {
            return true;
        } else if (!ignoreCase) {
            return false;
        } else {
            char u1 = Character.toUpperCase(ch1);
            char u2 = Character.toUpperCase(ch2);
            // Comparing the lowercase forms of the uppercased chars also matches letters whose
            // uppercase forms differ but whose lowercase forms are the same.
            return u1 == u2 || Character.toLowerCase(u1) == Character.toLowerCase(u2);
        }
    }

    public DecimalChars() {
    }

    public static boolean isSurrogate(char c) {
        // The half-open range from U+D800 up to U+E000 covers both high and low surrogates.
        return '\ud800' <= c && c < '\ue000';
    }
}
