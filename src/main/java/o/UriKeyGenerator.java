/*
 * Builds Coil cache keys for Uris. For android.resource Uris it appends the night-mode bits of the
 * current configuration, so day and night resources get different keys; in night mode, for
 * example, "uri" becomes "uri-32". Other schemes, or a null scheme, use the plain Uri string.
 */
package o;

import coil.request.Options;
import kotlin.jvm.internal.Intrinsics;

import android.content.res.Configuration;
import android.net.Uri;

public final class UriKeyGenerator implements KeyGenerator {
    @Override
    public String generateKey(Object data,
                              Options options) {
        return generateUriKey((Uri) data, options);
    }

    public String generateUriKey(Uri uri, Options options) {
        return Intrinsics.areEqual((Object) uri.getScheme(), (Object) "android.resource")
                ? uri + "-" + (options.getContext().getResources().getConfiguration().uiMode
                        & Configuration.UI_MODE_NIGHT_MASK)
                : uri.toString();
    }
}
