package core;

/**
 * A screen that asks the user to confirm their password before a protected step (a balance
 * merge): it hears whether the login went through, shows login errors, and takes the password
 * typed into {@link DialogUtil#showPasswordDialog}.
 */
public interface LoginView {

    /** The session needs the password again. */
    void onAuthenticationRequired();

    /** Shows the error; with {@code showDialog} the password is asked for again. */
    void showError(String message, boolean showDialog);

    void onLoginResult(boolean success);

    /** The listener of the password dialog on screen, or null. */
    DialogUtil.DialogListener getDialogListener();

    /** The user confirmed the password dialog; its input is the password. */
    void onDialogResult(DialogUtil.DialogListener listener);
}
