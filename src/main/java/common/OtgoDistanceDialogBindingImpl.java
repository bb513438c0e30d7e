/*
 * Concrete binding that routes three clickable views of the distance dialog to an
 * OTGODistanceDialog.ClickHandler. The constructor maps the layout into a 14-slot array, casts
 * each slot into the base fields, and forces a first binding pass. setDialog, or setVariable with
 * id 11, stores the handler and marks it dirty. executeBindings later reads and clears the dirty
 * bits under the object's lock and reattaches the listeners: dismissText and closeButton share one
 * CloseClickListenerImpl calling onDismissClick, and confirmButton gets a ConfirmClickListenerImpl
 * calling onPlaceOrderClick.
 */
package common;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixverix.android.dunkindonuts.dialogs.OTGODistanceDialog;
import com.dunkinbrands.otgo.R;

public class OtgoDistanceDialogBindingImpl extends OtgoDistanceDialogBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views found by id, each with its slot in the bindings array. Slots 0 to 3 are the views
        // found by tag, whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dialogContainer,
                4);
        sViewsWithIds.put(R.id.otgoDistanceHeader,
                5);
        sViewsWithIds.put(R.id.location_linear_layout,
                6);
        sViewsWithIds.put(R.id.location_image,
                7);
        sViewsWithIds.put(R.id.addressLayout,
                8);
        sViewsWithIds.put(R.id.store_address,
                9);
        sViewsWithIds.put(R.id.distance,
                10);
        sViewsWithIds.put(R.id.otgoDistanceContent,
                11);
        sViewsWithIds.put(R.id.doNotShowAgainCheckBox,
                12);
        sViewsWithIds.put(R.id.doNotShowAgainText,
                13);
    }

    /**
     * Created on the first bind that has a handler and reused afterwards, so a rebind only swaps
     * the handler held inside.
     */
    private CloseClickListenerImpl addressListener;
    /**
     * Bit 1 marks a changed dialog handler and bit 2 a full invalidation. The starting value of -1
     * sets every bit, but the constructor's invalidateAll replaces it with 2.
     */
    private long dirtyFlags = -1;
    private ConfirmClickListenerImpl buttonListener;

    public OtgoDistanceDialogBindingImpl(
            @Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14,
                includedLayouts, sViewsWithIds));
    }


    private OtgoDistanceDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[8]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (android.widget.FrameLayout) bindings[0]
                , (android.widget.TextView) bindings[10]
                , (android.widget.CheckBox) bindings[12]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[3]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[5]
                , (android.widget.Button) bindings[2]
                , (android.widget.TextView) bindings[9]
                , (android.widget.ImageButton) bindings[1]
        );
        this.frameLayout.setTag(null);
        this.dismissText.setTag(null);
        this.confirmButton.setTag(null);
        this.closeButton.setTag(null);
        setRootTag(root);
        // Sets the flags to 2 so that the first executeBindings passes the 0x3 test and sets the
        // click listeners, null ones if no handler has been given yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 11 is the dialog handler; any other id returns false.
        if (11 == variableId) {
            setDialog((OTGODistanceDialog.ClickHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDialog(@Nullable OTGODistanceDialog.ClickHandler dialog) {
        this.dialog = dialog;
        synchronized (this) {
            // Sets only the handler bit; requestRebind schedules executeBindings rather than
            // running it here.
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and zeroing the flags under the lock means a setDialog that arrives during
            // this pass sets a fresh bit and gets its own later pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        OTGODistanceDialog.ClickHandler dialog = this.dialog;
        CloseClickListenerImpl addressDialogOnClickListener = null;
        ConfirmClickListenerImpl buttonDialogOnClickListener = null;
        // Example: after setDialog(h) the flags are 1, or 3 if an invalidation is still pending,
        // so a non-null h fills both listeners. After setDialog(null) the flags are 1, but both
        // locals stay null.
        if ((dirtyFlags & 0x3L) != 0 && dialog != null) {
            if (addressListener == null) {
                addressListener = new CloseClickListenerImpl();
            }
            addressDialogOnClickListener = addressListener.setDialog(dialog);
            if (buttonListener == null) {
                buttonListener = new ConfirmClickListenerImpl();
            }
            buttonDialogOnClickListener = buttonListener.setDialog(dialog);
        }
        // Runs on any dirty bit, so a null handler removes the three click listeners rather than
        // leaving the old ones attached.
        if ((dirtyFlags & 0x3L) != 0) {
            this.dismissText.setOnClickListener(addressDialogOnClickListener);
            this.confirmButton.setOnClickListener(buttonDialogOnClickListener);
            this.closeButton.setOnClickListener(addressDialogOnClickListener);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public static class CloseClickListenerImpl implements android.view.View.OnClickListener {

        private OTGODistanceDialog.ClickHandler dialog;

        public CloseClickListenerImpl setDialog(OTGODistanceDialog.ClickHandler value) {
            this.dialog = value;
            // Returning null for a null handler lets executeBindings pass the result straight to
            // setOnClickListener.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.dialog.onDismissClick(arg0);
        }
    }

    public static class ConfirmClickListenerImpl implements android.view.View.OnClickListener {

        private OTGODistanceDialog.ClickHandler dialog;

        public ConfirmClickListenerImpl setDialog(OTGODistanceDialog.ClickHandler value) {
            this.dialog = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.dialog.onPlaceOrderClick(arg0);
        }
    }
}
