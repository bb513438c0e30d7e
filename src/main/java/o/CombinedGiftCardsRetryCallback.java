/*
 * Finishes a successful combine once the card list reload returns. It stores the repository's
 * cached cards in the settings manager, asks the location helper to refresh, and emits Success
 * with the reload's own status and data. A reload failure emits Error.
 */
package o;

import common.LocationHelper;
import common.ResultCallback;
import com.ixverix.android.sdk.payment.giftcard.GiftCard;
import com.ixverix.android.dunkindonuts.DunkinApplication;
import com.ixverix.android.dunkindonuts.managers.DunkinSettingsManager;

import java.util.List;

public final class CombinedGiftCardsRetryCallback implements ResultCallback {
    
    final CombinedGiftCardsLiveData liveData;

    CombinedGiftCardsRetryCallback(CombinedGiftCardsLiveData liveData) {
        this.liveData = liveData;
    }
    
    @Override
    public void error(Throwable throwable) {
        liveData.setValue(new Resource.Error(throwable));
    }

    @Override
    public void complete(int statusCode, Object data) {
        List<GiftCard> giftCards = GiftCardRepository.getInstance().getGiftCards();
        DunkinSettingsManager.getInstance().setUserCards(giftCards);
        // Of the success paths that follow an activate, update or combine request, only the
        // combine path refreshes the location.
        LocationHelper.getInstance(DunkinApplication.getInstance().getApplicationContext()).refreshLocation();
        liveData.setValue(new Resource.Success<>(statusCode, data));
    }
}
