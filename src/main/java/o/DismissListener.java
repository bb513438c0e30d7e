package o;

/**
 * The buttons of a modal: its main button, and cancel.
 */
public interface DismissListener {

    void onModalButtonClick();

    void onCancel();
}
