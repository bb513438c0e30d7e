/*
 * Binds a date picker layout with cancel and confirm buttons to a DatePickerListener. The
 * constructor wraps each button in an IndexedClickListener with its own source id, and
 * invalidateAll marks the click wiring dirty. executeBindings then attaches both callbacks.
 * onIndexedClick reads the listener at click time, so replacing the listener needs no rewiring.
 * Dirty bits in mDirtyFlags are read and written under this object's lock.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixverix.android.dunkindonuts.views.DayMonthPicker;
import app.DatePickerBinding;

public class DatePickerFieldBinding extends DatePickerBinding implements IndexedClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the date field's id to slot 3 of the four-slot array; slots 0, 1 and 2 are read as the
     * root layout and the two buttons.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    private long mDirtyFlags = -1;
    private final RelativeLayout rootLayout;

    static {
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.date_field, 3);
    }
    public DatePickerFieldBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DatePickerFieldBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatButton) bindings[1]
                , (AppCompatButton) bindings[2]
                , (DayMonthPicker) bindings[3]
                );
        this.cancelButton.setTag((Object) null);
        this.confirmButton.setTag((Object) null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        setRootTag(root);
        // Source ids 1 and 2 must match the cases in onIndexedClick: 1 is cancel and 2 is confirm.
        this.mCallback1 = new IndexedClickListener(this, 1);
        this.mCallback2 = new IndexedClickListener(this, 2);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the one executeBindings checks before attaching the button callbacks;
                // this assignment replaces the flags rather than ORing into them.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 11 is the only variable accepted here; any other id returns false.
        if (11 == variableId) {
            setPickerState((DatePickerListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    @Override
    public void setPickerState(@Nullable DatePickerListener pickerState) {
        this.listener = pickerState;
        synchronized(this) {
            // Bit 0x1 marks the listener as changed, but executeBindings acts only on 0x2, because
            // clicks read the field directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after the constructor the flags are 0x2, so the callbacks are attached. A later
        // setPickerState leaves only 0x1, which fails this test, so nothing is reattached.
        if ((dirtyFlags & 0x2L) != 0) {
            this.cancelButton.setOnClickListener(this.mCallback1);
            this.confirmButton.setOnClickListener(this.mCallback2);
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public final void onIndexedClick(int sourceId, View callbackArg_0) {
        switch(sourceId) {
        case 1: {
            DatePickerListener listener = this.listener;
            // The flag is true when a listener is present; with none set, the click does nothing.
            boolean listenerIsNull = (listener) != (null);
            if (listenerIsNull) {
                listener.onCancel();
            }
            break;
        }
        case 2: {
            DatePickerListener listener = this.listener;
            boolean listenerIsNull = (listener) != (null);
            if (listenerIsNull) {
                listener.onConfirm();
            }
            break;
        }
        }
    }
}
