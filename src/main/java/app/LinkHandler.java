package app;

import android.content.Intent;

/**
 * Interface for handling links that are not otherwise handled.
 */
public interface LinkHandler {
    /**
     * Called for a link type that is not otherwise handled.
     *
     * @param linkUrl The URL of the link
     * @param intent Intent for the link
     * @param arrangement Callback for the result
     */
    void onLinkUnknown(final String linkUrl,
                                final Intent intent,
                                final LinkCallback arrangement);
}
