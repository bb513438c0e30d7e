package o;

/**
 * The gift card part of the app settings: the card settings, the design tags and the forms.
 */
public interface GiftCardSettingsSection<G, T, F> {

    G getGiftCardData();

    T getTagSet();

    F getFormSet();
}
