/*
 * Deletes a gift card whenever this LiveData becomes active. It emits Loading and asks the
 * repository to delete the card. On success it reloads the card list through
 * DeleteGiftCardRetryCallback, passing along the delete response; a delete failure emits Error.
 */
package o;

import common.ResultCallback;
import com.ixverix.android.sdk.payment.giftcard.GiftCard;
import androidx.lifecycle.MutableLiveData;

public final class DeleteGiftCardLiveData extends MutableLiveData<Resource<? extends Object>> {
    
    final GiftCard card;

    DeleteGiftCardLiveData(GiftCard card) {
        super();
        this.card = card;
    }
    
    @Override
    public void onActive() {
        super.onActive();
        setValue(Resource.Loading.INSTANCE);
        GiftCardRepository.getInstance().deleteGiftCard(card, new ResultCallback() {
            @Override
            public void error(Throwable throwable) {
                setValue(new Resource.Error(throwable));
            }

            @Override
            public void complete(final int statusCode, final Object data) {
                // Success is not emitted here, so observers stay in Loading until the reload
                // finishes.
                GiftCardRepository.getInstance()
                        .retrieveGiftCards(new DeleteGiftCardRetryCallback(DeleteGiftCardLiveData.this, data));
            }
        });
    }
}
