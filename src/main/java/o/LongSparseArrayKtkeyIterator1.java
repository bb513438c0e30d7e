package o;

/**
 * Forwards error reports, log lines and custom keys to getFinalPosition.onTransact(). Each method
 * swallows any Exception so the caller never sees a failure. Errors are not caught.
 */
public final class LongSparseArrayKtkeyIterator1 extends commonSetValueAt {
    public void recordException(Throwable error) {
        ExcludeInsets.e1((Object) error, "");
        try {
            getFinalPosition.onTransact().onTransact(error);
        } catch (Exception e) {
            String message = e.getMessage();
            // A failure with no message is dropped unlogged. One with a message is logged under
            // "FIREBASE_FAILURE".
            if (message != null) {
                nextLong.onTransact.INotificationSideChannel("FIREBASE_FAILURE", message);
            }
        }
    }

    public void log(String text) {
        ExcludeInsets.e1(text, "");
        try {
            getFinalPosition.onTransact().asInterface(text);
        } catch (Exception e) {
            String message = e.getMessage();
            if (message != null) {
                nextLong.onTransact.INotificationSideChannel("FIREBASE_FAILURE", message);
            }
        }
    }

    public void setCustomKey(String key, String value) {
        ExcludeInsets.e1(key, "");
        ExcludeInsets.e1(value, "");
        try {
            getFinalPosition.onTransact().INotificationSideChannel(key, value);
        } catch (Exception e) {
            String message = e.getMessage();
            if (message != null) {
                nextLong.onTransact.INotificationSideChannel("FIREBASE_FAILURE", message);
            }
        }
    }

    public void setCustomKey(String key, int value) {
        ExcludeInsets.e1(key, "");
        try {
            getFinalPosition.onTransact().asInterface(key, value);
        } catch (Exception e) {
            String message = e.getMessage();
            if (message != null) {
                nextLong.onTransact.INotificationSideChannel("FIREBASE_FAILURE", message);
            }
        }
    }
}
