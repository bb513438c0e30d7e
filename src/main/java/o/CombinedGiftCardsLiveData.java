/*
 * Combines gift cards whenever this LiveData becomes active. It emits Loading and sends the
 * combine request; on success it reloads the card list through CombinedGiftCardsRetryCallback,
 * which emits Success. An ApiException whose first channel carries a detail still reloads the list
 * through ErrorRetryCallback before the original error is reported. Any other failure is emitted
 * as Error at once.
 */
package o;

import common.ResultCallback;
import androidx.lifecycle.MutableLiveData;
import common.ApiException;

public final class CombinedGiftCardsLiveData extends MutableLiveData<Resource<? extends Object>>  {
    
    final CombineRequest request;

    CombinedGiftCardsLiveData(CombineRequest request) {
        super();
        this.request = request;
    }
    
    @Override
    public void onActive() {
        super.onActive();
        setValue(Resource.Loading.INSTANCE);
        
        GiftCardRepository.getInstance()
                .combineGiftCards(request, new ResultCallback() {
                    @Override
                    public void error(Throwable throwable) {
                        if (throwable != null) {
                            CombinedGiftCardsLiveData liveData = CombinedGiftCardsLiveData.this;
                            
                            if (throwable instanceof ApiException) {
                                ApiException error = (ApiException) throwable;
                                // Only this branch refreshes the card list after a failure;
                                // ErrorRetryCallback then emits this same throwable whether the
                                // reload succeeds or fails.
                                if (error.getFirstChannel().getDetail() != null) {
                                    GiftCardRepository.getInstance()
                                            .retrieveGiftCards(new ErrorRetryCallback(liveData, throwable));
                                } else {
                                    liveData.setValue(new Resource.Error(throwable));
                                }
                            } else {
                                liveData.setValue(new Resource.Error(throwable));
                            }
                        } else {
                            // A null throwable is replaced with a generic Exception, so the Error
                            // emitted here still carries a cause.
                            CombinedGiftCardsLiveData.this.setValue(new Resource.Error(new Exception("Error")));
                        }
                    }

                    @Override
                    public void complete(int statusCode, Object data) {
                        GiftCardRepository.getInstance()
                                .retrieveGiftCards(new CombinedGiftCardsRetryCallback(CombinedGiftCardsLiveData.this));
                    }
                });
    }
}
