/*
 * Implements the settings screen binding: it finds the screen's views once, attaches click
 * listeners to the location, notification and about-app rows, and routes each click to the
 * matching ChangeListener method. Clicks go through IndexedClickListener objects tagged 1, 2 and
 * 3, which call back into onIndexedClick. Because the listener is read at click time, replacing it
 * with setListener takes effect without re-attaching anything. dirtyFlags is guarded by
 * synchronizing on this and records the pending work that executeBindings consumes.
 */
package ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dunkinbrands.otgo.R;
import o.ChangeListener;
import o.IndexedClickListener;

public class SettingsBindingImpl extends SettingsBinding implements IndexedClickListener.Listener {

    private static final IncludedLayouts includes;
    /**
     * Maps view ids to slots in the bindings array that mapBindings fills; slots 0 to 3 are not
     * listed here and hold the scroll view and the three clickable rows.
     */
    private static final SparseIntArray viewsIdMap = new SparseIntArray();
    /**
     * Bit 1 marks a new listener and bit 2 a full invalidation. Starting at -1 sets every bit
     * until the constructor's invalidateAll replaces it with 2.
     */
    private long dirtyFlags = -1;
    private final android.view.View.OnClickListener notificationListener;
    private final android.view.View.OnClickListener aboutAppListener;
    private final ScrollView scrollView;
    private final android.view.View.OnClickListener locationListener;

    static {
        SettingsBindingImpl.viewsIdMap.put(R.id.locationSettingLabel, 4);
        SettingsBindingImpl.viewsIdMap.put(R.id.locationSettingOption, 5);
        SettingsBindingImpl.viewsIdMap.put(R.id.notificationSettingLabel, 6);
        SettingsBindingImpl.viewsIdMap.put(R.id.notificationSettingOption, 7);
        SettingsBindingImpl.viewsIdMap.put(R.id.fingerprintToggle, 8);
        SettingsBindingImpl.viewsIdMap.put(R.id.fingerprintToggleSwitch, 9);
        SettingsBindingImpl.viewsIdMap.put(R.id.fingerprintDivider, 10);
        SettingsBindingImpl.viewsIdMap.put(R.id.aboutAppArrow, 11);
        SettingsBindingImpl.viewsIdMap.put(R.id.aboutAppSubContainer, 12);
        SettingsBindingImpl.viewsIdMap.put(R.id.ddAppLabel, 13);
        SettingsBindingImpl.viewsIdMap.put(R.id.versionText, 14);
        SettingsBindingImpl.viewsIdMap.put(R.id.copyright, 15);
        includes = null;
    }

    public SettingsBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        // 16 is the slot count, one more than the highest index, 15, used in the id map.
        this(component, view, ViewDataBinding.mapBindings(component, view, 16, SettingsBindingImpl.includes, SettingsBindingImpl.viewsIdMap));
    }

    private SettingsBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0, (AppCompatImageView) bindings[11],(LinearLayoutCompat) bindings[3], (LinearLayoutCompat) bindings[12], (AppCompatTextView) bindings[15], (AppCompatTextView) bindings[13], (View) bindings[10], (LinearLayoutCompat) bindings[8], (SwitchCompat) bindings[9], (LinearLayoutCompat) bindings[1], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[5], (LinearLayoutCompat) bindings[2], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[14]);
        aboutAppRow.setTag(null);
        locationRow.setTag(null);
        scrollView = (ScrollView) bindings[0];
        scrollView.setTag(null);
        notificationRow.setTag(null);
        setRootTag(view);
        // Each listener is created once and reused; executeBindings attaches it to its row, not
        // the constructor.
        notificationListener = new IndexedClickListener(this, 2);
        aboutAppListener = new IndexedClickListener(this, 3);
        locationListener = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of OR-ing, so a pending listener bit is dropped; executeBindings
            // only acts on bit 2, so nothing is lost.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 11 is the listener variable's id; any other id returns false, telling the caller this
        // layout does not use that variable.
        if (11 == variableId) {
            setListener((ChangeListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }


    @Override
    public void setListener(@Nullable ChangeListener listener) {
        mListener = listener;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        // Observers of the binding hear that property 11 changed before a rebind is scheduled.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a flag set while bindings run is kept
        // for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only a full invalidation attaches the row listeners: once after construction, and again
        // after any later invalidateAll.
        if ((dirtyFlags & 2) != 0) {
            aboutAppRow.setOnClickListener(aboutAppListener);
            locationRow.setOnClickListener(locationListener);
            notificationRow.setOnClickListener(notificationListener);
        }
    }

    // Ids match the listeners created in the constructor.
    @Override
    public final void onIndexedClick(int id, View view) {
        switch (id) {
            case 1 : {
                ChangeListener listener = mListener;
                if (listener != null) {
                    listener.onLocationChanged();
                }
                break;
            }
            case 2 : {
                ChangeListener listener = mListener;
                if (listener != null) {
                    listener.onNotificationChanged();
                }
                break;
            }
            case 3 : {
                ChangeListener listener = mListener;
                if (listener != null) {
                    listener.onAboutAppChanged();
                }
                break;
            }
        }
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never trigger a rebind.
        return false;
    }
}
