package common;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.ixverix.android.dunkindonuts.views.FormFieldRectangleEditText;

import o.PasswordFormBinding;

/**
 * Binding of the password layout: slot 0 is the root, slot 1 the included password_update_screen
 * form, slots 2 and 3 the current and confirm password fields.
 */
public class PasswordBindingImpl extends PasswordBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final LinearLayoutCompat mboundView0;

    static {
        // There are four binding slots. The root is 0, the included form is 1, and
        // current_password and confirm_password are 2 and 3, matching the casts in the private
        // constructor.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(4);
        sIncludes = includedLayouts;
        // The root at slot 0 includes password_update_screen, and its binding lands in slot 1.
        includedLayouts.setIncludes(0, new String[]{"password_update_screen"}, new int[]{1}, new int[]{com.dunkinbrands.otgo.R.layout.password_update_screen});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(com.dunkinbrands.otgo.R.id.current_password, 2);
        sparseIntArray.put(com.dunkinbrands.otgo.R.id.confirm_password, 3);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Value 2 marks a full rebind. Value 1 is set only by a change in the included form.
            this.mDirtyFlags = 2L;
        }
        // The included form is invalidated too, because this binding updates none of its views
        // itself.
        this.newPasswordLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included form counts as pending here, even when this binding's own
        // flags are clear.
        return this.newPasswordLayout.hasPendingBindings();
    }

    public PasswordBindingImpl(@androidx.annotation.Nullable DataBindingComponent component, @androidx.annotation.NonNull View root) {
        this(component, root, mapBindings(component, root, 4, sIncludes, sViewsWithIds));
    }

    private PasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] objArr) {
        super(bindingComponent, root, 1, (PasswordFormBinding) objArr[1], (FormFieldRectangleEditText) objArr[2], (FormFieldRectangleEditText) objArr[3]);
        // Every bit is dirty until the first executeBindings clears them.
        this.mDirtyFlags = -1L;
        LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) objArr[0];
        this.mboundView0 = linearLayoutCompat;
        linearLayoutCompat.setTag(null);
        // Registers the included form as a child binding so that it rebinds along with this one.
        setContainedBinding(this.newPasswordLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.newPasswordLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int mask) {
        // Only local field 0, the included form, is observed, matching the field count of 1 passed
        // to super.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeViewModel((PasswordFormBinding) object, mask);
    }

    private boolean onChangeViewModel(PasswordFormBinding passwordFormBinding, int i) {
        // Mask 0 is a whole-object change. Returning true after marking bit 1 requests a rebind.
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object value) {
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Flags are cleared under the lock before the form's bindings run, so a change made
            // during that run survives to the next pass.
            this.mDirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(this.newPasswordLayout);
    }
}
