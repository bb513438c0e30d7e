package common;

/**
 * Names the order flow passes along: the screen an order starts from and where the guest entered
 * the order flow.
 */
public class OrderConstants {

    public enum StartScreen {
        HOME("home"),
        SELECT_LOCATION("selectLocation"),
        MENU("menu"),
        OFFERS("offers");

        public final String value;

        StartScreen(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    public enum OrderEntryPoint {
        HomeScreenTile("Home Screen Tile");

        private final String value;

        OrderEntryPoint(String value) {
            this.value = value;
        }

        public String entryPointValue() {
            return value;
        }
    }
}
