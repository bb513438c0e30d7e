package common;

import android.content.Context;

import o.InAppMessageManager;

/**
 * Once offers are loaded, rebuilds the in-app messages for the signed-in user's audience and
 * tells whether the offers screen has a message for them.
 */
public final class OfferEntryChecker {

    private static final OfferEntryChecker INSTANCE = new OfferEntryChecker();

    private OfferEntryChecker() {
    }

    public static OfferEntryChecker getInstance() {
        return INSTANCE;
    }

    public boolean isAllEntry(Context context) {
        InAppMessageManager messages = InAppMessageManager.getInstance();
        messages.setActionType(messages.getLoyaltyLabel());
        messages.refresh(context);
        return messages.findEntry(InAppMessageManager.ScreenName.OFFER_REWARDS.getLabel()) != null;
    }
}
