// Stand-in for Google Pay's wallet API (play-services-wallet, not served by any registry):
// a link (here an image address) with its description.
package com.google.android.gms.wallet.wobs;

public final class UriData {
    private final String uri;
    private final String description;

    public UriData(String uri, String description) {
        this.uri = uri;
        this.description = description;
    }

    public String getUri() {
        return uri;
    }

    public String getDescription() {
        return description;
    }
}
