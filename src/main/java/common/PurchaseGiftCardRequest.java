package common;

/**
 * The request that buys a gift card, with the design picked for it.
 */
public class PurchaseGiftCardRequest {

    private final GiftCardRequest giftCardRequest;
    private final Object design;

    public PurchaseGiftCardRequest(GiftCardRequest giftCardRequest, Object design) {
        this.giftCardRequest = giftCardRequest;
        this.design = design;
    }

    public GiftCardRequest getGiftCardRequest() {
        return giftCardRequest;
    }

    public Object getDesign() {
        return design;
    }
}
