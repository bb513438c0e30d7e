/*
 * Callbacks for back, close and modal-button clicks, each taking no arguments.
 */
package o;

public interface CloseButtonListener {
    void onBackButtonClick();

    void onCloseClick();

    void onModalButtonClick();
}
