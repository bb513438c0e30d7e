package app;

/**
 * A card shown on the auto reload settings page, with its image information.
 */
public class CardModel {

    private final CardImageInfo paddingInfo;

    public CardModel(CardImageInfo paddingInfo) {
        this.paddingInfo = paddingInfo;
    }

    public CardImageInfo getPaddingInfo() {
        return paddingInfo;
    }
}
