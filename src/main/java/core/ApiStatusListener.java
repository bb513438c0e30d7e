package core;

/**
 * Told when an API call starts ({@code inProgress}) and when it has completed.
 */
public interface ApiStatusListener {
    void onApiStatusChanged(boolean inProgress, boolean completed);
}
