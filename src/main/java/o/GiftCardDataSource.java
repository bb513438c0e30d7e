package o;

import androidx.lifecycle.MutableLiveData;
import common.ApiResult;

public final class GiftCardDataSource {
    /**
     * Each call returns a new observable that starts its own fetch once observed.
     */
    public final MutableLiveData<ApiResult<Object>> giftCards() {
        // The raw cast drops the wildcard so callers get ApiResult<Object>
        return (MutableLiveData<ApiResult<Object>>) (MutableLiveData) new GiftCardLiveData();
    }
}
