/*
 * Data binding for a layout with a scroll root, a container and a phone-number field, none of
 * which has binding expressions. A single dirty bit records whether a rebind is pending; with no
 * variables or observed fields, only invalidateAll sets it.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixverix.android.dunkindonuts.views.FormFieldRectangleEditText;

public class MfaBinding extends MfaBindingBase {
    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEW_IDS;
    private long dirtyFlags;
    private final NestedScrollView scrollView;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(com.dunkinbrands.otgo.R.id.mfaContainer, 1);
        VIEW_IDS.put(com.dunkinbrands.otgo.R.id.phoneNumber, 2);
    }

    public MfaBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Three view slots: 0 is the root scroll view, and 1 and 2 are the container and the phone
        // field passed to the base.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 3, INCLUDES, VIEW_IDS));
    }

    private MfaBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (LinearLayout) objArr[1], (FormFieldRectangleEditText) objArr[2]);
        this.dirtyFlags = -1;
        this.scrollView = (NestedScrollView) objArr[0];
        this.scrollView.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        return true;
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // No observed fields exist, so no change can mark this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There is nothing to bind; execution only clears the flag, which makes
            // hasPendingBindings return false.
            this.dirtyFlags = 0;
        }
    }
}
