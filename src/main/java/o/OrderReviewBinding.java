package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixverix.android.dunkindonuts.fragments.OrderReviewFragment;

/**
 * Binds the order review root view. A click on it is forwarded to the menu navigator.
 */
public class OrderReviewBinding extends AbstractOrderReviewBinding implements IndexedClickListener.Listener {
    /**
     * No includes and no ID-only views, so mapBindings gets one slot: the root at index 0.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewIdMap = null;
    private final RelativeLayout mboundView0;
    private long mDirtyFlags = -1L;

    private final View.OnClickListener addItemClickListener;

    public OrderReviewBinding(@Nullable final DataBindingComponent dataBindingComponent, @NonNull final View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 1, OrderReviewBinding.includedLayouts, OrderReviewBinding.viewIdMap));
    }

    private OrderReviewBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        super(dataBindingComponent, view, 0);
        this.mboundView0 = (RelativeLayout)array[0];
        this.mboundView0.setTag(null);
        this.setRootTag(view);
        // Id 1 comes back as n in onIndexedClick. The listener is created before invalidateAll, so
        // the first pass has a listener to set.
        this.addItemClickListener = new IndexedClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-rebind bit. 0x1 marks a menuNavigator change.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        boolean b = true;
        // 11 is the binding id of menuNavigator. Any other id returns false, telling the caller
        // this layout lacks that variable.
        if (11 == n) {
            this.setMenuNavigator((OrderReviewFragment.MenuNavigator)o);
        } else {
            b = false;
        }
        return b;
    }

    public void setMenuNavigator(@Nullable final OrderReviewFragment.MenuNavigator menuNavigator) {
        this.menuNavigator = menuNavigator;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // The click listener is set only on a full rebind. A navigator change needs no rebind,
        // since onIndexedClick reads the field at click time.
        if ((mDirtyFlags & 0x2L) != 0x0L) {
            this.mboundView0.setOnClickListener(this.addItemClickListener);
        }
    }

    @Override
    public final void onIndexedClick(final int n, final View view) {
        // The field is read once into a local, so the null check and the call see the same object.
        // Clicks before a navigator is set are ignored.
        final OrderReviewFragment.MenuNavigator navigator = this.menuNavigator;
        if (navigator != null) {
            navigator.onAddItemClick();
        }
    }

    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }
}
