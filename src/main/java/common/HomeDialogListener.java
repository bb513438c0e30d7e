package common;

/**
 * Implemented by the home screen, which shows the logged-out and terms dialogs.
 */
public interface HomeDialogListener {
}
