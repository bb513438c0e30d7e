/*
 * Supplies one order as LiveData. On each activation it publishes loading, asks the cart manager
 * singleton for the order by id with the refresh flag passed through, and then publishes the order
 * or the error.
 */
package app;

import common.ApiCallback;
import common.CartManager;
import core.ApiResource;

import androidx.lifecycle.MutableLiveData;

public final class OrderLiveData extends MutableLiveData<ApiResource<Object>> {
    final String orderId;

    final boolean forceRefresh;

    OrderLiveData(String orderId, boolean forceRefresh) {
        this.orderId = orderId;
        this.forceRefresh = forceRefresh;
    }

    @Override
    public void onActive() {
        super.onActive();
        this.setValue(ApiResource.loading());
        CartManager.getInstance().retrieveOrderByOrderId(this.orderId, this.forceRefresh, new ApiCallback() {
            @Override
            public void complete(int statusCode, Object object) {
                // The status code is not kept in the success resource.
                OrderLiveData.this.setValue(ApiResource.success(object));
            }


            @Override
            public void error(Throwable exception) {
                OrderLiveData.this.setValue(ApiResource.error(exception));
            }
        });
    }
}
