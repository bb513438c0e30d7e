/*
 * Binds the guest masthead layout: it maps the layout's views into the base binding by slot and
 * nests the included header layout binding. No variables are bound, so a rebind only clears the
 * dirty flags and runs the header's pending bindings. A dirtyFlags value of 1 marks a change
 * reported by the header binding, and 2 marks a full invalidate. Changes after construction
 * synchronize on this.
 */
package app;

import o.HeaderOffersGuestBinding;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class GuestMastheadBindingImpl extends HeaderOffersGuestBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @androidx.annotation.NonNull
    private final ConstraintLayout constraintLayout;
    private long dirtyFlags;
    @androidx.annotation.NonNull
    private final LinearLayoutCompat rootLayout;

    static {
        // Ten slots, matching the count passed to mapBindings.
        ViewDataBinding.IncludedLayouts obj = new ViewDataBinding.IncludedLayouts(10);
        sIncludes = obj;
        // Includes the header layout inside the view in slot 1 and stores its binding in slot 2.
        obj.setIncludes(1, new String[]{"guest_header_layout"}, new int[]{2}, new int[]{com.dunkinbrands.otgo.R.layout.guest_header_layout});
        sViewsWithIds = new SparseIntArray();
        // Ids map views to slots 3 to 9. The constructor casts each slot to its view type, so the
        // numbers here and there must agree.
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.guestMasthead, 3);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.guestMastheadTitle, 4);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.guestMastheadDescr, 5);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.guestBenefitRewardLayout, 6);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.see_benefit_reward_new_icon, 7);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.guestLearnMore, 8);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.icon_hamburger, 9);
    }

    public GuestMastheadBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @androidx.annotation.NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 10, sIncludes, sViewsWithIds));
    }

    private GuestMastheadBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The 1 is the number of observed child fields, used for the header binding at field id 0.
        // The arguments are not in slot order: for example, the first view is slot 6.
        super(dataBindingComponent, view, 1, (LinearLayoutCompat) objArr[6], (GuestHeaderLayoutBinding) objArr[2], (AppCompatTextView) objArr[8], (LinearLayoutCompat) objArr[3], (AppCompatTextView) objArr[5], (AppCompatTextView) objArr[4], (androidx.appcompat.widget.AppCompatImageView) objArr[9], (androidx.appcompat.widget.AppCompatImageView) objArr[7]);
        // All bits stay set until invalidateAll replaces them with 2.
        this.dirtyFlags = -1;
        // Registers the header as a child of this binding before any rebind is requested.
        setContainedBinding(this.headerBinding);
        this.rootLayout = (LinearLayoutCompat) objArr[0];
        // The tags used to locate these views are cleared once mapping has found them.
        this.rootLayout.setTag(null);
        this.constraintLayout = (ConstraintLayout) objArr[1];
        this.constraintLayout.setTag(null);
        // Tags the root view with this binding.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        // The header is invalidated as well, so its views rebind together with this one.
        this.headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts as pending here.
        if (this.headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header gets the same lifecycle owner.
        this.headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        // Returns true for any id without storing anything; nothing here depends on a variable.
        return true;
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Field id 0 is the header binding; changes on other ids are ignored.
        switch (i) {
            case 0:
                return onStateChanged((GuestHeaderLayoutBinding) obj, i2);
            default:
                return false;
        }
    }

    private boolean onStateChanged(GuestHeaderLayoutBinding headerLayoutBinding, int i) {
        switch (i) {
            case 0:
                synchronized (this) {
                    // Only marks the binding dirty; the header's work runs in executeBindings.
                    this.dirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Flags are cleared before the header runs, so a change that arrives during that run
            // sets them again and stays pending.
            this.dirtyFlags = 0;
        }
        // Runs the header's pending bindings now instead of waiting for its own rebind.
        ViewDataBinding.executeBindingsOn(this.headerBinding);
    }
}
