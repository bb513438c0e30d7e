/*
 * Builds the JSON body of a gift-card registration request in one of two modes. Mode 0 provisions
 * a new card with funds, placing the load amount, any design, enabled auto-reload settings and
 * checkout details under newCard. Mode 1 returns the existing-card request's own JSON.
 */
package o;

import app.AutoReloadSettings;
import app.CardDesign;

import org.json.JSONException;
import org.json.JSONObject;

public class ProvisionRequest
  implements RegistrationPayload<NewCardDetails, CardDesign, ExistingCardRequest>
{
  private NewCardDetails details;
  private CardDesign cardDesign;
  private ExistingCardRequest existingCard;
  private int mode;
  
  public JSONObject toJson()
    throws JSONException
  {
    JSONObject request = new JSONObject();
    int mode = this.mode;
    // Any mode other than 0 or 1 yields an empty object.
    if (mode != 0)
    {
      if (mode == 1) {
        request = existingCard.toJson();
      }
    }
    else
    {
      request.put("registrationRequestType", "ProvisionWithFunds");
      JSONObject newCard = new JSONObject();
      newCard.put("setAsUserDefaultGiftCard", details.isSetAsDefault());
      JSONObject loadAmount = new JSONObject();
      loadAmount.put("amount", details.getAmount());
      loadAmount.put("currencyCode", details.getCurrencyCode());
      newCard.put("loadAmount", loadAmount);
      CardDesign cardDesign = this.cardDesign;
      // The design fields are left out entirely when no design is set.
      if (cardDesign != null)
      {
        newCard.put("cardDesignId", cardDesign.getId());
        newCard.put("customSuppliedUserDesign", this.cardDesign.getCustomUserDesign());
        newCard.put("customSuppliedUserDesignImageName", this.cardDesign.getCustomUserDesignImageName());
      }
      AutoReloadSettings autoReload = details.getAutoReloadSettings();
      // Auto-reload settings are sent only when they exist and are enabled.
      if ((autoReload != null) && (autoReload.isEnabled())) {
        newCard.put("giftCardAutoReloadSettings", autoReload.toJson());
      }
      newCard.put("checkoutDetails", details.getCheckoutDetails());
      request.put("newCard", newCard);
    }
    return request;
  }
}
