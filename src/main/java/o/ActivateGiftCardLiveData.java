/*
 * Activates a gift card each time this LiveData becomes active. It emits Loading, then sends an
 * update request that keeps the card's current details and passes true as the fourth argument. On
 * success it reloads the card list through ActivateGiftCardRetryCallback, which emits the final
 * Success. A failed update emits Error.
 */
package o;

import common.GiftCardUpdateRequest;
import common.ResultCallback;
import com.ixverix.android.sdk.payment.giftcard.GiftCard;
import androidx.lifecycle.MutableLiveData;

public final class ActivateGiftCardLiveData extends MutableLiveData<Resource<? extends Object>> {
    
    final GiftCard card;

    ActivateGiftCardLiveData(GiftCard card) {
        super();
        this.card = card;
    }
    
    @Override
    public void onActive() {
        super.onActive();
        setValue(Resource.Loading.INSTANCE);
        final GiftCardUpdateRequest request = new GiftCardUpdateRequest(card.getCardId(), card.getCardDetails(), null, true);
        GiftCardRepository.getInstance().updateGiftCard(request, new ResultCallback() {
            @Override
            public void error(Throwable throwable) {
                setValue(new Resource.Error(throwable));
            }

            @Override
            public void complete(final int statusCode, final Object data) {
                // The update's response data is handed to the retry callback, so observers receive
                // it instead of the reload's data.
                GiftCardRepository.getInstance()
                        .retrieveGiftCards(new ActivateGiftCardRetryCallback(ActivateGiftCardLiveData.this, data));
            }
        });
    }
}
