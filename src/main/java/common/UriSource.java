package common;

import android.net.Uri;

/**
 * A source that names its content by a URI; BaseUriHolder is the base of sources that keep one.
 */
public interface UriSource {

    /**
     * Base of the holders of a single URI (see UriHolder).
     */
    abstract class BaseUriHolder implements UriSource {
    }
}
