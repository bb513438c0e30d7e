package o;

/**
 * What a user-data request asks the server to include with the user: the gift cards and the
 * preferences. Each is sent as a query parameter only when it is false, so true keeps the
 * server's default.
 */
public final class UserDataRequest {

    private final boolean giftCard;
    private final boolean preference;

    public UserDataRequest(boolean giftCard, boolean preference) {
        this.giftCard = giftCard;
        this.preference = preference;
    }

    public boolean getGiftCard() {
        return giftCard;
    }

    public boolean getPreference() {
        return preference;
    }
}
