/*
 * Forwards crash-reporting calls to the object returned by getFinalPosition.onTransact(): recorded
 * exceptions, log lines, and custom keys with string or integer values. Each call looks that
 * object up again and catches any Exception from it, so reporting problems never reach the caller.
 * The failure message is logged through ErrorLog under a fixed tag.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class LongSparseArrayKtkeyIterator1 extends commonSetValueAt {
    public void recordException(Throwable error) {
        Intrinsics.checkNotNullParameter((Object) error, "");
        try {
            // The reporter is looked up on every call instead of being cached, so a failure during
            // the lookup itself is caught here too.
            getFinalPosition.onTransact().onTransact(error);
        } catch (Exception e) {
            String message = e.getMessage();
            // An exception with no message is swallowed without any log entry; an Error is not
            // caught and does propagate.
            if (message != null) {
                ErrorLog.onTransact.INotificationSideChannel("FIREBASE_FAILURE", message);
            }
        }
    }

    public void log(String text) {
        Intrinsics.checkNotNullParameter(text, "");
        try {
            getFinalPosition.onTransact().asInterface(text);
        } catch (Exception e) {
            String message = e.getMessage();
            if (message != null) {
                ErrorLog.onTransact.INotificationSideChannel("FIREBASE_FAILURE", message);
            }
        }
    }

    public void setCustomKey(String key, String value) {
        Intrinsics.checkNotNullParameter(key, "");
        Intrinsics.checkNotNullParameter(value, "");
        try {
            getFinalPosition.onTransact().INotificationSideChannel(key, value);
        } catch (Exception e) {
            String message = e.getMessage();
            if (message != null) {
                ErrorLog.onTransact.INotificationSideChannel("FIREBASE_FAILURE", message);
            }
        }
    }

    /**
     * Handled the same way as the String overload, but forwarded through asInterface(key, value)
     * instead of INotificationSideChannel.
     */
    public void setCustomKey(String key, int value) {
        Intrinsics.checkNotNullParameter(key, "");
        try {
            getFinalPosition.onTransact().asInterface(key, value);
        } catch (Exception e) {
            String message = e.getMessage();
            if (message != null) {
                ErrorLog.onTransact.INotificationSideChannel("FIREBASE_FAILURE", message);
            }
        }
    }
}
