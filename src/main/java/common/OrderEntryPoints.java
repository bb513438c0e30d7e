package common;

/**
 * Where the guest entered the order flow, as sent with order analytics.
 */
public class OrderEntryPoints {

    public enum EntryPoint {
        HomeScreenTile("Home Screen Tile"),
        HomeScreenLocationIcon("Home Screen Location Icon"),
        HamburgerOffersAndRewards("Hamburger Menu Offers and Rewards"),
        HamburgerMenuMenu("Hamburger Menu Menu"),
        HamburgerMenuLocations("Hamburger Menu Locations"),
        HamburgerMenuFavoritesSection("Hamburger Menu Favorites Section"),
        OrderButton("Order Button (Taskbar)"),
        TransactionHistoryReceipts("Transaction History Receipts");

        private final String value;

        EntryPoint(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    public enum Location {
        HamburgerMenuFavoritesSection("Hamburger Menu Favorites Section");

        private final String value;

        Location(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }
}
