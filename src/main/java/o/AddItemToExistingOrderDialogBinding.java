/*
 * Ties the dialog's close, negative and positive buttons to one listener object through Android
 * data binding. Setting the notify variable marks a dirty bit and schedules a rebind.
 * executeBindings then gives each button a reusable click adapter that forwards the click to that
 * listener. Dirty bits are read and cleared under the object lock. The constructor calls
 * invalidateAll, so the first rebind runs even before any variable is set.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixverix.android.dunkindonuts.dialogs.AddItemToExistingOrderDialog;
import com.dunkinbrands.otgo.R;

public class AddItemToExistingOrderDialogBinding extends AddItemsToExistingOrderDialogBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    private CloseClickListener mListenerCloseButtonClickV;
    @Nullable
    private NegativeClickListener mListenerNegativeButtonCl;
    @Nullable
    private PositiveClickListener mListenerPositiveButtonClV;

    /**
     * Every bit starts set, so hasPendingBindings reports true until the first executeBindings.
     * Bit 1 marks a new notify listener and bit 2 a full invalidation.
     */
    private long mDirtyFlags = -1L;
    static {
        includes = null;
        // Maps views that are found by id rather than by a binding tag to slots 4 to 7 of the
        // eight-slot array that mapBindings fills; slots 0 to 3 come from tags in the layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dialogContainer, 4);
        sViewsWithIds.put(R.id.header_image, 5);
        sViewsWithIds.put(R.id.existing_order_header, 6);
        sViewsWithIds.put(R.id.existing_order_message_content, 7);
    }
    public AddItemToExistingOrderDialogBinding(@Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Finds the views once and fills the array of eight that the private constructor casts
        // into the superclass fields.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, sViewsWithIds));
    }
    
    private AddItemToExistingOrderDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[4], (FrameLayout) bindings[0], (TextView) bindings[3], (ImageButton) bindings[1], (TextView) bindings[6], (TextView) bindings[7], (ImageView) bindings[5], (Button) bindings[2]);
        // Clears the tags the layout used to mark these views for binding, then tags the root so
        // this binding can be found from it.
        this.dialogContainer.setTag(null);
        this.negativeButton.setTag(null);
        this.closeButton.setTag(null);
        this.positiveButton.setTag(null);
        setRootTag(root);
        // Schedules the first executeBindings, so the buttons get their listeners, or none if
        // notify is still null.
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs; the value 2 still falls inside the mask 3 that
            // executeBindings tests, so every binding reruns.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0 ? true : false;
        }
    }
    
    @Override
    public boolean setVariable(int variableId, @Nullable Object variableValue) {
        boolean variableSet = true;
        // Id 3 is the notify variable; any other id is left unset and reported as false, so the
        // caller can tell.
        if (3 == variableId) {
            setNotify((AddItemToExistingOrderDialog.Listeners.ExistingOrderDialogListener) variableValue);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
    
    @Override
    public void setNotify(@Nullable AddItemToExistingOrderDialog.Listeners.ExistingOrderDialogListener Notify) {
        this.mNotify = Notify;
        synchronized (this) {
            // Sets bit 1 under the lock; a pending full invalidation keeps its bit, for example 2
            // | 1 = 3.
            this.mDirtyFlags |= 1;
        }
        // Tells observers of property 3 before scheduling the rebind that applies the new
        // listener.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes the flags and resets them in one locked step, so a setNotify that arrives
            // during the rebind sets a fresh bit and schedules another pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        AddItemToExistingOrderDialog.Listeners.ExistingOrderDialogListener Notify = this.mNotify;
        AddItemToExistingOrderDialogBinding.NegativeClickListener listenerNegativeButtonCl = null;
        AddItemToExistingOrderDialogBinding.CloseClickListener listenerCloseButtonClickV = null;
        AddItemToExistingOrderDialogBinding.PositiveClickListener listenerPositiveButtonClV = null;
        
        // The mask 3 covers both bits. With a null listener the locals stay null, and the buttons
        // lose their click listeners.
        if ((dirtyFlags & 3) != 0) {
            if ((Notify != null)) {
                if (mListenerCloseButtonClickV == null) {
                    mListenerCloseButtonClickV = new AddItemToExistingOrderDialogBinding.CloseClickListener();
                }
                listenerCloseButtonClickV = mListenerCloseButtonClickV.setListener(Notify);
                if (mListenerNegativeButtonCl == null) {
                    mListenerNegativeButtonCl = new AddItemToExistingOrderDialogBinding.NegativeClickListener();
                }
                listenerNegativeButtonCl = mListenerNegativeButtonCl.setListener(Notify);
                if (mListenerPositiveButtonClV == null) {
                    mListenerPositiveButtonClV = new PositiveClickListener();
                }
                listenerPositiveButtonClV = mListenerPositiveButtonClV.setListener(Notify);
            }
        }
        if ((dirtyFlags & 3) != 0) {
            // Applied even when null, which removes any listener attached by an earlier rebind.
            this.negativeButton.setOnClickListener(listenerNegativeButtonCl);
            this.closeButton.setOnClickListener(listenerCloseButtonClickV);
            this.positiveButton.setOnClickListener(listenerPositiveButtonClV);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound (the superclass got zero local fields), so a field change
        // here does not trigger a rebind.
        return false;
    }
    
    /**
     * Forwards a click to the listener's close handler; setListener returns null for a null
     * listener, so the button then gets no listener.
     */
    public static class CloseClickListener implements View.OnClickListener {
        private AddItemToExistingOrderDialog.Listeners.ExistingOrderDialogListener value;
        
        public AddItemToExistingOrderDialogBinding.CloseClickListener setListener(AddItemToExistingOrderDialog.Listeners.ExistingOrderDialogListener value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        
        @Override
        public void onClick(View arg0) {
            this.value.onCloseButtonClick(arg0);
        }
    }

    public static class NegativeClickListener implements View.OnClickListener {
        private AddItemToExistingOrderDialog.Listeners.ExistingOrderDialogListener value;
        
        public AddItemToExistingOrderDialogBinding.NegativeClickListener setListener(AddItemToExistingOrderDialog.Listeners.ExistingOrderDialogListener value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        
        @Override
        public void onClick(View arg0) {
            this.value.onNegativeButtonClick(arg0);
        }
    }
    
    public static class PositiveClickListener implements View.OnClickListener {
        private AddItemToExistingOrderDialog.Listeners.ExistingOrderDialogListener value;
        
        public AddItemToExistingOrderDialogBinding.PositiveClickListener setListener(AddItemToExistingOrderDialog.Listeners.ExistingOrderDialogListener value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        
        @Override
        public void onClick(View arg0) {
            this.value.onPositiveButtonClick(arg0);
        }
    }
}
