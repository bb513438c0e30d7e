package app;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * State of the tipping section: the tip options, the custom tip and what is shown.
 */
public class TippingViewModel extends ViewModel {

    private final MutableLiveData<CharSequence> customTipHint = new MutableLiveData<>();
    private final MutableLiveData<Boolean> tipValuesVisible = new MutableLiveData<>();
    private final MutableLiveData<CharSequence> customTipText = new MutableLiveData<>();
    private final MutableLiveData<CharSequence> tipOptionTwoLabel = new MutableLiveData<>();
    private final MutableLiveData<Boolean> tipSelectionVisible = new MutableLiveData<>();
    private final MutableLiveData<CharSequence> tipOptionOneValue = new MutableLiveData<>();
    private final MutableLiveData<CharSequence> tipOptionTwoValue = new MutableLiveData<>();
    private final MutableLiveData<CharSequence> customTipValue = new MutableLiveData<>();
    private final MutableLiveData<CharSequence> tipOptionOneLabel = new MutableLiveData<>();
    private final MutableLiveData<Boolean> customTipVisible = new MutableLiveData<>();
    private final MutableLiveData<Boolean> tipOptionThreeVisible = new MutableLiveData<>();
    private final MutableLiveData<CharSequence> tipOptionThreeLabel = new MutableLiveData<>();
    private final MutableLiveData<CharSequence> tipOptionThreeValue = new MutableLiveData<>();
    private final MutableLiveData<Boolean> customTipValueVisible = new MutableLiveData<>();
    private final MutableLiveData<Boolean> tipOptionOneVisible = new MutableLiveData<>();
    private final MutableLiveData<Boolean> tipOptionTwoVisible = new MutableLiveData<>();

    public LiveData<CharSequence> getCustomTipHint() {
        return customTipHint;
    }

    public LiveData<Boolean> getTipValuesVisible() {
        return tipValuesVisible;
    }

    public LiveData<CharSequence> getCustomTipText() {
        return customTipText;
    }

    public LiveData<CharSequence> getTipOptionTwoLabel() {
        return tipOptionTwoLabel;
    }

    public LiveData<Boolean> getTipSelectionVisible() {
        return tipSelectionVisible;
    }

    public LiveData<CharSequence> getTipOptionOneValue() {
        return tipOptionOneValue;
    }

    public LiveData<CharSequence> getTipOptionTwoValue() {
        return tipOptionTwoValue;
    }

    public LiveData<CharSequence> getCustomTipValue() {
        return customTipValue;
    }

    public LiveData<CharSequence> getTipOptionOneLabel() {
        return tipOptionOneLabel;
    }

    public LiveData<Boolean> getCustomTipVisible() {
        return customTipVisible;
    }

    public LiveData<Boolean> getTipOptionThreeVisible() {
        return tipOptionThreeVisible;
    }

    public LiveData<CharSequence> getTipOptionThreeLabel() {
        return tipOptionThreeLabel;
    }

    public LiveData<CharSequence> getTipOptionThreeValue() {
        return tipOptionThreeValue;
    }

    public LiveData<Boolean> getCustomTipValueVisible() {
        return customTipValueVisible;
    }

    public LiveData<Boolean> getTipOptionOneVisible() {
        return tipOptionOneVisible;
    }

    public LiveData<Boolean> getTipOptionTwoVisible() {
        return tipOptionTwoVisible;
    }
}
