/*
 * Wires the sign-up form layout and keeps its included password binding in step with it. The
 * constructor maps fifteen binding slots, registers the included binding as observed local field 0
 * and invalidates everything. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each also act on the included binding. No values of its own are bound, so a
 * whole-object change reported by the included binding only sets dirty bit 0x1 and schedules a
 * pass that flushes the included binding.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import o.PasswordFormBinding;

public class SignUpFormBindingImpl extends SignUpFormBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // Slot 0 is the root LinearLayout, which includes the sign_up_password_update_screen
        // layout into slot 1; slots 2 to 14 are the views located by id below.
        sIncludes.setIncludes(0, new String[]{"sign_up_password_update_screen"}, new int[]{1}, new int[]{com.dunkinbrands.otgo.R.layout.sign_up_password_update_screen});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.email_address, 2);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.mobile_number, 3);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.zip_code, 4);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.txtZipCodeSubText, 5);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.addPromoCodeLayout, 6);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.addPromoCode, 7);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.promoCodeHelp, 8);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.promoCode, 9);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.rl_fingerprint, 10);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.cbEnableFingerPrint, 11);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.termsContainer, 12);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.agree, 13);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.bottomText, 14);
    }

    public SignUpFormBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private SignUpFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Field names do not follow the resource ids. headerText gets addPromoCode (slot 7),
        // contentLayout gets addPromoCodeLayout (6), firstCheckBox gets agree (13), detailText
        // gets bottomText (14), secondCheckBox gets cbEnableFingerPrint (11) and iconView gets
        // promoCodeHelp (8).
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.CheckBox) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.CheckBox) bindings[11]
            , (com.ixverix.android.dunkindonuts.views.FormFieldRectangleEditText) bindings[2]
            , (com.ixverix.android.dunkindonuts.views.FormFieldRectangleEditText) bindings[3]
            , (PasswordFormBinding) bindings[1]
            , (com.ixverix.android.dunkindonuts.views.FormFieldRectangleEditText) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (com.ixverix.android.dunkindonuts.views.FormFieldRectangleEditText) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the included binding as local field 0, which routes its change notifications
        // into onFieldChange below.
        setContainedBinding(this.includedBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidating the included binding as well makes a full refresh reach its bindings too.
        includedBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending for this binding as well.
        if (includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the same owner keeps the included binding's lifecycle in step with this one.
        includedBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedBinding((PasswordFormBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedBinding(PasswordFormBinding IncludedBinding, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            // Only whole-object notifications set bit 0x1; returning true reports that a rebind is
            // needed.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // This pass binds nothing itself; it only flushes pending bindings of the included
        // password form.
        executeBindingsOn(includedBinding);
    }
    /* flag mapping
        flag 0 (0x1L): includedBinding
        flag 1 (0x2L): null
    flag mapping end*/
}
