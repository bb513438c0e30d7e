package app;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import common.Event;

/**
 * Button taps of the quantity dialog.
 */
public class QuantityDialogViewModel extends ViewModel {

    private final MutableLiveData<Event<Boolean>> rightClickEvents = new MutableLiveData<>();
    private final MutableLiveData<Event<Boolean>> plusClickEvents = new MutableLiveData<>();
    private final MutableLiveData<Event<Boolean>> leftClickEvents = new MutableLiveData<>();
    private final MutableLiveData<Event<Boolean>> closeClickEvents = new MutableLiveData<>();
    private final MutableLiveData<Event<Boolean>> minusClickEvents = new MutableLiveData<>();
    private final MutableLiveData<Event<Boolean>> backgroundClickEvents = new MutableLiveData<>();

    /** Tells the observers of {@link #getRightClickEvents()} that this happened. */
    public void onRightClick() {
        rightClickEvents.setValue(new Event<>(true));
    }

    public LiveData<Event<Boolean>> getRightClickEvents() {
        return rightClickEvents;
    }

    /** Tells the observers of {@link #getPlusClickEvents()} that this happened. */
    public void onPlusClick() {
        plusClickEvents.setValue(new Event<>(true));
    }

    public LiveData<Event<Boolean>> getPlusClickEvents() {
        return plusClickEvents;
    }

    /** Tells the observers of {@link #getLeftClickEvents()} that this happened. */
    public void onLeftClick() {
        leftClickEvents.setValue(new Event<>(true));
    }

    public LiveData<Event<Boolean>> getLeftClickEvents() {
        return leftClickEvents;
    }

    /** Tells the observers of {@link #getCloseClickEvents()} that this happened. */
    public void onCloseClick() {
        closeClickEvents.setValue(new Event<>(true));
    }

    public LiveData<Event<Boolean>> getCloseClickEvents() {
        return closeClickEvents;
    }

    /** Tells the observers of {@link #getMinusClickEvents()} that this happened. */
    public void onMinusClick() {
        minusClickEvents.setValue(new Event<>(true));
    }

    public LiveData<Event<Boolean>> getMinusClickEvents() {
        return minusClickEvents;
    }

    /** Tells the observers of {@link #getBackgroundClickEvents()} that this happened. */
    public void onBackgroundClick() {
        backgroundClickEvents.setValue(new Event<>(true));
    }

    public LiveData<Event<Boolean>> getBackgroundClickEvents() {
        return backgroundClickEvents;
    }
}
