/*
 * Single-method callback that is handed one int value on completion.
 */
package o;

public interface CompletionCallback {
    void onComplete(int value);
}
