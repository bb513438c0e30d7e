package common;

/**
 * Names of the home screen tiles an order can be started from.
 */
public final class EntryPoints {

    private EntryPoints() {
    }

    public enum OrderEntryPoint {
        HomeScreenPromotionalTile("Home Screen Promotional Tile"),
        HomeScreenFavoriteOrderTile("Home Screen Favorite Order Tile"),
        HomeScreenAnnouncementTile("Home Screen Announcement Tile");

        private final String name;

        OrderEntryPoint(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }
}
