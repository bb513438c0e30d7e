/*
 * Data binding for a guest-checkout join screen that nests a header binding and a bottom binding
 * inside a content container and has no variables of its own. dirtyFlags holds three bits: 1 for a
 * header change, 2 for a bottom change and 4 for a full invalidation. Invalidation, lifecycle
 * owner and execution are each passed down to both nested bindings, so the screen rebinds as one
 * unit.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import app.GuestCheckoutJoinHeaderFragmentBinding;

public class GuestCheckoutJoinBinding extends GuestCheckoutJoinBindingBase {
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEW_IDS;
    private long dirtyFlags;

    static {
        // Nine bound views in all; slot 1, the content container, holds the two included layouts,
        // which land in slots 2 and 3.
        INCLUDES = new ViewDataBinding.IncludedLayouts(9);
        INCLUDES.setIncludes(1, new String[]{"guest_checkout_join_header_fragment", "guest_checkout_join_bottom_fragment"}, new int[]{2, 3}, new int[]{com.dunkinbrands.otgo.R.layout.guest_checkout_join_header_fragment, com.dunkinbrands.otgo.R.layout.guest_checkout_join_bottom_fragment});
        VIEW_IDS = new SparseIntArray();
        // Views with ids but no binding expressions get slots 4 to 8, so mapBindings can hand them
        // to the base constructor.
        VIEW_IDS.put(com.dunkinbrands.otgo.R.id.rootScroller, 4);
        VIEW_IDS.put(com.dunkinbrands.otgo.R.id.horizontalView, 5);
        VIEW_IDS.put(com.dunkinbrands.otgo.R.id.errorBanner, 6);
        VIEW_IDS.put(com.dunkinbrands.otgo.R.id.footerBar, 7);
        VIEW_IDS.put(com.dunkinbrands.otgo.R.id.hideKeyboard, 8);
    }

    public GuestCheckoutJoinBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 9, INCLUDES, VIEW_IDS));
    }

    private GuestCheckoutJoinBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The 2 is the count of observed fields: the header is local field 0 and the bottom is
        // field 1, matching onFieldChange.
        super(dataBindingComponent, view, 2, (GuestCheckoutJoinBottomFragmentBinding) objArr[3], (RelativeLayout) objArr[0], (GuestCheckoutJoinHeaderFragmentBinding) objArr[2], (LinearLayout) objArr[1], (TextView) objArr[6], (FrameLayout) objArr[7], (TextView) objArr[8], (View) objArr[5], (NestedScrollView) objArr[4]);
        this.dirtyFlags = -1;
        // Each included binding is registered as contained by this one before the views are tagged
        // and the first rebind is requested.
        setContainedBinding(this.bottomBinding);
        this.rootLayout.setTag((Object) null);
        setContainedBinding(this.headerBinding);
        this.contentContainer.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than ORed, because a full invalidation replaces any pending
            // per-child bits.
            this.dirtyFlags = 4;
        }
        this.headerBinding.invalidateAll();
        this.bottomBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This binding's own flags are read under the same lock every writer uses; the child
            // checks follow outside it.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.headerBinding.hasPendingBindings()) {
            return true;
        }
        if (this.bottomBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.headerBinding.setLifecycleOwner(lifecycleOwner);
        this.bottomBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        // No layout variables exist, so every id is reported as accepted and nothing is stored.
        return true;
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Local field 0 is the header binding and 1 is the bottom; any other id reports no change.
        if (i == 0) {
            return onHeaderChanged((GuestCheckoutJoinHeaderFragmentBinding) obj, i2);
        }
        if (i != 1) {
            return false;
        }
        return onBottomChanged((GuestCheckoutJoinBottomFragmentBinding) obj, i2);
    }

    private boolean onHeaderChanged(GuestCheckoutJoinHeaderFragmentBinding guestCheckoutJoinHeaderFragmentBinding, int i) {
        // Only property id 0 sets bit 1; any other property id reports no change.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onBottomChanged(GuestCheckoutJoinBottomFragmentBinding guestCheckoutJoinBottomFragmentBinding, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Flags are cleared before the children execute, so a change reported while they run
            // leaves its bit set instead of being wiped.
            this.dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.headerBinding);
        ViewDataBinding.executeBindingsOn(this.bottomBinding);
    }
}
