package o;

import common.GiftCardManager;
import common.AutoReloadSettings;

import androidx.lifecycle.MutableLiveData;
import common.ApiCallback;

public final class AutoReloadLiveData extends MutableLiveData<Resource<? extends Object>> {
    final AutoReloadSettings bounds;

    AutoReloadLiveData(AutoReloadSettings bounds) {
        this.bounds = bounds;
    }

    @Override
    public void onActive() {
        super.onActive();
        // Each activation sends the update again, so removing and re-adding observers repeats the
        // request.
        setValue(Resource.Loading.INSTANCE);
        GiftCardManager.getInstance().updateGiftCardAutoReloadSettings(this.bounds, new ApiCallback() {
            @Override
            public void complete(int statusCode, Object response) {
                // The response is wrapped in ValueHolder, the same as in the GPay variant.
                AutoReloadLiveData.this.setValue(new Resource.Success<>(statusCode, new ValueHolder<>(response)));
            }

            @Override
            public void error(Throwable t) {
                AutoReloadLiveData.this.setValue(new Resource.Failure(t));
            }
        });
    }
}
