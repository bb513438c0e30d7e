/*
 * Loads the gift cards whenever this LiveData becomes active. It emits Loading and asks the
 * repository to retrieve the cards. On success it copies the repository's cached list into the
 * settings manager, then emits Success with the response; a failure emits Error.
 */
package o;

import common.ResultCallback;
import com.ixverix.android.sdk.payment.giftcard.GiftCard;
import androidx.lifecycle.MutableLiveData;

import com.ixverix.android.dunkindonuts.managers.DunkinSettingsManager;

import java.util.List;

public final class GiftCardsLiveData extends MutableLiveData<Resource<? extends Object>> {
    
    GiftCardsLiveData() {
        super();
    }
    
    @Override
    public void onActive() {
        super.onActive();
        setValue(Resource.Loading.INSTANCE);
        GiftCardRepository.getInstance().retrieveGiftCards(new ResultCallback() {
            @Override
            public void complete(int statusCode, Object data) {
                // The list is read from the repository cache rather than from data, which is only
                // passed through to observers.
                List<GiftCard> giftCards = GiftCardRepository.getInstance().getGiftCards();
                DunkinSettingsManager.getInstance().setUserCards(giftCards);
                setValue(new Resource.Success<>(statusCode, data));
            }

            @Override
            public void error(Throwable throwable) {
                setValue(new Resource.Error(throwable));
            }
        });
    }
}
