package app;

import core.ApiResource;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.MutableLiveData;

/**
 * Helpers for API calls that return [ApiResource]s.
 */
public final class LiveDataRequests {

    /**
     * Observes the cart status.
     *
     * @return A [MutableLiveData] wrapping [ApiResource] the cart.
     */
    public final MutableLiveData<ApiResource<Object>> observeCartStatus() {

        // Each call returns a new instance. The request starts when it gets an active observer and
        // repeats on every reactivation.
        return new CartStatusLiveData();
    }


    /**
     * Observes the app settings status.
     *
     * @return A [MutableLiveData] wrapping [ApiResource] the app settings status.
     */
    public final MutableLiveData<ApiResource<Object>> observeAppSettings() {

        return new AppSettingsLiveData();
    }

    /**
     * Observes an order.
     *
     * @param orderId      The orderId.
     * @param forceRefresh Passed on with the order request.
     * @return A [MutableLiveData] wrapping the [ApiResource] of the order.
     */

    public final MutableLiveData<ApiResource<Object>> observeOrder(final String orderId, final boolean forceRefresh) {
        // orderId must be non-null. It is checked before the LiveData is built.
        Intrinsics.checkNotNull(orderId, "");
        return new OrderLiveData(orderId, forceRefresh);
    }
}
