package o;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

/**
 * An on/off value of a toggle row: the switch shows it and writes the user's toggles back.
 */
public class ToggleModel {

    // The toggle row's binding observes it as a mediator.
    private final MutableLiveData<Boolean> checked = new MediatorLiveData<>(false);

    public LiveData<Boolean> getChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked.setValue(checked);
    }
}
