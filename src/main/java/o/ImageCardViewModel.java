package o;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import common.Event;

/**
 * State of an image card: title, subtitle, action label and taps.
 */
public class ImageCardViewModel extends ViewModel {

    private final MutableLiveData<Object> title = new MutableLiveData<>();
    private final MutableLiveData<Object> subtitle = new MutableLiveData<>();
    private final MutableLiveData<Object> action = new MutableLiveData<>();
    private final MutableLiveData<Event<Boolean>> bodyClickEvents = new MutableLiveData<>();
    private final MutableLiveData<Event<Boolean>> actionClickEvents = new MutableLiveData<>();

    public LiveData<Object> getTitle() {
        return title;
    }

    public LiveData<Object> getSubtitle() {
        return subtitle;
    }

    public LiveData<Object> getAction() {
        return action;
    }

    /** Tells the observers of {@link #getBodyClickEvents()} that this happened. */
    public void onBodyClick() {
        bodyClickEvents.setValue(new Event<>(true));
    }

    public LiveData<Event<Boolean>> getBodyClickEvents() {
        return bodyClickEvents;
    }

    /** Tells the observers of {@link #getActionClickEvents()} that this happened. */
    public void onActionClick() {
        actionClickEvents.setValue(new Event<>(true));
    }

    public LiveData<Event<Boolean>> getActionClickEvents() {
        return actionClickEvents;
    }
}
