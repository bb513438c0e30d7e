package shared;

import app.CardDesign;
import common.UserCard;

/**
 * What the add-card form tells its screen: whether the form can be sent, the card registered or
 * bought, errors, the chosen design, and the texts of the header and the button.
 */
public interface AddCardCallback {

    void setIsReady(boolean isActionReady);

    void finishedRegisterWithCard();

    void finishedPurchaseCard(UserCard card, boolean isCheckout);

    void showError(String title, String message);

    void onAddValue(CardDesign cardDesign);

    void onSelectDesign(String prefix, String body);

    void setButtonText(String title);

    void setHeaderText(String title);
}
