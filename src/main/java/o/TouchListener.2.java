package o;

/**
 * Single-method callback, so it can be implemented with a lambda.
 */
public interface TouchListener {
    void onTouched(boolean touched);
}
