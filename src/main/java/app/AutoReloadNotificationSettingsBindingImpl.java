/*
 * Keeps a settings switch in step with a view model's notifications-enabled LiveData and sends the
 * user's toggles back to that view model. Changes are recorded as bits in dirtyFlags by
 * setViewModel, invalidateAll and the LiveData change callback; each then requests a rebind.
 * executeBindings takes and clears those bits under the lock, re-reads the LiveData to set the
 * switch, and installs the checked listener only on a full invalidation. A toggle goes through
 * PositionCheckedChangeListener to onItemChecked, which calls onNotificationsToggled.
 */
package app;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import o.AutoReloadNotificationSettingsBinding;
import o.PositionCheckedChangeListener;

public class AutoReloadNotificationSettingsBindingImpl
extends AutoReloadNotificationSettingsBinding
implements PositionCheckedChangeListener.PositionCheckCallback {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slots in the array built by mapBindings; slots 2 to 4 here must match the
     * casts in the private constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final CompoundButton.OnCheckedChangeListener checkedListener;
    // bit 0: enabled state LiveData, bit 1: view model, bit 2: listener setup
    private long dirtyFlags = -1L;
    private final ConstraintLayout rootLayout;

    static {
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.auto_reload_notification_settings_header_text_view, 2);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.auto_reload_notification_settings_switch_label, 3);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.auto_reload_notification_settings_switch_details_label, 4);
    }

    public AutoReloadNotificationSettingsBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View object) {
        // The 5 is the number of bound views: the root, the switch and the three text views.
        this(dataBindingComponent, (View)object, ViewDataBinding.mapBindings(dataBindingComponent, (View)object, 5, sIncludes, sViewsWithIds));
    }

    private AutoReloadNotificationSettingsBindingImpl(DataBindingComponent dataBindingComponent, View object, Object[] objectArray) {
        // The 1 is the number of observed LiveData fields and matches the single field id 0 used
        // in executeBindings.
        super(dataBindingComponent, object, 1, (AppCompatTextView)objectArray[2], (SwitchCompat)objectArray[1], (AppCompatTextView)objectArray[4], (AppCompatTextView)objectArray[3]);
        this.notificationSettingsSwitch.setTag(null);
        this.rootLayout = (ConstraintLayout)objectArray[0];
        this.rootLayout.setTag(null);
        this.setRootTag((View)object);
        // The 1 is the listener id that comes back as n in onItemChecked. The listener is created
        // before invalidateAll so the first executeBindings has one to install.
        this.checkedListener = new PositionCheckedChangeListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 2 is set, yet executeBindings masks with 7, so the switch state is still
            // refreshed: 4 & 7 = 4, which is nonzero.
            this.dirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, whether from the LiveData, the view model or the listener setup, means
            // a rebind is still owed.
            if (this.dirtyFlags == 0L) return false;
            return true;
        }
    }

    @Override
    public boolean setVariable(int n, @Nullable Object object) {
        boolean bl;
        block3: {
            block2: {
                block1: {
                    // Id 24 is the only variable this binding accepts; any other id returns false
                    // so the caller knows it was not taken.
                    if (24 != n) break block1;
                    this.setViewModel((AutoReloadNotificationSettingsViewModel)object);
                    break block2;
                }
                bl = false;
                break block3;
            }
            bl = true;
        }
        return bl;
    }

    @Override
    public void setViewModel(@Nullable AutoReloadNotificationSettingsViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int n, Object object, int n2) {
        // Only local field 0, the enabled LiveData, is observed here; other field ids are not
        // handled.
        if (n != 0) {
            return false;
        }
        return this.onLiveDataChanged((MediatorLiveData)object, n2);
    }

    private boolean onLiveDataChanged(MediatorLiveData<Boolean> mediatorLiveData, int n) {
        // Only change id 0 marks the switch state dirty; other ids are ignored and return false.
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1L;
            return true;
        }
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            // The flags are copied and cleared inside the lock, so changes that arrive during this
            // pass set new bits and cause another rebind.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        AutoReloadNotificationSettingsViewModel viewModel = this.viewModel;
        // Any of the three bits forces the LiveData to be fetched again; for example a new view
        // model alone gives 2 & 7 = 2.
        long enabledFlags = 7L & flags;
        boolean checked = false;
        if (enabledFlags != 0L) {
            LiveData enabledData;
            if (viewModel != null) {
                enabledData = viewModel.getNotificationsEnabled();
            } else {
                enabledData = null;
            }
            // Moves the observation for field 0 to the current LiveData, or drops it when there is
            // none, so a replaced view model stops driving the switch.
            this.updateLiveDataRegistration(0, enabledData);
            // A null view model, null LiveData or unset value unboxes to false, so the switch then
            // shows as off.
            checked = ViewDataBinding.safeUnbox(enabledData != null ? (Boolean) enabledData.getValue() : null);
        }
        if (enabledFlags != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.notificationSettingsSwitch, checked);
        }
        // The listener is attached only after invalidateAll (bit 2), not on every view model or
        // data change.
        if ((flags & 4L) != 0L) {
            CompoundButtonBindingAdapter.setListeners(this.notificationSettingsSwitch, this.checkedListener, null);
        }
    }

    @Override
    public final void onItemChecked(int n, CompoundButton compoundButton, boolean bl) {
        AutoReloadNotificationSettingsViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.onNotificationsToggled(bl);
        }
    }
}
