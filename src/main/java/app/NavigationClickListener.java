/*
 * Callbacks for a call-to-action click and a close click.
 */
package app;

public interface NavigationClickListener {
    void onCTAClick();

    void onCloseClick();
}
