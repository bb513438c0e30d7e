package o;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

/**
 * An on/off value of a toggle row: the switch shows it and writes the user's toggles back.
 */
public class ToggleModel {

    private final MutableLiveData<Boolean> checked = new MutableLiveData<>(false);

    public LiveData<Boolean> getChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked.setValue(checked);
    }
}
