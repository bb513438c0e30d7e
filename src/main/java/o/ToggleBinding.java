/*
 * Data binding that keeps a switch in step with a model's checked LiveData in both directions.
 * Dirty bits record what needs rebinding: 0x1 when the LiveData value changes, 0x2 when a new
 * model is set, 0x4 on full invalidation. executeBindings takes and clears these bits under the
 * lock, reads the current value, registers for the LiveData and sets the switch, while user
 * toggles come back through onItemChecked into model.setChecked.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

public class ToggleBinding extends HppFragmentAutoReloadStatusBinding implements PositionCheckedChangeListener.PositionCheckCallback {

    private final CompoundButton.OnCheckedChangeListener checkedListener;
    /**
     * Starts with every bit set; the constructor's invalidateAll then sets it to 0x4 so the first
     * rebind also installs the listener.
     */
    private long dirtyFlags = -1;
    private final ConstraintLayout mboundView0;

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the label view's id to slot 2 of the bindings array that mapBindings fills; slots 0 and
     * 1 hold the root layout and the switch.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.header_switch_label, 2);
    }

    public ToggleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects three views from the layout before delegating to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ToggleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.SwitchCompat) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.switchAutoReload.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Created once with this binding as its callback and the id 1, and attached to the switch
        // in executeBindings.
        this.checkedListener = new PositionCheckedChangeListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 24 is accepted, and it must be a ToggleModel or null; any other id
        // returns false.
        if (24 == variableId) {
            setModel((ToggleModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable ToggleModel model) {
        this.model = model;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the checked LiveData registered in executeBindings.
                return onChangedFlag((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangedFlag(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> FLAG, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.Boolean flagTrue = false;
        LiveData<java.lang.Boolean> checked = null;
        ToggleModel model = this.model;

        // Any of the three bits leads here, so a new model, a changed value or a full invalidation
        // each re-register the LiveData and refresh the switch.
        if ((dirtyFlags & 0x7L) != 0) {


                if (model != null) {
                    // read model.checked
                    checked = model.getChecked();
                }
                updateLiveDataRegistration(0, checked);


                if (checked != null) {
                    // read model.checked.getValue()
                    flagTrue = checked.getValue();
                }
            // A null model, LiveData or value leaves the switch unchecked, since safeUnbox turns
            // null into false.
            flagTrue = androidx.databinding.ViewDataBinding.safeUnbox(flagTrue);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchAutoReload, flagTrue);
        }
        // The listener is attached only when 0x4 is set, as after construction or invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchAutoReload, (android.widget.CompoundButton.OnCheckedChangeListener)checkedListener, (androidx.databinding.InverseBindingListener)null);
        }
    }

    @Override
    public final void onItemChecked(int pos, android.widget.CompoundButton compoundButton, boolean checked) {
            // With no model set, the user's change is dropped.
            ToggleModel model = this.model;
                if (model != null) {
                    model.setChecked(checked);
                }
    }
}
