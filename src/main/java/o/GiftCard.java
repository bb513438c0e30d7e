/*
 * Holds a gift card as Gson reads it, filling each field from the JSON key named in its
 * SerializedName annotation. Getters supply fallbacks: the balance reads 0.0 when absent, and the
 * design falls back to the digital design. toJson serializes the object with Gson and rewraps the
 * result as a JSONObject. copy feeds that JSON back through Gson to build a separate instance.
 * Both methods log any exception and return null.
 */
package o;

import com.ixverix.android.sdk.payment.Expiration;
import com.google.gson.Gson;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import java.util.Date;

import org.json.JSONObject;

public class GiftCard implements PaymentCard {
    @SerializedName("autoReloadSettings")
    private AutoReloadSettings autoReloadSettings;
    @SerializedName("availableBalance")
    private CardViewDelegate availableBalance;
    @SerializedName("cardDesignModel")
    private CardDesign cardDesignModel;
    @SerializedName("cardId")
    private String cardId;
    @SerializedName("cardNumber")
    private String cardNumber;
    @SerializedName("cardNumberMasked")
    private String cardNumberMasked;
    @SerializedName("cardProgram")
    private RoundRectDrawable cardProgram;
    @SerializedName("cardStatus")
    private CardStatus cardStatus;
    /**
     * Read and written by DateTypeAdapter rather than by Gson's default date handling.
     */
    @JsonAdapter(DateTypeAdapter.class)
    @SerializedName("createdDate")
    private Date createdDate;
    @SerializedName("expiration")
    private Expiration expiration;
    /**
     * Used only when cardDesignModel is null.
     */
    @SerializedName("giftCardDigitalDesign")
    private CardDesign giftCardDigitalDesign;
    @SerializedName("isPhysical")
    private boolean isPhysical;
    @SerializedName("isReloadable")
    private boolean isReloadable;
    @SerializedName("isUsersDefaultCard")
    private boolean isUsersDefaultCard;
    @SerializedName("nickname")
    private String nickname;
    @SerializedName("pin")
    private String pin;

    @Override // o.PaymentCard
    public String getCardId() {
        return this.cardId;
    }

    public String getNickname() {
        return this.nickname;
    }

    public double getAvailableBalance() {
        MonetaryAmount balance = this.availableBalance;
        // A missing balance and a zero balance both read as 0.0, so callers cannot tell them apart
        // here.
        return balance == null ? 0.0d : balance.getAmount();
    }

    public CardDesign getCardDesignModel() {
        CardDesign cardDesign = this.cardDesignModel;
        return cardDesign == null ? this.giftCardDigitalDesign : cardDesign;
    }

    @Override // o.PaymentCard
    public ReloadSettings getReloadSettings() {
        // Fulfils PaymentCard with the auto-reload settings, which may be null.
        return getAutoReloadSettings();
    }

    public CardViewDelegate getAvailableBalanceDelegate() {
        // Returns the raw balance object, null when absent, unlike getAvailableBalance.
        return this.availableBalance;
    }

    @Override // o.PaymentCard
    public JSONObject toJson() {
        try {
            // The Gson string is parsed into a JSONObject; a failure in either step is logged and
            // yields null, so callers must handle a null result.
            return new JSONObject(GsonInstrumentation.toJson(new Gson(), this));
        } catch (Exception e) {
            ErrorLogger.logException(e);
            return null;
        }
    }

    public boolean isUsersDefaultCard() {
        return this.isUsersDefaultCard;
    }

    public AutoReloadSettings getAutoReloadSettings() {
        return this.autoReloadSettings;
    }

    public String getCardNumber() {
        return this.cardNumber;
    }

    public void setAvailableBalance(CardViewDelegate cardViewDelegate) {
        this.availableBalance = cardViewDelegate;
    }

    public boolean isDefaultCard() {
        // Reads the same flag as isUsersDefaultCard.
        return this.isUsersDefaultCard;
    }

    // Copies the card through a JSON round trip.
    public GiftCard copy() {
        try {
            Gson gson = new Gson();
            JSONObject json = toJson();
            // Deserializing gives a new GiftCard whose nested objects are also newly built, not
            // shared with this card.
            return GsonInstrumentation.fromJson(gson, json == null ? json.toString() : JSONObjectInstrumentation.toString(json), GiftCard.class);
        } catch (Exception e) {
            ErrorLogger.logException(e);
            return null;
        }
    }
}
