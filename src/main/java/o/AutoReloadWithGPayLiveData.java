package o;

import common.AutoReloadSettings;

import androidx.lifecycle.MutableLiveData;
import common.ApiCallback;

public final class AutoReloadWithGPayLiveData extends MutableLiveData<Resource<? extends Object>> {
    final String cardId;
    final AutoReloadSettings bounds;

    /** Saves [bounds] as the auto-reload settings of the gift card [cardId]. */
    AutoReloadWithGPayLiveData(String cardId, AutoReloadSettings bounds) {
        this.cardId = cardId;
        this.bounds = bounds;
    }

    @Override
    public void onActive() {
        super.onActive();
        // Loading comes first. onActive runs on every reactivation, so the update is sent again
        // each time an observer returns.
        setValue(Resource.Loading.INSTANCE);
        // The reloads are paid with Google Pay (its token is in the settings).
        this.bounds.setPaymentType(AutoReloadSettings.paymentTypeFor(3));
        PaymentManager.getInstance().updateAutoReload(this.cardId, this.bounds.toJson().toString(), new ApiCallback() {
            @Override
            public void complete(int statusCode, Object response) {
                // The response goes into ValueHolder without a cast, unlike the settings source.
                AutoReloadWithGPayLiveData.this.setValue(new Resource.Success<>(statusCode, new ValueHolder<>(response)));
            }

            @Override
            public void error(Throwable t) {
                AutoReloadWithGPayLiveData.this.setValue(new Resource.Failure(t));
            }
        });
    }
}
