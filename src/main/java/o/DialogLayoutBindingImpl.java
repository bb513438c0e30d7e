/*
 * Binds a dialog layout of eight views to the click listener held in listener. The public
 * constructor has mapBindings fill an array whose slots 0 to 2 hold the root, close and
 * call-to-action views and whose slots 3 to 7 come from sViewsWithIds. It then calls invalidateAll
 * so the first executeBindings attaches both IndexedClickListener instances. Clicks come back
 * through onIndexedClick with index 1 or 2. mDirtyFlags, guarded by synchronized(this), records
 * whether a rebind is pending.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds a dialog's close and call-to-action buttons to the DefaultPaymentItemClickListener stored in
 * listener.
 */
public class DialogLayoutBindingImpl extends SelectDefaultPaymentItemBinding implements IndexedClickListener.Listener {
    /**
     * Reports index 1 to onIndexedClick, which routes it to onCloseClick; built once in the
     * constructor and reused on every bind.
     */
    private final View.OnClickListener closeClickListener;
    /**
     * Reports index 2, which onIndexedClick routes to onCTAClick.
     */
    private final View.OnClickListener ctaClickListener;
    /**
     * Bit 2 means the click listeners still need attaching and bit 1 marks a listener change; read
     * and written only inside synchronized(this).
     */
    private long mDirtyFlags;
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each value is a slot in the array mapBindings fills and must match the casts in the
        // private constructor: title at 3 becomes the last argument passed to super.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(com.pelvinex.R.id.title, 3);
        sparseIntArray.put(com.dunkinbrands.otgo.R.id.divider, 4);
        sparseIntArray.put(com.pelvinex.R.id.image, 5);
        sparseIntArray.put(com.dunkinbrands.otgo.R.id.message1, 6);
        sparseIntArray.put(com.dunkinbrands.otgo.R.id.message2, 7);
    }

    public DialogLayoutBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // 8 is the array size, one slot for each view in the layout.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 8, sIncludes, sViewsWithIds));
    }

    private DialogLayoutBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (Button) objArr[2], (ImageButton) objArr[1], (View) objArr[4], (RelativeLayout) objArr[0], (ImageView) objArr[5], (TextView) objArr[6], (TextView) objArr[7], (TextView) objArr[3]);
        // Overwritten by invalidateAll at the end of this constructor, which sets the flags to 2.
        this.mDirtyFlags = -1L;
        this.ctaButton.setTag(null);
        this.closeButton.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(view);
        this.closeClickListener = new IndexedClickListener(this, 1);
        this.ctaClickListener = new IndexedClickListener(this, 2);
        // Sets bit 2 so the requested rebind attaches both click listeners.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending bit 1 is dropped; that bit triggers no work in
            // executeBindings anyway.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, @Nullable Object obj) {
        boolean z;
        // 11 is the id that setListener passes to notifyPropertyChanged; any other id returns
        // false as not handled.
        if (11 == i) {
            setListener((DefaultPaymentItemClickListener) obj);
            z = true;
        } else {
            z = false;
        }
        return z;
    }

    @Override
    public void setListener(@Nullable DefaultPaymentItemClickListener listener) {
        // Sets only bit 1, so listeners are not reattached; clicks read listener when they
        // happen, so a new listener takes effect without rebinding.
        this.listener = listener;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long j;
        synchronized (this) {
            // Copying and clearing under the lock means bits set during binding stay pending for
            // the next pass.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Only bit 2 attaches listeners, so a listener change alone (bit 1) skips this block.
        if ((j & 2) != 0) {
            this.ctaButton.setOnClickListener(this.ctaClickListener);
            this.closeButton.setOnClickListener(this.closeClickListener);
        }
    }

    @Override
    public final void onIndexedClick(int i, View view) {
        // Index 1 comes from the close listener and 2 from the call-to-action one; other indexes
        // and a null listener do nothing.
        if (i != 1) {
            if (i == 2) {
                DefaultPaymentItemClickListener listener = this.listener;
                if (listener != null) {
                    listener.onCTAClick();
                    return;
                }
                return;
            }
            return;
        }
        DefaultPaymentItemClickListener listener2 = this.listener;
        if (listener2 != null) {
            listener2.onCloseClick();
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i1) {
        // No observable fields are bound, so a field change never asks for a rebind.
        return false;
    }
}
