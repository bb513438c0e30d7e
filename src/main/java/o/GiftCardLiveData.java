/*
 * Requests gift cards from the repository each time the LiveData gains its first active observer,
 * publishing Loading, then Success or Failure.
 */
package o;

import androidx.lifecycle.MutableLiveData;
import common.ApiResult;
import common.ResponseCallback;

public final class GiftCardLiveData extends MutableLiveData<ApiResult<? extends Object>> {
    GiftCardLiveData() {
    }

    @Override
    public void onActive() {
        super.onActive();
        setValue(ApiResult.Loading.INSTANCE);
        // Success keeps the callback's status code alongside the data, so observers can inspect
        // both.
        GiftCardRepository.getInstance().retrieveGiftCards(new ResponseCallback() {
            @Override
            public void complete(int status, Object data) {
                GiftCardLiveData.this.setValue(new ApiResult.Success<>(status, data));
            }

            @Override
            public void error(Throwable e) {
                GiftCardLiveData.this.setValue(new ApiResult.Failure(e));
            }
        });
    }
}
