package common;

/**
 * Internal consistency check of the collection copies (kotlinx-collections-immutable's
 * {@code assert}): like Kotlin's assert it fails only when JVM assertions are enabled.
 */
public final class Assertions {
    private Assertions() {
    }

    public static void check(boolean condition) {
        assert condition : "Assertion failed";
    }
}
