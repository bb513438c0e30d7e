/*
 * Unchecked exception for a protobuf lite message that lacks required fields. It always carries a
 * fixed message, and toInvalidMessage turns it into a checked InvalidProtocolBufferException with
 * that same message.
 */
package o;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import java.util.List;

public class MissingFieldsException extends RuntimeException {
    private final List<String> missingFields;

    public MissingFieldsException(MessageLite message) {
        super("Message was missing required fields.  (Lite runtime could not determine which fields were missing).");
        this.missingFields = null;
    }

    public InvalidProtocolBufferException toInvalidMessage() {
        return new InvalidProtocolBufferException(getMessage());
    }
}
