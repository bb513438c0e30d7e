package o;

/**
 * Thrown when the user has no credit cards saved.
 */
public class NoCreditCardsException extends java.lang.Exception {

    public NoCreditCardsException() {
        super("No credit cards");
    }
}
