package common;

/**
 * The buttons of a drop-down modal: its main button, cancel and back.
 */
public interface DropDownModalListener {
    void onModalButtonClick();

    void onCancel();

    void onBack();
}
