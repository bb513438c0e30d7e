/*
 * Process-wide list of key clients. getClient returns the first added client that supports a URI,
 * or throws GeneralSecurityException when none does.
 */
package o;

import java.security.GeneralSecurityException;
import java.util.concurrent.CopyOnWriteArrayList;

public final class KmsClientRegistry {
    /**
     * Copy-on-write, so lookups iterate safely while other threads add clients.
     */
    private static final CopyOnWriteArrayList<KeyManagementClient> clients = new CopyOnWriteArrayList<>();

    public static void add(KeyManagementClient client) {
        clients.add(client);
    }

    public static KeyManagementClient getClient(String uri) throws GeneralSecurityException {
        for (KeyManagementClient client : clients) {
            if (client.supports(uri)) {
                return client;
            }
        }
        throw new GeneralSecurityException("No KMS client does support: " + uri);
    }
}
