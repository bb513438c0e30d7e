package core;

/**
 * Where an order was started from, as analytics names it.
 */
public final class OrderSources {

    private OrderSources() {
    }

    public enum Source {
        FloatingRoundOrderBtn("Floating Round Order Button"),
        FloatingSmallOrderBtn("Floating Small Order Button");

        private final String sourceName;

        Source(String sourceName) {
            this.sourceName = sourceName;
        }

        public String sourceName() {
            return sourceName;
        }
    }
}
