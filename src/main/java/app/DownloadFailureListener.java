/*
 * Callback interface with a single hook that is invoked when a download fails.
 */
package app;

public interface DownloadFailureListener {
    void downloadFailed();
}
