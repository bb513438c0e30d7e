package core;

/**
 * Hears when an overlay opens, closes or is dismissed by the user.
 */
public interface OverlayListener {
    void onOpen();

    void onClose();

    void onDismiss();
}
