/*
 * Callback for a two-button prompt, with one method for accepting and one for declining.
 */
package o;

public interface PromptButtonListener {
    void onAcceptButtonClicked();
    void onDeclineButtonClicked();
}
