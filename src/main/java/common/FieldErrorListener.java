package common;

/**
 * Told when a form field turns invalid, and when it is valid again.
 */
public interface FieldErrorListener {
    void onError();

    /** The field is valid again. By default this is passed on as {@link #onErrorCleared()}. */
    default void onValidate() {
        onErrorCleared();
    }

    /** The field's error is cleared; the name some forms use for {@link #onValidate()}. */
    default void onErrorCleared() {
    }
}
