/*
 * Unchecked IllegalArgumentException subtype offering the parent's message, message-and-cause, and
 * no-argument constructors.
 */
package o;

public class ArgumentException extends IllegalArgumentException {
    public ArgumentException(String s) {
        super(s);
    }

    public ArgumentException() {
    }

    public ArgumentException(String s, Throwable throwable) {
        super(s, throwable);
    }
}
