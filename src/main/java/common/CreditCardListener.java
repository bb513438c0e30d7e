package common;

/**
 * Told when a credit card was registered.
 */
public interface CreditCardListener {
    void finishedRegisterWithCreditCard();
}
