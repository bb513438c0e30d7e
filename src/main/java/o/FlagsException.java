package o;

/**
 * Thrown when a FlagsProvider cannot resolve a FlagSource.
 */
public class FlagsException extends Exception {

    public FlagsException(String message) {
        super(message);
    }
}
