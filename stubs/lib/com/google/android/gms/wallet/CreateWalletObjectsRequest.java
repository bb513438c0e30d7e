// Stand-in for Google Pay's wallet API (play-services-wallet, not served by any registry):
// a request to save a gift card object to the wallet.
package com.google.android.gms.wallet;

public final class CreateWalletObjectsRequest {
    private GiftCardWalletObject giftCardWalletObject;

    public CreateWalletObjectsRequest() {
    }

    public CreateWalletObjectsRequest(GiftCardWalletObject giftCardWalletObject) {
        this.giftCardWalletObject = giftCardWalletObject;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public GiftCardWalletObject getGiftCardWalletObject() {
        return giftCardWalletObject;
    }

    public static final class Builder {
        private final CreateWalletObjectsRequest request = new CreateWalletObjectsRequest();

        private Builder() {
        }

        public Builder setGiftCardWalletObject(GiftCardWalletObject giftCardWalletObject) {
            request.giftCardWalletObject = giftCardWalletObject;
            return this;
        }

        public CreateWalletObjectsRequest build() {
            return request;
        }
    }
}
