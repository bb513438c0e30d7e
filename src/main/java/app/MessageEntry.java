/*
 * Final MessageBase subclass that only passes a non-null message string to its parent.
 */
package app;

import androidx.annotation.NonNull;

public final class MessageEntry extends MessageBase {
    public MessageEntry(@NonNull String message) {
        super(message);
    }
}
