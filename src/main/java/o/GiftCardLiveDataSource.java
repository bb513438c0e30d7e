/*
 * Hands out a new LiveData on every call for a gift-card lookup, the auto-reload defaults, or an
 * auto-reload update. Nothing is requested when a method returns, because each returned object
 * starts its call in onActive once it is observed.
 */
package o;

import common.AutoReloadSettings;

import androidx.lifecycle.LiveData;
import kotlin.jvm.internal.Intrinsics;

public final class GiftCardLiveDataSource {

    // Each source is a MutableLiveData of a wildcard result; it is handed out under the declared element type.
    public final LiveData<Resource<Object>> getGiftCardById(String giftCardId) {
        Intrinsics.checkNotNullParameter(giftCardId, "");
        // A fresh instance per call means two callers asking for the same id trigger two separate
        // requests.
        return (LiveData<Resource<Object>>) (LiveData) new GiftCardByIdLiveData(giftCardId);
    }

    public final LiveData<Resource<Object>> getSettingsLiveData() {
        return (LiveData<Resource<Object>>) (LiveData) new SettingsLiveData();
    }

    public final LiveData<Resource<Object>> updateAutoReloadSettings(String cardId, AutoReloadSettings bounds) {
        Intrinsics.checkNotNullParameter(bounds, "");
        // Only bounds is null-checked; cardId is passed on as given.
        return (LiveData<Resource<Object>>) (LiveData) new AutoReloadLiveData(cardId, bounds);
    }

    public final LiveData<Resource<Object>> updateAutoReloadSettingsWithGPay(String cardId, AutoReloadSettings bounds) {
        Intrinsics.checkNotNullParameter(bounds, "");
        return (LiveData<Resource<Object>>) (LiveData) new AutoReloadWithGPayLiveData(cardId, bounds);
    }
}
