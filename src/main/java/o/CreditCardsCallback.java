package o;

/**
 * Receives the user's credit cards, or the error that kept them from loading.
 */
public interface CreditCardsCallback {

    void complete(int code, Object cards);

    default void error(Throwable error) {
    }
}
