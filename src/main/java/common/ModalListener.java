package common;

/**
 * The buttons of a modal shown over a screen.
 */
public interface ModalListener extends ModalButtonListener {
}
