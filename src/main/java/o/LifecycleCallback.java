/*
 * Receives start, pause and stop lifecycle events through three callbacks.
 */
package o;

public interface LifecycleCallback {

    void onStart2();

    void onPause();

    void onStop();
}
