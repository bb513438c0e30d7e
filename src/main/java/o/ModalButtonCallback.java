package o;

/**
 * The buttons of a modal: its main button, dismissing it and going back.
 */
public interface ModalButtonCallback {
    void onButtonClick();

    void onDismiss();

    void onBack();
}
