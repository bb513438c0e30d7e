package o;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import common.Event;

/**
 * State of the badge details dialog: its texts, visibilities and button taps.
 */
public class BadgeDetailsDialogViewModel extends ViewModel {

    private final MutableLiveData<Event<Boolean>> MediaBrowserCompatCustomActionResultReceiverEvents = new MutableLiveData<>();
    private final MutableLiveData<Event<Boolean>> MediaBrowserCompatSearchResultReceiverEvents = new MutableLiveData<>();
    private final MutableLiveData<String> access100 = new MutableLiveData<>();
    private final MutableLiveData<Boolean> onConnectionSuspended = new MutableLiveData<>();
    private final MutableLiveData<String> iNotificationSideChannel_Parcel = new MutableLiveData<>();
    private final MutableLiveData<String> readTypedObject = new MutableLiveData<>();
    private final MutableLiveData<String> writeTypedObject = new MutableLiveData<>();
    private final MutableLiveData<Boolean> setInternalConnectionCallback = new MutableLiveData<>();
    private final MutableLiveData<String> remoteActionCompatParcelizer = new MutableLiveData<>();
    private final MutableLiveData<Boolean> write = new MutableLiveData<>();
    private final MutableLiveData<Boolean> read = new MutableLiveData<>();
    private final MutableLiveData<Event<Boolean>> MediaBrowserCompatMediaItemEvents = new MutableLiveData<>();

    /** Tells the observers of {@link #getMediaBrowserCompatCustomActionResultReceiverEvents()} that this happened. */
    public void MediaBrowserCompatCustomActionResultReceiver() {
        MediaBrowserCompatCustomActionResultReceiverEvents.setValue(new Event<>(true));
    }

    public LiveData<Event<Boolean>> getMediaBrowserCompatCustomActionResultReceiverEvents() {
        return MediaBrowserCompatCustomActionResultReceiverEvents;
    }

    /** Tells the observers of {@link #getMediaBrowserCompatSearchResultReceiverEvents()} that this happened. */
    public void MediaBrowserCompatSearchResultReceiver() {
        MediaBrowserCompatSearchResultReceiverEvents.setValue(new Event<>(true));
    }

    public LiveData<Event<Boolean>> getMediaBrowserCompatSearchResultReceiverEvents() {
        return MediaBrowserCompatSearchResultReceiverEvents;
    }

    public LiveData<String> access100() {
        return access100;
    }

    public LiveData<Boolean> onConnectionSuspended() {
        return onConnectionSuspended;
    }

    public LiveData<String> INotificationSideChannel_Parcel() {
        return iNotificationSideChannel_Parcel;
    }

    public LiveData<String> readTypedObject() {
        return readTypedObject;
    }

    public LiveData<String> writeTypedObject() {
        return writeTypedObject;
    }

    public LiveData<Boolean> setInternalConnectionCallback() {
        return setInternalConnectionCallback;
    }

    public LiveData<String> RemoteActionCompatParcelizer() {
        return remoteActionCompatParcelizer;
    }

    public LiveData<Boolean> write() {
        return write;
    }

    public LiveData<Boolean> read() {
        return read;
    }

    /** Tells the observers of {@link #getMediaBrowserCompatMediaItemEvents()} that this happened. */
    public void MediaBrowserCompatMediaItem() {
        MediaBrowserCompatMediaItemEvents.setValue(new Event<>(true));
    }

    public LiveData<Event<Boolean>> getMediaBrowserCompatMediaItemEvents() {
        return MediaBrowserCompatMediaItemEvents;
    }
}
