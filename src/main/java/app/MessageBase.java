package app;

import androidx.annotation.NonNull;

/**
 * Base of the message entries: holds one non-null message text.
 */
public abstract class MessageBase {
    @NonNull
    private final String message;

    protected MessageBase(@NonNull String message) {
        this.message = message;
    }

    @NonNull
    public String getMessage() {
        return message;
    }
}
