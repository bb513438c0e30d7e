package common;

/**
 * The token of a Google Pay payment: its signature and signed message, with the card's billing
 * address and network.
 */
public class PaymentMethodToken {

    private final String signature;
    private final String protocolVersion;
    private final String signedMessage;
    private final Object billingAddress;
    private final String cardNetwork;
    private final String cardDetails;
    private final String email;

    public PaymentMethodToken(String signature, String protocolVersion, String signedMessage, Object billingAddress,
                              String cardNetwork, String cardDetails, String email) {
        this.signature = signature;
        this.protocolVersion = protocolVersion;
        this.signedMessage = signedMessage;
        this.billingAddress = billingAddress;
        this.cardNetwork = cardNetwork;
        this.cardDetails = cardDetails;
        this.email = email;
    }

    public String getSignature() {
        return signature;
    }

    public String getProtocolVersion() {
        return protocolVersion;
    }

    public String getSignedMessage() {
        return signedMessage;
    }

    public String getCardNetwork() {
        return cardNetwork;
    }
}
