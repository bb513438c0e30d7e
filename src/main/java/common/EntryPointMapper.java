package common;

/**
 * Names of the places an order is started from, as the cart stores them.
 */
public final class EntryPointMapper {

    private EntryPointMapper() {
    }

    public enum EntryPoint {
        OrderAgainTile("Order Again Tile");

        private final String value;

        EntryPoint(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }
}
