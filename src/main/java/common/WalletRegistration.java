package common;

import com.google.gson.annotations.SerializedName;

/**
 * A request to save a gift card to a mobile wallet: the card number, the wallet and whether the
 * card is to be registered (or removed).
 */
public class WalletRegistration {

    @SerializedName("cardNumber")
    private final String cardNumber;
    @SerializedName("walletType")
    private final String walletType;
    @SerializedName("register")
    private final boolean register;

    public WalletRegistration(String cardNumber, String walletType, boolean register) {
        this.cardNumber = cardNumber;
        this.walletType = walletType;
        this.register = register;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public String getWalletType() {
        return walletType;
    }

    public boolean isRegister() {
        return register;
    }
}
