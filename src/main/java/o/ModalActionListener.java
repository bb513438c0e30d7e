/*
 * Callbacks for a modal's back, cancel and main button actions.
 */
package o;

public interface ModalActionListener {
    void onBack();

    void onCancel();

    void onModalButtonClick();
}
