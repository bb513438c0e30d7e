package o;

/**
 * Receives the CVV the user re-entered in the CVV prompt, once it has the length the card needs.
 */
public interface CvvValidationListener {
    void onCvvValidated(String cvv);
}
