package o;

/**
 * The name network log tags start with ("NetworkClient-TokenAuthenticator"). Only its simple name
 * is used.
 */
public final class NetworkClient {

    private NetworkClient() {
    }
}
