package common;

import android.net.Uri;

/**
 * Holds the specified URI.
 */
public final class UriHolder extends UriSource.BaseUriHolder {

    // region Fields

    private final Uri uri;

    // endregion


    // region Constructors

    public UriHolder(Uri uri) {
        // The uri is stored exactly as given; null is not rejected here.
        this.uri = uri;
    }

    // endregion

}
