package o;

/**
 * The request that changes a card: its design, nickname and auto reload.
 */
public class CardUpdateRequest {

    private final String cardId;
    private final Object design;
    private final String nickname;
    private final boolean autoReloadEnabled;

    public CardUpdateRequest(String cardId, Object design, String nickname, boolean autoReloadEnabled) {
        this.cardId = cardId;
        this.design = design;
        this.nickname = nickname;
        this.autoReloadEnabled = autoReloadEnabled;
    }

    public String getCardId() {
        return cardId;
    }

    public Object getDesign() {
        return design;
    }

    public String getNickname() {
        return nickname;
    }

    public boolean isAutoReloadEnabled() {
        return autoReloadEnabled;
    }
}
