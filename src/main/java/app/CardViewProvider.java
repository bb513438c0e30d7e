/*
 * Looks up the CardView entry in the singleton service's read() registry, keyed by class.
 */
package app;

public final class CardViewProvider {
    public final CardView cardView() {
        return CustomTabsService.getInstance().read().get(CardView.class);
    }
}
