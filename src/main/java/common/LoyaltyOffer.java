package common;

import app.OfferModel;

/**
 * A loyalty reward as the offers call lists it (the "rewards" entry): an {@link OfferModel} read
 * by the reward tiles and the redeem screens through short accessors.
 */
public class LoyaltyOffer extends OfferModel {

    /** The reward's offer id (see {@link OfferModel#getOfferId()}). */
    public String offerId() {
        return getOfferId();
    }

    /** The title shown on the reward; the description when the reward has no title. */
    public String offerTitle() {
        String title = getTitle();
        return title != null && !title.isEmpty() ? title : getDescription();
    }

    /** The code the reward is redeemed with: its redemption code, else its offer code. */
    public String getCode() {
        String code = getRedemptionCode();
        return code != null && !code.isEmpty() ? code : getOfferCode();
    }
}
