/*
 * Single-method callback invoked when a screen action is triggered.
 */
package o;

public interface ScreenActions {
    void onAction();
}
