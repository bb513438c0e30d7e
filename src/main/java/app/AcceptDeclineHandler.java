package app;

/**
 * Handles the accept and decline buttons of the accept/decline tabs.
 */
public interface AcceptDeclineHandler {
    void onAcceptButtonClicked();

    void onDeclineButtonClicked();
}
