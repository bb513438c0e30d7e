package o;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import common.Event;

/**
 * State of a header with a title and a left button.
 */
public class HeaderViewModel extends ViewModel {

    private String title;
    private final MutableLiveData<Event<Boolean>> leftButtonClickEvents = new MutableLiveData<>();
    private final MutableLiveData<Event<Boolean>> clearSelectedValuesEvents = new MutableLiveData<>();

    public String getTitle() {
        return title;
    }

    /** Tells the observers of {@link #getLeftButtonClickEvents()} that this happened. */
    public void leftButtonClick() {
        leftButtonClickEvents.setValue(new Event<>(true));
    }

    public LiveData<Event<Boolean>> getLeftButtonClickEvents() {
        return leftButtonClickEvents;
    }

    /** Tells the observers of {@link #getClearSelectedValuesEvents()} that this happened. */
    public void clearSelectedValues() {
        clearSelectedValuesEvents.setValue(new Event<>(true));
    }

    public LiveData<Event<Boolean>> getClearSelectedValuesEvents() {
        return clearSelectedValuesEvents;
    }
}
