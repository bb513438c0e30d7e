/*
 * Precondition helpers that throw IllegalArgumentException, IllegalStateException,
 * NullPointerException or IndexOutOfBoundsException when a condition fails and otherwise return
 * quietly or hand back the checked value for inline use. Failure messages are built through
 * MessageFormatter only when a check fails, and the private bad* helpers decide which bound to
 * report.
 */
package app;

import kotlin.jvm.internal.Intrinsics;

public final class Checks {
    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    public static void checkArgument(boolean expression, Object errorMessage) {
        if (!expression) {
            throw new IllegalArgumentException(String.valueOf(errorMessage));
        }
    }

    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    public static void checkState(boolean expression, Object errorMessage) {
        if (!expression) {
            throw new IllegalStateException(String.valueOf(errorMessage));
        }
    }

    public static void checkState(boolean expression, String template, Object arg) {
        if (!expression) {
            // The template is formatted only on failure, so passing checks pay no formatting cost.
            throw new IllegalStateException(MessageFormatter.format(template, arg));
        }
    }

    public static <T> T checkNotNull(T reference) {
        // Calling getClass on null throws NullPointerException, so this check fails without any
        // message.
        reference.getClass();
        return reference;
    }

    public static <T> T checkNotNullWithMessage(T reference, Object errorMessage) {
        if (reference != null) {
            return reference;
        }
        throw new NullPointerException(String.valueOf(errorMessage));
    }

    public static int checkElementIndex(int index, int size) {
        return checkElementIndex(index, size, "index");
    }

    public static int checkElementIndex(int index, int size, String description) {
        // Element indexes must lie in 0..size-1, position indexes in 0..size. Example: index 5
        // with size 5 fails here but passes checkPositionIndex.
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException(badElementIndex(index, size, description));
        }
        return index;
    }

    private static String badElementIndex(int index, int size, String description) {
        if (index < 0) {
            return MessageFormatter.format("%s (%s) must not be negative", description, Integer.valueOf(index));
        }
        // Reached only with a non-negative index and a negative size; that case throws
        // IllegalArgumentException from the message builder instead of the index exception.
        if (size < 0) {
            StringBuilder message = new StringBuilder(26);
            message.append("negative size: ");
            message.append(size);
            throw new IllegalArgumentException(message.toString());
        }
        return MessageFormatter.format("%s (%s) must be less than size (%s)", description, Integer.valueOf(index), Integer.valueOf(size));
    }

    public static int checkPositionIndex(int index, int size) {
        return checkPositionIndex(index, size, "index");
    }

    public static int checkPositionIndex(int index, int size, String description) {
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException(badPositionIndex(index, size, description));
        }
        return index;
    }

    private static String badPositionIndex(int index, int size, String description) {
        if (index < 0) {
            return MessageFormatter.format("%s (%s) must not be negative", description, Integer.valueOf(index));
        }
        if (size < 0) {
            StringBuilder message = new StringBuilder(26);
            message.append("negative size: ");
            message.append(size);
            throw new IllegalArgumentException(message.toString());
        }
        return MessageFormatter.format("%s (%s) must not be greater than size (%s)", description, Integer.valueOf(index), Integer.valueOf(size));
    }

    public static void checkPositionIndexes(int start, int end, int size) {
        // Requires 0 <= start <= end <= size.
        if (start < 0 || end < start || end > size) {
            throw new IndexOutOfBoundsException(badPositionIndexes(start, end, size));
        }
    }

    private static String badPositionIndexes(int start, int end, int size) {
        // Each index's bounds are reported before their order. Example: start 2, end 9, size 5
        // gives "end index (9) must not be greater than size (5)"; start 4, end 2, size 5 gives
        // the end-before-start message.
        if (start < 0 || start > size) {
            return badPositionIndex(start, size, "start index");
        }
        return (end < 0 || end > size) ? badPositionIndex(end, size, "end index") : MessageFormatter.format("end index (%s) must not be less than start index (%s)", Integer.valueOf(end), Integer.valueOf(start));
    }

    /**
     * Kotlin's null check with a message (kotlin.jvm.internal.Intrinsics.checkNotNull), returning
     * the reference so it can be used inline.
     */
    public static <T> T checkNotNull(T reference, String message) {
        Intrinsics.checkNotNull(reference, message);
        return reference;
    }

    /** A provider method returned null. */
    public static <T> T checkResultNotNull(T reference) {
        if (reference != null) {
            return reference;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }

    /** A component builder was built before the required module was set. */
    public static <T> void checkBuilderRequirement(T requirement, Class<T> type) {
        if (requirement == null) {
            // The message names the missing requirement by the canonical name of type.
            throw new IllegalStateException(type.getCanonicalName() + " must be set");
        }
    }
}
