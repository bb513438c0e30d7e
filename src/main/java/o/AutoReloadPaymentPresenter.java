package o;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * State of the auto reload payment row: icon, subtitle and switches.
 */
public class AutoReloadPaymentPresenter extends ViewModel {

    private final MutableLiveData<Integer> iconRes = new MutableLiveData<>();
    private final MutableLiveData<Boolean> checked = new MutableLiveData<>();
    private final MutableLiveData<CharSequence> subtitle = new MutableLiveData<>();
    private final MutableLiveData<Boolean> autoReloadOn = new MutableLiveData<>();
    private final MutableLiveData<Boolean> enabled = new MutableLiveData<>();

    public LiveData<Integer> getIconRes() {
        return iconRes;
    }

    public LiveData<Boolean> isChecked() {
        return checked;
    }

    public LiveData<CharSequence> getSubtitle() {
        return subtitle;
    }

    public LiveData<Boolean> isAutoReloadOn() {
        return autoReloadOn;
    }

    public LiveData<Boolean> isEnabled() {
        return enabled;
    }

    /** Shows the chosen card: its brand icon and name; a null name shows that none is chosen. */
    protected void showCard(Integer icon, CharSequence name) {
        iconRes.setValue(icon);
        subtitle.setValue(name);
        checked.setValue(name != null);
        enabled.setValue(name != null);
    }
}
