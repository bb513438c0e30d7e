package common;

/**
 * Callbacks of the add card screen to the screen that opened it.
 */
public interface AddCardListener {
    void onCardEntered(String cardNumber, String pin);

    void onError(String errorTitle, String errorMessage);

    void setModalLoading(boolean isLoading);
}
