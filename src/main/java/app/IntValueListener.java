/*
 * Callback that receives a single int value.
 */
package app;

public interface IntValueListener {
    void onValue(int value);
}
