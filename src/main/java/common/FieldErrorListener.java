package common;

/**
 * Told when a form field turns invalid.
 */
public interface FieldErrorListener {
    void onError();
}
