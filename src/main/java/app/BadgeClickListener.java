/*
 * Callbacks a view raises for its two badge actions, info and view.
 */
package app;

public interface BadgeClickListener {
    void onBadgeInfoClick();

    void onViewBadgeClick();
}
