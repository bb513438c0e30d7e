/*
 * Data-binding implementation for a password form. It has no variables or observed fields, so
 * binding only clears its dirty flag. The static ID table places the password field, its content
 * container and four rule text views at slots 1 to 6 of the view array, and slot 0 holds the root
 * layout.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixverix.android.dunkindonuts.views.FormFieldRectangleEditText;

public class PasswordFormBindingImpl extends PasswordFormBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    /**
     * -1 during construction, 1 after invalidateAll, 0 once executeBindings runs.
     * hasPendingBindings reports whether it is nonzero, and access is synchronized on this.
     */
    private long mDirtyFlags;
    private final LinearLayoutCompat mboundView0;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // The second value is the view's index in the 7-slot array built by mapBindings.
        sparseIntArray.put(com.dunkinbrands.otgo.R.id.password, 1);
        sparseIntArray.put(com.dunkinbrands.otgo.R.id.pw_content, 2);
        sparseIntArray.put(com.dunkinbrands.otgo.R.id.pw_eightChar, 3);
        sparseIntArray.put(com.dunkinbrands.otgo.R.id.pw_upperLower, 4);
        sparseIntArray.put(com.dunkinbrands.otgo.R.id.pw_specialChar, 5);
        sparseIntArray.put(com.dunkinbrands.otgo.R.id.pw_oneNumber, 6);
    }

    public PasswordFormBindingImpl(@androidx.annotation.Nullable DataBindingComponent component, @androidx.annotation.NonNull View root) {
        this(component, root, mapBindings(component, root, 7, sIncludes, sViewsWithIds));
    }

    private PasswordFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] objArr) {
        // Slots are passed in the order 3, 6, 5, 4: the eight-character view first, then the
        // one-number, special-character and upper/lower views, matching the superclass parameter
        // order.
        super(bindingComponent, root, 0, (FormFieldRectangleEditText) objArr[1], (LinearLayoutCompat) objArr[2], (AppCompatTextView) objArr[3], (AppCompatTextView) objArr[6], (AppCompatTextView) objArr[5], (AppCompatTextView) objArr[4]);
        this.mDirtyFlags = -1L;
        LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) objArr[0];
        this.mboundView0 = linearLayoutCompat;
        // Clearing the root tag and then calling setRootTag lets this binding be found from the
        // root view. invalidateAll then schedules the first bind.
        linearLayoutCompat.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int mask) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object value) {
        // Any variable ID is accepted and its value ignored, because the layout declares nothing
        // to bind.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
