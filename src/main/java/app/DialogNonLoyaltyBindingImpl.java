/*
 * Binds the click handlers of a dialog layout to one DialogClickListener variable. Setting the
 * variable or invalidating sets dirty bits and requests a rebind. executeBindings later takes and
 * clears those bits under the lock, wraps the listener in three reusable click adapters, and
 * attaches them to the add-card button, add-card link, call-again button and dismiss button. A
 * null listener leaves all four views without a click listener.
 */
package app;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixverix.android.dunkindonuts.dialogs.NonLoyaltyDialog;

public class DialogNonLoyaltyBindingImpl extends NonloyaltyAlertDialogBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps the ids of the container, header and content views to slots 5, 6 and 7 of the array
     * that mapBindings fills.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    /**
     * Click adapters are created on first need and then reused across rebinds; only their target
     * listener is swapped.
     */
    private AddCardClickListener addCardClickListener;
    private DismissClickListener dismissClickListener;
    private CallAgainClickListener callAgainClickListener;
    /**
     * Bit 0x1 marks a changed dialogClick and bit 0x2 a full invalidation. Starting at -1 sets
     * every bit until the constructor's invalidateAll replaces it with 0x2.
     */
    private long dirtyFlags = -1L;

    static {
        viewsWithIds.put(com.dunkinbrands.otgo.R.id.dialogContainer, 5);
        viewsWithIds.put(com.dunkinbrands.otgo.R.id.dialog_header, 6);
        viewsWithIds.put(com.dunkinbrands.otgo.R.id.dialog_content, 7);
    }

    public DialogNonLoyaltyBindingImpl(@Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 8 is the size of the bindings array: slots 0 to 4 hold the five views whose tags are
        // cleared below, and slots 5 to 7 the id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includedLayouts, viewsWithIds));
    }

    private DialogNonLoyaltyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable fields this binding watches, which is why onFieldChange
        // has nothing to handle.
        super(bindingComponent, root, 0
                , (TextView) bindings[4]
                , (ImageButton) bindings[1]
                , (ConstraintLayout) bindings[5]
                , (AppCompatTextView) bindings[7]
                , (FrameLayout) bindings[0]
                , (AppCompatTextView) bindings[6]
                , (Button) bindings[3]
                , (Button) bindings[2]
        );
        // Bound views are located through their tags during mapping; each tag is cleared once the
        // view is held in a field.
        this.addCardButton.setTag(null);
        this.addCardLink.setTag(null);
        this.dialogRoot.setTag(null);
        this.callAgainButton.setTag(null);
        this.dismissButton.setTag(null);
        setRootTag(root);
        // Makes the first executeBindings run with bit 0x2 set, so listeners are applied even if
        // setDialogClick is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, dropping any pending 0x1; 0x2 alone still passes the 0x3
            // test in executeBindings.
            dirtyFlags = 0x2L;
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
        // Id 3 is the same id that notifyPropertyChanged reports for dialogClick. Any other id
        // returns false, so the caller knows it was not applied.
        if (3 == variableId) {
            setDialogClick((NonLoyaltyDialog.Callbacks.DialogClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDialogClick(@Nullable NonLoyaltyDialog.Callbacks.DialogClickListener dialogClick) {
        this.dialogClick = dialogClick;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing the flags in one locked step means a change that arrives during
            // binding sets fresh bits for another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        NonLoyaltyDialog.Callbacks.DialogClickListener dialogClick = this.dialogClick;
        CallAgainClickListener callAgainListener = null;
        AddCardClickListener addCardListener = null;
        DismissClickListener dismissListener = null;

        // Either bit set means recompute: flags 0x2 & 0x3 = 0x2, which is non-zero. When
        // dialogClick is null, the three locals stay null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (dialogClick != null) {
                    // read DialogClick.addCardClick()
                    addCardListener = addCardClickListener;
                    if (addCardListener == null) {
                        addCardListener = new AddCardClickListener();
                        addCardClickListener = addCardListener;
                    }
                    addCardListener = addCardListener.setValue(dialogClick);

                    // read DialogClick.dismissClick()
                    dismissListener = dismissClickListener;
                    if (dismissListener == null) {
                        dismissListener = new DismissClickListener();
                        dismissClickListener = dismissListener;
                    }
                    dismissListener = dismissListener.setValue(dialogClick);

                    // read DialogClick.callAgainClick()
                    callAgainListener = callAgainClickListener;
                    if (callAgainListener == null) {
                        callAgainListener = new CallAgainClickListener();
                        callAgainClickListener = callAgainListener;
                    }
                    callAgainListener = callAgainListener.setValue(dialogClick);
                }
        }
        // Null locals pass null to setOnClickListener, which clears any earlier listener on all
        // four views.
        if ((dirtyFlags & 0x3L) != 0) {

            this.addCardButton.setOnClickListener(addCardListener);
            this.addCardLink.setOnClickListener(addCardListener);
            this.callAgainButton.setOnClickListener(callAgainListener);
            this.dismissButton.setOnClickListener(dismissListener);
        }
    }


    /**
     * Forwards a click to addCardClick on the stored listener; one instance serves both the
     * add-card button and the add-card link.
     */
    public static class AddCardClickListener implements android.view.View.OnClickListener{
        private NonLoyaltyDialog.Callbacks.DialogClickListener value;


        public AddCardClickListener setValue(NonLoyaltyDialog.Callbacks.DialogClickListener value) {
            this.value = value;
            // Returning null for a null value lets the caller attach no listener at all, rather
            // than one whose click would call through a null target.
            return ( value == null) ? null : this ;
        }

        @Override
        public void onClick(View view) {
            this.value.addCardClick(view);
        }
    }
    public static class DismissClickListener implements android.view.View.OnClickListener{
        private NonLoyaltyDialog.Callbacks.DialogClickListener value;


        public DismissClickListener setValue(NonLoyaltyDialog.Callbacks.DialogClickListener value) {
            this.value = value;
            return ( value == null) ? null : this ;
        }

        @Override
        public void onClick(View view) {
            this.value.dismissClick(view);
        }
    }
    public static class CallAgainClickListener implements android.view.View.OnClickListener{
        private NonLoyaltyDialog.Callbacks.DialogClickListener value;


        public CallAgainClickListener setValue(NonLoyaltyDialog.Callbacks.DialogClickListener value) {
            this.value = value;
            return ( value == null) ? null : this ;
        }

        @Override
        public void onClick(View view) {
            this.value.callAgainClick(view);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


}
