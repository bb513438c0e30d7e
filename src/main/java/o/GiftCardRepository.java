package o;

import common.GiftCardManager;

/**
 * The gift card store under the name the gift card screens use: the one {@link GiftCardManager},
 * which keeps the user's cards and sends their requests.
 */
public final class GiftCardRepository {

    private GiftCardRepository() {
    }

    public static GiftCardManager getInstance() {
        return GiftCardManager.getInstance();
    }
}
