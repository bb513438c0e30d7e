/*
 * Fetches the active order whenever the LiveData goes from no active observers to one, and
 * publishes the outcome as an ApiResult.
 */
package o;

import androidx.lifecycle.MutableLiveData;
import common.ApiResult;
import common.ResponseCallback;

public final class ActiveOrderLiveData extends MutableLiveData<ApiResult<? extends Object>> {
    ActiveOrderLiveData() {
    }

    @Override
    public void onActive() {
        super.onActive();
        // Loading is set first, so observers see a pending state until the callback replaces it
        // with Success or Failure.
        setValue(ApiResult.Loading.INSTANCE);
        OrderManager.getInstance().retrieveActiveOrder(true, new ResponseCallback() {
            @Override
            public void complete(int status, Object data) {
                ActiveOrderLiveData.this.setValue(new ApiResult.Success<>(status, data));
            }

            @Override
            public void error(Throwable e) {
                ActiveOrderLiveData.this.setValue(new ApiResult.Failure(e));
            }
        });
    }
}
