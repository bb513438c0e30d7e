package common;

/**
 * The app's own client id and secret, sent as a client_credentials grant to the sign-in service
 * before a member signs in when no client session token is held yet.
 */
public class ClientCredentials {
    private final String clientId;
    private final String clientSecret;

    public ClientCredentials(String clientId, String clientSecret) {
        this.clientId = clientId;
        this.clientSecret = clientSecret;
    }

    public String getClientId() {
        return clientId;
    }

    public String getClientSecret() {
        return clientSecret;
    }
}
