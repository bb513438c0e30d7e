package common;

/**
 * A failure of the recommendation engine.
 */
public class KiboError extends Exception {

    public KiboError(String message) {
        super(message);
    }
}
