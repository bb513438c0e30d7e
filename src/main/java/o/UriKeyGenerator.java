package o;

import common.Checks;

import android.net.Uri;

public final class UriKeyGenerator implements KeyGenerator {
    @Override
    public String generateKey(Object data,
                              LoadOptions options) {
        return generateUriKey((Uri) data, options);
    }

    public String generateUriKey(Uri uri, LoadOptions options) {
        // android.resource URIs get the night-mode flags appended, so one resource gives separate
        // keys for light and dark mode.
        return Checks.areEqual((Object) uri.getScheme(), (Object) "android.resource")
                ? uri + "-" + ConfigurationUtils.getNightModeFlags(
                        options.getContext().getResources().getConfiguration())
                : uri.toString();
    }
}
