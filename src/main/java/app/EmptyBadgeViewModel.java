package app;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import common.Event;

/**
 * State of the empty badges layout: its message and buttons.
 */
public class EmptyBadgeViewModel extends ViewModel {

    private final MutableLiveData<Event<Boolean>> firstButtonClickEvents = new MutableLiveData<>();
    private final MutableLiveData<Object> secondButtonText = new MutableLiveData<>();
    private final MutableLiveData<Object> messageVisible = new MutableLiveData<>();
    private final MutableLiveData<Event<Boolean>> secondButtonClickEvents = new MutableLiveData<>();

    /** Tells the observers of {@link #getFirstButtonClickEvents()} that this happened. */
    public void onFirstButtonClick() {
        firstButtonClickEvents.setValue(new Event<>(true));
    }

    public LiveData<Event<Boolean>> getFirstButtonClickEvents() {
        return firstButtonClickEvents;
    }

    public LiveData<Object> getSecondButtonText() {
        return secondButtonText;
    }

    public LiveData<Object> getMessageVisible() {
        return messageVisible;
    }

    /** Tells the observers of {@link #getSecondButtonClickEvents()} that this happened. */
    public void onSecondButtonClick() {
        secondButtonClickEvents.setValue(new Event<>(true));
    }

    public LiveData<Event<Boolean>> getSecondButtonClickEvents() {
        return secondButtonClickEvents;
    }
}
