package common;

/**
 * Told when one of the user's saved cars was deleted.
 */
public interface CarDeleteListener {
    void onCarDeleteSuccessful(Object car);
}
