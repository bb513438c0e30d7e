/*
 * A callback with one method each for notification, location and about-app changes.
 */
package o;

public interface ChangeListener {
    void onNotificationChanged();

    void onLocationChanged();

    void onAboutAppChanged();
}
