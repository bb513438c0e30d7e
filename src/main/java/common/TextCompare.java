package common;

/**
 * Compares texts.
 */
public final class TextCompare {

    private TextCompare() {
    }

    public static boolean matches(String first, String second, boolean ignoreCase) {
        if (first == null || second == null) {
            return first == second;
        }
        return ignoreCase ? first.equalsIgnoreCase(second) : first.equals(second);
    }
}
