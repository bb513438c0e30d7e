package app;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * State of the auto reload notification settings page: whether notifications are on.
 */
public class AutoReloadNotificationSettingsViewModel extends ViewModel {

    private final MutableLiveData<Boolean> notificationsEnabled = new MutableLiveData<>(false);

    public LiveData<Boolean> getNotificationsEnabled() {
        return notificationsEnabled;
    }

    /** The switch was toggled by the user. */
    public void onNotificationsToggled(boolean enabled) {
        notificationsEnabled.setValue(enabled);
    }
}
