/*
 * A NullPointerException subtype that can be built with or without a detail message.
 */
package o;

public class NullValueException extends NullPointerException {
    public NullValueException() {
        super();
    }

    public NullValueException(String message) {
        super(message);
    }
}
