package o;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import common.Event;

/**
 * State of one FAQ topic row, which expands and collapses.
 */
public class FaqItemModel extends ViewModel {

    private final MutableLiveData<Integer> contentVisibility = new MutableLiveData<>();
    private final MutableLiveData<Boolean> expanded = new MutableLiveData<>();
    private final MutableLiveData<Integer> toggleIcon = new MutableLiveData<>();
    private final MutableLiveData<Event<Boolean>> toggleEvents = new MutableLiveData<>();

    public LiveData<Integer> getContentVisibility() {
        return contentVisibility;
    }

    public LiveData<Boolean> getExpanded() {
        return expanded;
    }

    public LiveData<Integer> getToggleIcon() {
        return toggleIcon;
    }

    /** Tells the observers of {@link #getToggleEvents()} that this happened. */
    public void toggle() {
        toggleEvents.setValue(new Event<>(true));
    }

    public LiveData<Event<Boolean>> getToggleEvents() {
        return toggleEvents;
    }
}
