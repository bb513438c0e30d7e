/*
 * Fetches one gift card by id through GiftCardManager whenever an observer becomes active, then
 * publishes a Success with the status code and response or a Failure with the error.
 */
package o;

import common.GiftCardManager;
import androidx.lifecycle.MutableLiveData;
import common.ApiCallback;

public final class GiftCardByIdLiveData extends MutableLiveData<Resource<? extends Object>> {
    final String giftCardId;

    GiftCardByIdLiveData(String giftCardId) {
        this.giftCardId = giftCardId;
    }

    @Override
    public void onActive() {
        super.onActive();
        // No Loading value is posted first, so observers see nothing until the call returns, and
        // the response is stored unwrapped.
        GiftCardManager.getInstance().retrieveGiftCardById(this.giftCardId, new ApiCallback() {
            @Override
            public void complete(int statusCode, Object response) {
                GiftCardByIdLiveData.this.setValue(new Resource.Success<>(statusCode, response));
            }

            @Override
            public void error(Throwable t) {
                GiftCardByIdLiveData.this.setValue(new Resource.Failure(t));
            }
        });
    }
}
