/*
 * Connects the card-editing layout's views to a presenter. The constructor maps the view hierarchy
 * into a 25-slot array using the id table, hands the views to the superclass and schedules a first
 * rebind. Setting the presenter marks bit 0x1 dirty and requests a rebind. executeBindings then
 * copies and clears the dirty flags under the lock, reuses or creates one cancel and one save
 * click listener pointing at the presenter, and attaches them to the cancel and save buttons. The
 * dirty-flag field is the shared state, guarded by synchronizing on the binding instance.
 */
package core;

import common.HppEditCardLayoutBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixverix.android.dunkindonuts.hpp.activities.HppEditCardActivity;
import com.ixverix.android.dunkindonuts.views.FormFieldRectangleEditText;
import com.ixverix.android.dunkindonuts.views.FormFieldSpinner;

public class HppEditCardBinding extends HppEditCardLayoutBinding {

    /**
     * There are no included layouts, so mapBindings receives null for the includes.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    // View ids mapped to their index in the bindings array.
    private static final SparseIntArray sViewsWithIds;

    /**
     * Both listener instances are kept across rebinds, so a new presenter reuses the same objects
     * instead of allocating new ones.
     */
    private CancelClickListener mCancelListener;
    private SaveClickListener mSaveListener;
    private final LinearLayoutCompat rootLayout;

    /**
     * Bit 0x1 means the presenter changed and bit 0x2 means a full invalidation; any nonzero value
     * means a rebind is pending.
     */
    private long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        // Indices 3 through 24 are named views here; indices 0, 1 and 2 are absent from the table,
        // and index 0 is read as the root layout.
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.payCardScroller, 3);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.scroll_holder, 4);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.cardInfoSectionHeader, 5);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.cardNumber, 6);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.expired_date_cvv_container, 7);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.expired_date, 8);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.cvv, 9);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.primaryCheck, 10);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.billingInfoSectionHeader, 11);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.edit_layout, 12);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.first_name, 13);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.last_name, 14);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.streetAddress, 15);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.zip_code, 16);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.city, 17);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.state, 18);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.guestEmailAddress, 19);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.savePaymentCheckbox, 20);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.creditCardConsentTextView, 21);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.non_edit_layout, 22);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.full_name, 23);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.full_address, 24);
    }

    public HppEditCardBinding(@Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The array size is 25: the highest index used, 24, plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    private HppEditCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the superclass constructor's parameter order, so each index is
        // taken from the table above, for example index 6 for the card number field. The 0 means
        // no observable local fields are tracked.
        super(bindingComponent, root, 0,
                (AppCompatTextView) bindings[11], (AppCompatTextView) bindings[5], (FormFieldRectangleEditText) bindings[6],
                (FormFieldRectangleEditText) bindings[17], (TextView) bindings[21], (FormFieldRectangleEditText) bindings[9],
                (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[1], (LinearLayoutCompat) bindings[12],
                (FormFieldRectangleEditText) bindings[8], (LinearLayoutCompat) bindings[7], (FormFieldRectangleEditText) bindings[13],
                (AppCompatTextView) bindings[24], (AppCompatTextView) bindings[23], (FormFieldRectangleEditText) bindings[19],
                (FormFieldRectangleEditText) bindings[14], (LinearLayoutCompat) bindings[22], (ScrollView) bindings[3],
                (CheckBox) bindings[10], (CheckBox) bindings[20], (LinearLayoutCompat) bindings[4],
                (FormFieldSpinner) bindings[18], (FormFieldRectangleEditText) bindings[15], (FormFieldRectangleEditText) bindings[16]);

        // Starting with every bit set makes hasPendingBindings true until the first
        // executeBindings.
        this.mDirtyFlags = -1L;
        this.cancel.setTag(null);
        this.saveButton.setTag(null);
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        // setRootTag links the root view to this binding so the binding can be found from the view
        // later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs, so a pending 0x1 is replaced by 0x2; executeBindings
            // still rebinds because it tests both bits.
            this.mDirtyFlags = 0x02L;
        }
        // requestRebind schedules executeBindings instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0x0L) {
                return true;
            }
            else {
                return false;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other id returns false, telling the caller this layout has no such variable.
        boolean variableSet = false;
        // 11 is the binding variable id of the presenter.
        if (11 == variableId) {
            setPresenter((HppEditCardActivity.Presenter) variable);
            variableSet = true;
        }

        return variableSet;
    }

    @Override
    public void setPresenter(@Nullable HppEditCardActivity.Presenter presenter) {
        // Only the dirty bit is updated under the lock; the field itself is written outside it.
        this.presenter = presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The property id 11 matches the variable id checked in setVariable.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        CancelClickListener cancelListener = null;
        SaveClickListener saveListener = null;

        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0x0L;
        }
        // The presenter is read once into a local, so both listeners are built from the same
        // presenter even if setPresenter runs during binding.
        HppEditCardActivity.Presenter presenter = this.presenter;

        // The mask 0x3 covers both the presenter bit and the invalidation bit. For example, after
        // invalidateAll the flags are 0x2, and 0x2 & 0x3 = 2, so the listeners are rebuilt.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null presenter both locals stay null, and the buttons receive a null click
            // listener, which replaces any earlier one.
            if (presenter != null) {
                SaveClickListener mSaveListenerInstance = mSaveListener;
                if (mSaveListenerInstance == null) {
                    mSaveListenerInstance = new SaveClickListener();
                }
                // For a non-null presenter setPresenter returns the listener itself, so
                // saveListener becomes the cached instance.
                saveListener = mSaveListenerInstance.setPresenter(presenter);
                mSaveListener = mSaveListenerInstance;

                CancelClickListener mCancelListenerInstance = mCancelListener;
                if (mCancelListenerInstance == null) {
                    mCancelListenerInstance = new CancelClickListener();
                }
                cancelListener = mCancelListenerInstance.setPresenter(presenter);
                mCancelListener = mCancelListenerInstance;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.cancel.setOnClickListener(cancelListener);
            this.saveButton.setOnClickListener(saveListener);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId){
        // No observable fields are registered, so there is nothing to react to.
        return false;
    }


    /**
     * Forwards a click on the cancel button to the presenter held by this listener.
     */
    public static class CancelClickListener implements View.OnClickListener{
        private HppEditCardActivity.Presenter presenter;

        public CancelClickListener setPresenter(HppEditCardActivity.Presenter value) {
            this.presenter = value;
            // A null presenter yields null, so the caller installs no listener rather than one
            // that would call a null presenter.
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(View view){
            presenter.onCancelClicked(view);
        }
    }

    /**
     * Forwards a click on the save button to the presenter held by this listener; it returns null
     * for a null presenter, just as the cancel listener does.
     */
    public static class SaveClickListener implements View.OnClickListener{
        private HppEditCardActivity.Presenter presenter;

        public SaveClickListener setPresenter(HppEditCardActivity.Presenter value) {
            this.presenter = value;
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(View view){
            presenter.onSaveClicked(view);
        }
    }
}
