package core;

/**
 * Names of the places an order is started from.
 */
public final class OrderEntryPointConstants {

    private OrderEntryPointConstants() {
    }

    public enum EntryPoint {
        ChallengeDetails("Challenge Details"),
        OffersAndRewardsOfferDetailPage("Offers And Rewards Offer Detail Page");

        private final String name;

        EntryPoint(String name) {
            this.name = name;
        }

        public String entryPointName() {
            return name;
        }
    }
}
