package o;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import common.Event;

/**
 * State of the scheduled order status: texts and step icons.
 */
public class OrderStatusModel extends ViewModel {

    private final MutableLiveData<Event<Boolean>> eventEvents = new MutableLiveData<>();
    private final MutableLiveData<Object> statusText = new MutableLiveData<>();
    private final MutableLiveData<Object> thirdIcon = new MutableLiveData<>();
    private final MutableLiveData<Object> detailText = new MutableLiveData<>();
    private final MutableLiveData<Object> fourthIcon = new MutableLiveData<>();
    private final MutableLiveData<Object> secondIcon = new MutableLiveData<>();
    private final MutableLiveData<Object> firstIcon = new MutableLiveData<>();
    private final MutableLiveData<Object> thirdIconVisible = new MutableLiveData<>();

    /** Tells the observers of {@link #getEventEvents()} that this happened. */
    public void onEvent() {
        eventEvents.setValue(new Event<>(true));
    }

    public LiveData<Event<Boolean>> getEventEvents() {
        return eventEvents;
    }

    public LiveData<Object> getStatusText() {
        return statusText;
    }

    public LiveData<Object> getThirdIcon() {
        return thirdIcon;
    }

    public LiveData<Object> getDetailText() {
        return detailText;
    }

    public LiveData<Object> getFourthIcon() {
        return fourthIcon;
    }

    public LiveData<Object> getSecondIcon() {
        return secondIcon;
    }

    public LiveData<Object> getFirstIcon() {
        return firstIcon;
    }

    public LiveData<Object> getThirdIconVisible() {
        return thirdIconVisible;
    }
}
