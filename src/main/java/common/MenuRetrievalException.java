package common;

/**
 * Thrown when the menu could not be loaded.
 */
public class MenuRetrievalException extends Exception {

    public MenuRetrievalException(String message) {
        super(message);
    }
}
