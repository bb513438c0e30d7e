/*
 * Builds LiveData sources that each start a request in onActive and report it as an ApiResult.
 * Every method returns a new instance, so two calls make two independent requests. The store,
 * favorite and email sources read the active order captured at construction through the static
 * getOrder accessor. They publish no result when a needed part of that order is null.
 */
package o;

import android.location.Location;

import androidx.lifecycle.MutableLiveData;

import o.CustomerInfo;
import com.ixverix.android.dunkindonuts.data.DunkinOrder;
import com.ixverix.android.sdk.cart.order.Order;
import com.ixverix.android.sdk.store.Store;
import common.ApiResult;
import common.ResponseCallback;
import kotlin.jvm.internal.Intrinsics;

public final class OrderDataSource {
    /**
     * The active order is read once, when this source is built. Later changes to the order manager's
     * active order are not seen here.
     */
    private final DunkinOrder activeOrder = OrderManager.getInstance().getActiveOrder();

    public final MutableLiveData<ApiResult<Object>> menu(Store menuRequest) {
        // Rejects a null store at once, before the LiveData is built.
        Intrinsics.checkNotNullParameter(menuRequest, "");
        // The raw cast drops the wildcard so callers get ApiResult<Object>
        return (MutableLiveData<ApiResult<Object>>) (MutableLiveData) new MenuLiveData(menuRequest);
    }

    public final MutableLiveData<ApiResult<Object>> loadOffers(Location location) {
        // The location is handed to the offers source, which reuses it on every activation.
        return (MutableLiveData<ApiResult<Object>>) (MutableLiveData) new OffersLiveData(location);
    }

    public final MutableLiveData<ApiResult<Object>> activeOrderLiveData() {
        return (MutableLiveData<ApiResult<Object>>) (MutableLiveData) new ActiveOrderLiveData();
    }

    public final MutableLiveData<ApiResult<Object>> userData() {
        return (MutableLiveData<ApiResult<Object>>) (MutableLiveData) new UserDataLiveData();
    }

    public final MutableLiveData<ApiResult<Object>> favoriteOrders() {
        return (MutableLiveData<ApiResult<Object>>) (MutableLiveData) new FavoriteOrdersLiveData();
    }

    public final MutableLiveData<ApiResult<Object>> storeById() {
        // Anonymous source that looks up the store of the captured active order; the inner
        // callback's setValue calls resolve to this LiveData.
        return (MutableLiveData<ApiResult<Object>>) (MutableLiveData) new MutableLiveData<ApiResult<? extends Object>>() {
            @Override
            public void onActive() {
                String storeId;
                super.onActive();
                setValue(ApiResult.Loading.INSTANCE);
                Order order = OrderDataSource.getOrder(OrderDataSource.this);
                // If there is no captured order, or it has no store id, no request is made and the
                // value stays Loading.
                if (order != null && (storeId = order.getStoreId()) != null) {
                    StoreRepository.getInstance().retrieveStoresById(StoreIds.of(storeId), new ResponseCallback() {
                        @Override
                        public void complete(int status, Object data) {
                            setValue(new ApiResult.Success<>(status, data));
                        }

                        @Override
                        public void error(Throwable e) {
                            setValue(new ApiResult.Failure(e));
                        }
                    });
                }
            }
        };
    }

    public final MutableLiveData<ApiResult<Object>> addFavoriteOrder() {
        // Saves the captured active order as a favorite each time this LiveData becomes active, so
        // every reactivation sends the add request again.
        return (MutableLiveData<ApiResult<Object>>) (MutableLiveData) new MutableLiveData<ApiResult<? extends Object>>() {
            @Override
            public void onActive() {
                super.onActive();
                setValue(ApiResult.Loading.INSTANCE);
                DunkinOrder order = OrderDataSource.getOrder(OrderDataSource.this);
                // Without a captured order the source stays at Loading and never reports a result.
                if (order != null) {
                    OrderManager.getInstance().addFavoriteOrder(order, new ResponseCallback() {
                        @Override
                        public void complete(int status, Object data) {
                            setValue(new ApiResult.Success<>(status, data));
                        }

                        @Override
                        public void error(Throwable e) {
                            setValue(new ApiResult.Failure(e));
                        }
                    });
                }
            }
        };
    }

    /**
     * Static accessor that exposes the private snapshot to the anonymous sources; it may return
     * null, which each caller in this class checks.
     */
    public static final DunkinOrder getOrder(OrderDataSource orderDataSource) {
        return orderDataSource.activeOrder;
    }

    public final MutableLiveData<ApiResult<Object>> checkEmailAvailable() {
        // Checks whether the email on the captured order's customer is available, without setting
        // a Loading value first.
        return (MutableLiveData<ApiResult<Object>>) (MutableLiveData) new MutableLiveData<ApiResult<? extends Object>>() {
            @Override
            public void onActive() {
                super.onActive();
                Order order = OrderDataSource.getOrder(OrderDataSource.this);
                // Order, customer and email must each be non-null; if any is null, no request is
                // made and observers never receive a value.
                if (order != null) {
                    CustomerInfo customer = order.getCustomer();
                    if (customer != null) {
                        String email = customer.getEmail();
                        if (email != null) {
                            AccountRepository.getInstance().emailAvailable(email, new ResponseCallback() {
                                @Override
                                public void complete(int status, Object data) {
                                    setValue(new ApiResult.Success<>(status, data));
                                }

                                @Override
                                public void error(Throwable e) {
                                    setValue(new ApiResult.Failure(e));
                                }
                            });
                        }
                    }
                }
            }
        };
    }
}
