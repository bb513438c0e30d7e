/*
 * Supplies the app settings status as LiveData. Each time it goes from no active observers to at
 * least one, it asks the settings manager singleton to retrieve the status, then publishes either
 * a success or the thrown error.
 */
package app;

import core.ApiResource;

import androidx.lifecycle.MutableLiveData;

import com.ixverix.android.dunkindonuts.managers.DunkinSettingsManager;

public final class AppSettingsLiveData extends MutableLiveData<ApiResource<Object>> {
    AppSettingsLiveData() {
    }

    @Override
    public void onActive() {
        super.onActive();
        DunkinSettingsManager.Companion.getInstance().retrieveAppSettingsStatus(new ApiCallback() {
            @Override
            public void complete(int statusCode, Object object) {
                // The callback's own object is ignored; the published value is read back from the
                // manager once retrieval completes.
                setValue(ApiResource.success(statusCode, DunkinSettingsManager.Companion.getInstance().getAppSettingsStatus()));
            }

            @Override
            public void error(Throwable exception) {
                setValue(ApiResource.error(exception));
            }
        });
    }

}
