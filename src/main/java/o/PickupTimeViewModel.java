package o;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import common.Event;

/**
 * Button taps of the pickup time page.
 */
public class PickupTimeViewModel extends ViewModel {

    private final MutableLiveData<Event<Boolean>> actionButtonClickEvents = new MutableLiveData<>();

    /** Tells the observers of {@link #getActionButtonClickEvents()} that this happened. */
    public void onActionButtonClick() {
        actionButtonClickEvents.setValue(new Event<>(true));
    }

    public LiveData<Event<Boolean>> getActionButtonClickEvents() {
        return actionButtonClickEvents;
    }
}
