/*
 * Sends an auto-reload settings update through PaymentManager when the LiveData gains an active
 * observer. It publishes Loading first, then either a Success holding the status code and the
 * response wrapped in a ValueHolder, or a Failure carrying the error.
 */
package o;

import common.AutoReloadSettings;

import androidx.lifecycle.MutableLiveData;
import common.ApiCallback;

public final class AutoReloadLiveData extends MutableLiveData<Resource<? extends Object>> {
    final String cardId;
    final AutoReloadSettings bounds;

    /** Saves [bounds] as the auto-reload settings of the gift card [cardId]. */
    AutoReloadLiveData(String cardId, AutoReloadSettings bounds) {
        this.cardId = cardId;
        this.bounds = bounds;
    }

    @Override
    public void onActive() {
        super.onActive();
        setValue(Resource.Loading.INSTANCE);
        // The settings are sent as a JSON string. The request is issued again each time
        // observation restarts after all observers went inactive.
        PaymentManager.getInstance().updateAutoReload(this.cardId, this.bounds.toJson().toString(), new ApiCallback() {
            @Override
            public void complete(int statusCode, Object response) {
                AutoReloadLiveData.this.setValue(new Resource.Success<>(statusCode, new ValueHolder<>(response)));
            }

            @Override
            public void error(Throwable t) {
                AutoReloadLiveData.this.setValue(new Resource.Failure(t));
            }
        });
    }
}
