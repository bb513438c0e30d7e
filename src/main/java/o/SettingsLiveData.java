/*
 * Loads the default auto-reload settings from DunkinSettingsManager whenever an observer becomes
 * active. It posts Loading first, then either a Success holding the status code and the
 * AutoReloadDefaults in a ValueHolder, or a Failure with the error.
 */
package o;

import androidx.lifecycle.MutableLiveData;

import com.ixverix.android.dunkindonuts.managers.DunkinSettingsManager;
import common.ApiCallback;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsLiveData extends MutableLiveData<Resource<? extends Object>> {
    SettingsLiveData() {
    }

    @Override
    public void onActive() {
        super.onActive();
        setValue(Resource.Loading.INSTANCE);
        DunkinSettingsManager.Companion.getInstance().retrieveAutoReloadDefaultSettings(new ApiCallback() {
            @Override
            public void complete(int statusCode, Object response) {
                MutableLiveData mutableLiveData = SettingsLiveData.this;
                // A null response makes this check throw inside complete instead of producing a
                // Failure, because error is never called for it.
                Intrinsics.checkNotNull(response, "");
                // The response is cast to AutoReloadDefaults, so any other response type
                // throws ClassCastException here.
                mutableLiveData.setValue(new Resource.Success<>(statusCode, new ValueHolder<>((AutoReloadDefaults) response)));
            }

            @Override
            public void error(Throwable t) {
                SettingsLiveData.this.setValue(new Resource.Failure(t));
            }
        });
    }
}
