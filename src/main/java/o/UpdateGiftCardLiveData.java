/*
 * Saves edited gift card details whenever this LiveData becomes active. It emits Loading and sends
 * an update request with the new details and the card's own isDefault value. On success it reloads
 * the card list through UpdateGiftCardRetryCallback, which emits Success with the update response;
 * an update failure emits Error.
 */
package o;

import common.GiftCardUpdateRequest;
import common.ResultCallback;
import com.ixverix.android.sdk.payment.giftcard.GiftCard;
import androidx.lifecycle.MutableLiveData;

public final class UpdateGiftCardLiveData extends MutableLiveData<Resource<? extends Object>> {
    
    final GiftCard card;
    final GiftCardDetails details;

    UpdateGiftCardLiveData(GiftCard card, GiftCardDetails details) {
        this.card = card;
        this.details = details;
    }
    
    @Override
    public void onActive() {
        super.onActive();
        
        setValue(Resource.Loading.INSTANCE);
        // Only the details change; the card id and isDefault come from the card object as it was
        // passed to the factory.
        final GiftCardUpdateRequest request = new GiftCardUpdateRequest(card.getCardId(), details, null, card.isDefault());
        GiftCardRepository.getInstance().updateGiftCard(request, new ResultCallback() {
            @Override
            public void error(Throwable throwable) {
                setValue(new Resource.Error(throwable));
            }

            @Override
            public void complete(final int statusCode, final Object data) {
                GiftCardRepository.getInstance()
                        .retrieveGiftCards(new UpdateGiftCardRetryCallback(UpdateGiftCardLiveData.this, data));
            }
        });
    }
}
