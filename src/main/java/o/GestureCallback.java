/*
 * Notified when a touch gesture begins and when it is reported finished.
 */
package o;

public interface GestureCallback {
    void onStarted();

    void onFinished();
}
