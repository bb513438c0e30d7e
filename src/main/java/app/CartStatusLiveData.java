/*
 * Supplies cart status as LiveData that fetches again on each activation, publishing a loading
 * state first and then the repository's result or error.
 */
package app;

import core.ApiResource;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.MutableLiveData;

public final class CartStatusLiveData extends MutableLiveData<ApiResource<Object>> {
    CartStatusLiveData() {
    }

    @Override
    public void onActive() {
        super.onActive();
        // Observers see loading with no data until the callback fires.
        setValue(ApiResource.loading(null));
        OrderRepository.getInstance().retrieveCartStatus(new ApiCallback() {
            @Override
            public void complete(int statusCode, Object object) {
                setValue(ApiResource.success(statusCode, object));
            }

            @Override
            public void error(Throwable exception) {
                // A null exception throws here, so no error resource is published for it.
                Intrinsics.checkNotNull((Object) exception, "");
                setValue(ApiResource.error(exception));
            }
        });
    }
}
