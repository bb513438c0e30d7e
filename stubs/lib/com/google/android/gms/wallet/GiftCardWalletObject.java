// Stand-in for Google Pay's wallet API (play-services-wallet, not served by any registry):
// a gift card as a wallet object, with the fields the app sets.
package com.google.android.gms.wallet;

import com.google.android.gms.wallet.wobs.TextModuleData;
import com.google.android.gms.wallet.wobs.UriData;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class GiftCardWalletObject {
    String id;
    String classId;
    int state;
    String cardNumber;
    String title;
    long balanceMicros;
    String balanceCurrencyCode;
    long balanceUpdateTime;
    String cardIdentifier;
    String issuerName;
    String barcodeType;
    String barcodeValue;
    String barcodeAlternateText;
    String barcodeLabel;
    final List<TextModuleData> textModulesData = new ArrayList<>();
    final List<UriData> imageModuleDataMainImageUris = new ArrayList<>();

    private GiftCardWalletObject() {
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public String getId() {
        return id;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public long getBalanceMicros() {
        return balanceMicros;
    }

    public static final class Builder {
        private final GiftCardWalletObject object = new GiftCardWalletObject();

        private Builder() {
        }

        public Builder setId(String id) {
            object.id = id;
            return this;
        }

        public Builder setClassId(String classId) {
            object.classId = classId;
            return this;
        }

        public Builder setState(int state) {
            object.state = state;
            return this;
        }

        public Builder setCardNumber(String cardNumber) {
            object.cardNumber = cardNumber;
            return this;
        }

        public Builder setTitle(String title) {
            object.title = title;
            return this;
        }

        public Builder setBalanceMicros(long balanceMicros) {
            object.balanceMicros = balanceMicros;
            return this;
        }

        public Builder setBalanceCurrencyCode(String balanceCurrencyCode) {
            object.balanceCurrencyCode = balanceCurrencyCode;
            return this;
        }

        public Builder setBalanceUpdateTime(long balanceUpdateTime) {
            object.balanceUpdateTime = balanceUpdateTime;
            return this;
        }

        public Builder setCardIdentifier(String cardIdentifier) {
            object.cardIdentifier = cardIdentifier;
            return this;
        }

        public Builder setIssuerName(String issuerName) {
            object.issuerName = issuerName;
            return this;
        }

        public Builder setBarcodeType(String barcodeType) {
            object.barcodeType = barcodeType;
            return this;
        }

        public Builder setBarcodeValue(String barcodeValue) {
            object.barcodeValue = barcodeValue;
            return this;
        }

        public Builder setBarcodeAlternateText(String barcodeAlternateText) {
            object.barcodeAlternateText = barcodeAlternateText;
            return this;
        }

        public Builder setBarcodeLabel(String barcodeLabel) {
            object.barcodeLabel = barcodeLabel;
            return this;
        }

        public Builder addTextModulesData(Collection<TextModuleData> textModulesData) {
            object.textModulesData.addAll(textModulesData);
            return this;
        }

        public Builder addImageModuleDataMainImageUri(UriData uriData) {
            object.imageModuleDataMainImageUris.add(uriData);
            return this;
        }

        public GiftCardWalletObject build() {
            return object;
        }
    }
}
