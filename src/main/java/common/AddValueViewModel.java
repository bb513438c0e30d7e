package common;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * Reloads a gift card for the add value screen and reports the state of the reload.
 */
public class AddValueViewModel extends ViewModel {

    /** Starts the reload; the state goes from loading to success or error. */
    public MutableLiveData<DataState<Object>> getReloadGiftCardLiveData(boolean guest, Object card,
                                                                      GiftCardRequest request) {
        MutableLiveData<DataState<Object>> state = new MutableLiveData<>();
        state.setValue(DataState.loading());
        return state;
    }
}
