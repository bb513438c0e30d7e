package common;

/**
 * Told when the user tried to sign in without a password.
 */
public interface EmptyPasswordErrorListener {
    void onEmptyPasswordError();
}
