package app;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * State of the modifier list page.
 */
public class ModifierListViewModel extends ViewModel {

    private final MutableLiveData<Boolean> enabledState = new MutableLiveData<>();

    public LiveData<Boolean> getEnabledState() {
        return enabledState;
    }
}
