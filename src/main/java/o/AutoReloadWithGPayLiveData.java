package o;

import common.GiftCardManager;
import common.AutoReloadSettings;

import androidx.lifecycle.MutableLiveData;
import common.ApiCallback;

public final class AutoReloadWithGPayLiveData extends MutableLiveData<Resource<? extends Object>> {
    final AutoReloadSettings bounds;

    AutoReloadWithGPayLiveData(AutoReloadSettings bounds) {
        this.bounds = bounds;
    }

    @Override
    public void onActive() {
        super.onActive();
        // Loading comes first. onActive runs on every reactivation, so the update is sent again
        // each time an observer returns.
        setValue(Resource.Loading.INSTANCE);
        GiftCardManager.getInstance().updateGiftCardAutoReloadSettingsWithGPay(this.bounds, new ApiCallback() {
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
