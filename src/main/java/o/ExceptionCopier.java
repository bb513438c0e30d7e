package o;

import java.lang.reflect.Constructor;

/**
 * Makes a copy of an exception, of the same class and message, with another cause. Uses the
 * class's public constructors (message and cause, cause only, message only, none); returns null
 * when none of them gives a copy.
 */
final class ExceptionCopier {
    private ExceptionCopier() {
    }

    static Throwable copyWithCause(Throwable exception, Throwable cause) {
        Class<? extends Throwable> type = exception.getClass();
        String message = exception.getMessage();
        try {
            Constructor<? extends Throwable> c = type.getConstructor(String.class, Throwable.class);
            return c.newInstance(message, cause);
        } catch (ReflectiveOperationException | RuntimeException ignored) {
        }
        try {
            Constructor<? extends Throwable> c = type.getConstructor(Throwable.class);
            Throwable copy = c.newInstance(cause);
            // This constructor takes the cause's text as message; keep the original one instead.
            if (message == null ? copy.getMessage() == null : message.equals(copy.getMessage())) {
                return copy;
            }
        } catch (ReflectiveOperationException | RuntimeException ignored) {
        }
        try {
            Constructor<? extends Throwable> c = type.getConstructor(String.class);
            return c.newInstance(message).initCause(cause);
        } catch (ReflectiveOperationException | RuntimeException ignored) {
        }
        try {
            Constructor<? extends Throwable> c = type.getConstructor();
            Throwable copy = c.newInstance();
            if (message == null) {
                return copy.initCause(cause);
            }
        } catch (ReflectiveOperationException | RuntimeException ignored) {
        }
        return null;
    }
}
