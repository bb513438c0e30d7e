package app;

import java.io.Closeable;

/**
 * Small stream helpers.
 */
public final class IoUtils {

    private IoUtils() {
    }

    /**
     * Closes the stream and swallows what closing throws. A null stream is ignored. Runtime
     * exceptions are rethrown, since they mean a bug rather than a failed close.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception ignored) {
            // Nothing to do: the stream is being abandoned anyway.
        }
    }
}
