// Stand-in for Google Pay's wallet API (play-services-wallet, not served by any registry):
// a header and body text shown on a wallet object.
package com.google.android.gms.wallet.wobs;

public final class TextModuleData {
    private final String header;
    private final String body;

    public TextModuleData(String header, String body) {
        this.header = header;
        this.body = body;
    }

    public String getHeader() {
        return header;
    }

    public String getBody() {
        return body;
    }
}
