package o;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import common.Event;

/**
 * State of the card fragment.
 */
public class CardFragmentViewModel extends ViewModel {

    private final MutableLiveData<Event<Boolean>> navigationComponentEvents = new MutableLiveData<>();

    /** Tells the observers of {@link #getNavigationComponentEvents()} that this happened. */
    public void navigationComponent() {
        navigationComponentEvents.setValue(new Event<>(true));
    }

    public LiveData<Event<Boolean>> getNavigationComponentEvents() {
        return navigationComponentEvents;
    }
}
