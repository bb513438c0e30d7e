/*
 * Returns a new random UUID in its standard string form, checked to be non-null.
 */
package o;

import java.util.UUID;

public final class UuidUtils {
    public static final String randomUuid() {
        String uuid = UUID.randomUUID().toString();
        Preconditions.checkNotNull((Object) uuid);
        return uuid;
    }
}
