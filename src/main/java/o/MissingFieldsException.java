package o;

import java.util.List;

public class MissingFieldsException extends RuntimeException {
    private final List<String> missingFields;

    /**
     * The message argument is not used, and missingFields is always null.
     */
    public MissingFieldsException(ProtoMessage message) {
        super("Message was missing required fields.  (Lite runtime could not determine which fields were missing).");
        this.missingFields = null;
    }

    /**
     * Only the message text carries over; the cause and stack trace are not kept.
     */
    public InvalidMessageException toInvalidMessage() {
        return new InvalidMessageException(getMessage());
    }
}
