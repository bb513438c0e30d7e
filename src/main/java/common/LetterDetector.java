package common;

public final class LetterDetector {
    public static final boolean containsLetterOrNonAscii(String str) {
        return hasLetterOrNonAscii(str);
    }

    // True if any character is a letter or lies outside ASCII
    private static final boolean hasLetterOrNonAscii(String text) {
        boolean found = false;
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            // Any char from 128 upward counts even if it is not a letter. For example, "12-34"
            // gives false and "é" gives true.
            if (Integer.compare(c, 128) >= 0 || Character.isLetter(c)) {
                found = true;
                break;
            }
        }
        return found;
    }
}
