package app;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import common.Event;

/**
 * State of the pickup location page: texts, visibilities and button taps.
 */
public class LocationPickupViewModel extends ViewModel {

    private final MutableLiveData<String> headerText = new MutableLiveData<>();
    private final MutableLiveData<Boolean> statusVisible = new MutableLiveData<>();
    private final MutableLiveData<String> pickupAddress = new MutableLiveData<>();
    private boolean progressButtonVisible;
    private final MutableLiveData<String> albumAddedText = new MutableLiveData<>();
    private final MutableLiveData<Boolean> courierIconVisible = new MutableLiveData<>();
    private final MutableLiveData<Boolean> mapImageVisible = new MutableLiveData<>();
    private final MutableLiveData<Boolean> optionsHidden = new MutableLiveData<>();
    private final MutableLiveData<String> statusText = new MutableLiveData<>();
    private final MutableLiveData<String> detailText = new MutableLiveData<>();
    private final MutableLiveData<String> deactivatedAlbumWarning = new MutableLiveData<>();
    private final MutableLiveData<String> divideBarText = new MutableLiveData<>();
    private final MutableLiveData<String> subContainerText = new MutableLiveData<>();
    private final MutableLiveData<Event<Boolean>> progressButtonClickedEvents = new MutableLiveData<>();
    private final MutableLiveData<Event<Boolean>> optionsClickedEvents = new MutableLiveData<>();

    public LiveData<String> getHeaderText() {
        return headerText;
    }

    public LiveData<Boolean> getStatusVisible() {
        return statusVisible;
    }

    public LiveData<String> getPickupAddress() {
        return pickupAddress;
    }

    public boolean isProgressButtonVisible() {
        return progressButtonVisible;
    }

    public LiveData<String> getAlbumAddedText() {
        return albumAddedText;
    }

    public MutableLiveData<Boolean> getCourierIconVisible() {
        return courierIconVisible;
    }

    public LiveData<Boolean> getMapImageVisible() {
        return mapImageVisible;
    }

    public LiveData<Boolean> getOptionsHidden() {
        return optionsHidden;
    }

    public LiveData<String> getStatusText() {
        return statusText;
    }

    public LiveData<String> getDetailText() {
        return detailText;
    }

    public LiveData<String> getDeactivatedAlbumWarning() {
        return deactivatedAlbumWarning;
    }

    public LiveData<String> getDivideBarText() {
        return divideBarText;
    }

    public LiveData<String> getSubContainerText() {
        return subContainerText;
    }

    /** Tells the observers of {@link #getProgressButtonClickedEvents()} that this happened. */
    public void onProgressButtonClicked() {
        progressButtonClickedEvents.setValue(new Event<>(true));
    }

    public LiveData<Event<Boolean>> getProgressButtonClickedEvents() {
        return progressButtonClickedEvents;
    }

    /** Tells the observers of {@link #getOptionsClickedEvents()} that this happened. */
    public void onOptionsClicked() {
        optionsClickedEvents.setValue(new Event<>(true));
    }

    public LiveData<Event<Boolean>> getOptionsClickedEvents() {
        return optionsClickedEvents;
    }
}
