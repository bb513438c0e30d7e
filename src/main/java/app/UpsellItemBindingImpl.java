/*
 * Binds an upsell row made of a root LinearLayout, a clickable RelativeLayout and a text view, all
 * found by mapBindings. Clicks on the add-item layout are handled by mCallback8, and
 * onIndexedClick reads the current listener each time it runs, so a new listener needs no
 * reattaching. Dirty bit 1 marks a listener change and bit 2 a full invalidation. executeBindings
 * attaches the click handler only when bit 2 is set.
 */
package app;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixverix.android.dunkindonuts.fragments.OrderReviewFragment;
import o.IndexedClickListener;

public class UpsellItemBindingImpl extends UpsellItemBinding implements IndexedClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final View.OnClickListener mCallback8;
    private long mDirtyFlags = -1L;

    static {
        // Slot 2 is the text view, and slots 0 and 1 hold the root and the add-item layout, giving
        // three slots.
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.upsellItemText, 2);
    }

    public UpsellItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private UpsellItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RelativeLayout) bindings[1], (LinearLayout) bindings[0], (TextView) bindings[2]);
        this.addItemLayout.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Created before invalidateAll, so the first executeBindings attaches a non-null handler;
        // onIndexedClick ignores its index argument.
        this.mCallback8 = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 11 is the listener variable; any other id is reported as not set.
        if (11 == variableId) {
            setListener((OrderReviewFragment.MenuNavigator) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }


    @Override
    public void setListener(@Nullable OrderReviewFragment.MenuNavigator listener) {
        this.listener = listener;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // After setListener alone the flags are 1, so nothing is reattached.
        if ((dirtyFlags & 2) != 0) {
            this.addItemLayout.setOnClickListener(this.mCallback8);
        }
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final void onIndexedClick(int indexedClickDescriptor, View v) {
        // Copied to a local so that the null check and the call use the same reference; with no
        // listener, a click does nothing.
        OrderReviewFragment.MenuNavigator listener = this.listener;
        if (listener != null) {
            listener.onAddItemClick();
        }
    }
}
