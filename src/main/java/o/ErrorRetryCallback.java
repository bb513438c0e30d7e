/*
 * Handles the card list reload that follows certain failed combine requests. Whether the reload
 * succeeds or fails, observers get Error with the original combine failure, never the reload's
 * outcome.
 */
package o;

import common.ResultCallback;
import com.ixverix.android.sdk.payment.giftcard.GiftCard;
import common.LocationHelper;
import com.ixverix.android.dunkindonuts.DunkinApplication;
import com.ixverix.android.dunkindonuts.managers.DunkinSettingsManager;

import java.util.List;

public final class ErrorRetryCallback implements ResultCallback {
    
    final CombinedGiftCardsLiveData liveData;
    final Throwable originalError;

    ErrorRetryCallback(CombinedGiftCardsLiveData liveData, Throwable originalError) {
        this.liveData = liveData;
        this.originalError = originalError;
    }
    
    @Override
    public void complete(int statusCode, Object data) {
        List<GiftCard> giftCards = GiftCardRepository.getInstance().getGiftCards();
        DunkinSettingsManager.getInstance().setUserCards(giftCards);
        LocationHelper.getInstance(DunkinApplication.getInstance().getApplicationContext()).refreshLocation();
        liveData.setValue(new Resource.Error(originalError));
    }

    @Override
    public void error(Throwable throwable) {
        liveData.setValue(new Resource.Error(originalError));
    }
}
