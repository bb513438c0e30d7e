/*
 * Fetches the favorite orders whenever the LiveData gains its first active observer, and publishes
 * a Success with status and data, or a Failure.
 */
package o;

import androidx.lifecycle.MutableLiveData;
import common.ApiResult;
import common.ResponseCallback;

public final class FavoriteOrdersLiveData extends MutableLiveData<ApiResult<? extends Object>> {
    FavoriteOrdersLiveData() {
    }

    @Override
    public void onActive() {
        super.onActive();
        // No Loading value is set first, so until the callback runs observers see nothing or the
        // previous result.
        OrderManager.getInstance().retrieveFavoriteOrders(new ResponseCallback() {
            @Override
            public void complete(int status, Object data) {
                FavoriteOrdersLiveData.this.setValue(new ApiResult.Success<>(status, data));
            }

            @Override
            public void error(Throwable e) {
                FavoriteOrdersLiveData.this.setValue(new ApiResult.Failure(e));
            }
        });
    }
}
