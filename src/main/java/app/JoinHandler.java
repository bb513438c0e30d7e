package app;

/**
 * Handles the join button of the guest checkout join header.
 */
public interface JoinHandler {
    void onJoinClick();
}
