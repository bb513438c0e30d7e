/*
 * Callbacks a card purchase and registration screen exposes: results, errors, selected design,
 * header and button text, readiness.
 */
package o;

public interface CardRegistrationView {
    void finishedPurchaseCard(CardData data, boolean completed);

    void finishedRegisterWithCard();

    void onAddValue(BalanceData balanceData);

    void onSelectDesign(String designId, String designName);

    void setButtonText(String text);

    void setHeaderText(String text);

    void setIsReady(boolean isReady);

    void showError(String title, String message);
}
