/*
 * Builds the JSON body that turns a gift card on or off in a wallet, using the values fixed at
 * construction.
 */
package app;

import org.json.JSONException;
import org.json.JSONObject;
import common.ErrorLogger;

public class GiftCardWalletRequest implements JsonConvertible {
    private String walletProvider;
    private boolean enabled;
    private String giftCardId;

    public GiftCardWalletRequest(String giftCardId, String walletProvider, boolean enabled) {
        this.giftCardId = giftCardId;
        this.walletProvider = walletProvider;
        this.enabled = enabled;
    }

    @Override
    public JSONObject toJson() {
        JSONObject jsonBody = new JSONObject();
        try {
            jsonBody.put("giftCardId", this.giftCardId);
            jsonBody.put("walletProvider", this.walletProvider);
            jsonBody.put("enabled", this.enabled);
        } catch (JSONException e) {
            ErrorLogger.logException(e);
        }
        return jsonBody;
    }
}
