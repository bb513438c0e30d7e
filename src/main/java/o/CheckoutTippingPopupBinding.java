/*
 * Binds the checkout tipping popup layout to its views through androidx data binding, with no
 * bound variables or expressions. The public constructor has mapBindings fill a four-slot array,
 * placing views by the IDs in sViewsWithIds. It then passes the close button, the root relative
 * layout, the info container and the message text view to the superclass. Pending work is tracked
 * by one flag: invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports it.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CheckoutTippingPopupBinding extends AbstractCheckoutTippingPopupBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps each view ID to its slot in the array that mapBindings fills; slot 0 holds the root
     * layout cast below, so the IDs start at 1.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags;

    static {
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.checkout_tipping_popup_info_container, 1);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.checkout_tipping_popup_message_text_view, 2);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.checkout_tipping_popup_close_image_view, 3);
    }

    public CheckoutTippingPopupBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // 4 is the array size: the root plus the three views with IDs.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, includedLayouts, sViewsWithIds));
    }

    private CheckoutTippingPopupBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (ImageButton) objArr[3], (RelativeLayout) objArr[0], (LinearLayoutCompat) objArr[1], (TextView) objArr[2]);
        // Starts with every bit set until invalidateAll narrows it to the single bit this binding
        // uses.
        this.mDirtyFlags = -1L;
        // Clears the tag the root view carried from the layout.
        this.checkoutTippingPopupContainerRelativeLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            // Only clears the flag, since there are no variables to write into the views.
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are bound, so no change ever asks for a rebind.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, @Nullable Object obj) {
        // Reports any variable ID as accepted, though nothing is stored.
        return true;
    }
}
