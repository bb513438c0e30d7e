/*
 * Data binding for the settings screen that connects a toggle button and a save button to a
 * settings handler. Setting the handler marks a dirty bit and requests a rebind. executeBindings
 * then takes and clears the bits under a lock, and installs listeners that forward toggles and
 * clicks to the handler, or removes them when the handler is null. The two timeout fields are
 * found by id but get no bindings.
 */
package app;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.ixverix.android.dunkindonuts.customize.SystemSettingsActivity;
import com.ixverix.android.dunkindonuts.views.FormFieldRectangleEditText;
import com.dunkinbrands.otgo.R;
import o.SystemSettingsBinding;

public class SystemSettingsBindingImpl extends SystemSettingsBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private ClickListener clickListener;
    private CheckedListener checkedListener;
    /**
     * Bit 1 means the handler changed and bit 2 means rebind everything. The initial -1 is
     * replaced by the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout rootLayout;

    static {
        sViewsWithIds.put(R.id.readTimeout, 3);
        sViewsWithIds.put(R.id.writeTimeout, 4);
    }

    public SystemSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects 5 views from the layout into an array, which the private constructor unpacks by
        // slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private SystemSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots: 0 is the root layout, 1 the toggle, 2 the save button, 3 and 4 the timeout
        // fields.
        super(bindingComponent, root, 0, (ToggleButton) bindings[1], (FormFieldRectangleEditText) bindings[3], (Button) bindings[2], (FormFieldRectangleEditText) bindings[4]);
        this.toggleButton.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.saveButton.setTag(null);
        this.setRootTag(root);
        // Forces a first binding pass that clears both listeners until a handler is set.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assignment overwrites the flags rather than ORing them, leaving only bit 2
            // pending, which mask 3 in executeBindings still catches.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 11 is the settings handler; any other id is rejected with false.
        if (11 == variableId) {
            setSettings((SystemSettingsActivity.SettingsHandler) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setSettings(@Nullable SystemSettingsActivity.SettingsHandler Settings) {
        this.settings = Settings;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        // Flags are read and reset together, so a change that arrives during binding sets a fresh
        // bit and triggers another pass.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        SystemSettingsActivity.SettingsHandler Settings = this.settings;
        CheckedListener androidxDatabindingAdaptersCompoundButtonBindingAdapterOnCheckedChangeListener = null;
        ClickListener androidViewViewOnClickListener = null;
        // With a handler present, each listener object is created once and reused, and is pointed
        // at the current handler.
        if ((dirtyFlags & 3L) != 0L && Settings != null) {
            if (this.checkedListener == null) {
                this.checkedListener = new CheckedListener();
            }

            androidxDatabindingAdaptersCompoundButtonBindingAdapterOnCheckedChangeListener = this.checkedListener.setListener(Settings);
            if (this.clickListener == null) {
                this.clickListener = new ClickListener();
            }

            androidViewViewOnClickListener = this.clickListener.setListener(Settings);
        }

        if ((dirtyFlags & 3L) != 0L) {
            // With a null handler both views get null listeners, which removes any earlier ones.
            CompoundButtonBindingAdapter.setListeners(this.toggleButton, androidxDatabindingAdaptersCompoundButtonBindingAdapterOnCheckedChangeListener, null);
            this.saveButton.setOnClickListener(androidViewViewOnClickListener);
        }

    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so field changes never cause a rebind.
        return false;
    }

    public static class CheckedListener implements CompoundButton.OnCheckedChangeListener {
        private SystemSettingsActivity.SettingsHandler listener;

        public CheckedListener() {
        }

        public CheckedListener setListener(SystemSettingsActivity.SettingsHandler value) {
            this.listener = value;
            // Returning null for a null handler lets executeBindings remove the listener instead
            // of installing one that forwards to null.
            return value == null ? null : this;
        }

        @Override
        public void onCheckedChanged(CompoundButton arg0, boolean arg1) {
            this.listener.onToggleChanged(arg0, arg1);
        }
    }

    public static class ClickListener implements View.OnClickListener {
        private SystemSettingsActivity.SettingsHandler listener;

        public ClickListener() {
        }

        public ClickListener setListener(SystemSettingsActivity.SettingsHandler value) {
            this.listener = value;
            // Follows the same rule as CheckedListener: a null handler yields no listener.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.listener.onButtonClick(arg0);
        }
    }
}
