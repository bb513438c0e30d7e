/*
 * Callbacks for a card purchase screen: purchase results, amount display, readiness and errors
 * given as two strings.
 */
package app;

public interface CardPurchaseView {
    void finishedPurchaseCard(CardDetails cardDetails, boolean z);

    void finishedRegisterWithCard();

    void setAmount(double d);

    void setAmount(CardDetails cardDetails, double d);

    void setIsReady(boolean z);

    void showError(String str, String str2);
}
