package o;

/**
 * The name of a card as the merge-balance labels show it.
 */
public final class MergeCardLabels {

    private MergeCardLabels() {
    }

    /** The card's label, or an empty text while no card is loaded. */
    public static String formatCardLabel(MergeCardData data) {
        if (data == null || data.getLabel() == null) {
            return "";
        }
        return data.getLabel();
    }
}
