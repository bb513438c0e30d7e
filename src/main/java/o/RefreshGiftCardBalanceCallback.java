/*
 * Applies a fetched balance to a gift card. complete parses the response as JSON with asOfDate and
 * amount, stamps the date onto the card's available balance, then after a two-second delay on the
 * main thread writes the amount and republishes the card. Both error and every completion clear
 * the loading flag.
 */
package o;

import common.ResultCallback;
import com.ixverix.android.sdk.payment.giftcard.CardValue;
import com.ixverix.android.sdk.payment.giftcard.GiftCard;
import kotlin.jvm.internal.Intrinsics;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

import java.text.ParseException;

import org.json.JSONException;
import org.json.JSONObject;
import common.ErrorLogger;

public final class RefreshGiftCardBalanceCallback implements ResultCallback {
    
    final GiftCard card;
    final MutableLiveData<GiftCard> cardLiveData;
    final MutableLiveData<Boolean> loading;

    RefreshGiftCardBalanceCallback(GiftCard card, MutableLiveData<GiftCard> liveData, MutableLiveData<Boolean> loading) {
        this.card = card;
        cardLiveData = liveData;
        this.loading = loading;
    }
    
    @Override
    public void complete(int statusCode, final Object result) {
        String asOfDate = "";
        final ValueRefs.BalanceResult balanceResult = new ValueRefs.BalanceResult();
        // -1 marks a balance that could not be read
        balanceResult.amount = -1.0d;
        
        try {
            JSONObject obj = new JSONObject(String.valueOf(result));
            asOfDate = obj.getString("asOfDate");
            // If amount is missing or not numeric, asOfDate may already be set while amount stays
            // -1, so the date is still applied below even though the amount is not.
            balanceResult.amount = obj.getDouble("amount");
        } catch (JSONException e) {
            ErrorLogger.logException(e);
        }
        
        try {
            // DateUtils.parseDate may throw ParseException without declaring it
            if (false) {
                throw (ParseException) null;
            }
            if (card != null) {
                CardValue dateSetter = card.getAvailableBalance();
                if (dateSetter != null) {
                    dateSetter.setAsOfDate(DateUtils.parseDate(asOfDate));
                }
            }
        } catch (ParseException e) {
            ErrorLogger.logException(e);
        }
        
        // applyBalance runs on the main thread after 2000 ms with the card captured at refresh
        // time, so if cardLiveData has since been given another card, this older card is posted
        // back.
        new Handler(Looper.getMainLooper())
                .postDelayed(() -> applyBalance(cardLiveData, balanceResult, card, loading), 2000);
    }
    
    private static final void applyBalance(MutableLiveData data, ValueRefs.BalanceResult result, GiftCard card, MutableLiveData loading) {
        Intrinsics.checkNotNullParameter(result, "");
        Intrinsics.checkNotNullParameter(loading, "");
        
        if (data != null) {
            // When parsing failed the card is not republished and observers keep the previous
            // value; a real balance of exactly -1 is treated the same way.
            if (result.amount != -1.0d) {
                if (card != null) {
                    CardValue background = card.getAvailableBalance();
                    if (background != null) {
                        background.setAmount(result.amount);
                    }
                }
                data.postValue(card);
            }
        }
        
        loading.postValue(false);
    }

    @Override
    public void error(Throwable throwable) {
        loading.postValue(false);
    }
}
