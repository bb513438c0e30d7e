/*
 * Exception type for failures carrying a non-null message.
 */
package app;

import o.BaseException;

import androidx.annotation.NonNull;

public class MessageException extends BaseException {
    public MessageException(@NonNull String message) {
        super(message);
    }
}
