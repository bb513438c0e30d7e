package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

/**
 * A binding that includes home_mastheads and offer_tracker and forwards invalidation, lifecycle
 * and execution to both.
 */
public class HomeOfferTrackerBindingImpl extends HomeOfferTrackerBinding {
    private static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS;
    private static final SparseIntArray VIEW_ID_INDEX;
    private long pendingFlags = -1;
    private final LinearLayoutCompat rootLayout;

    static {
        // Eleven slots in all. Mastheads is slot 2 inside the root at slot 0, and offer tracker is
        // slot 3 inside slot 1.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(11);
        INCLUDED_LAYOUTS = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"home_mastheads"}, new int[]{2}, new int[]{com.dunkinbrands.otgo.R.layout.home_mastheads});
        includedLayouts.setIncludes(1, new String[]{"offer_tracker"}, new int[]{3}, new int[]{com.dunkinbrands.otgo.R.layout.offer_tracker});
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_ID_INDEX = sparseIntArray;
        // Slots 4 to 10 are found by id, and the order must match the casts in the constructor.
        sparseIntArray.put(com.dunkinbrands.otgo.R.id.header, 4);
        sparseIntArray.put(com.dunkinbrands.otgo.R.id.exclusiveOffers, 5);
        sparseIntArray.put(com.dunkinbrands.otgo.R.id.tvOfferName, 6);
        sparseIntArray.put(com.dunkinbrands.otgo.R.id.tvRewardExpDateLayout, 7);
        sparseIntArray.put(com.dunkinbrands.otgo.R.id.endingSoon, 8);
        sparseIntArray.put(com.dunkinbrands.otgo.R.id.tvRewardExpDate, 9);
        sparseIntArray.put(com.dunkinbrands.otgo.R.id.viewOffer, 10);
    }

    public HomeOfferTrackerBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 11, INCLUDED_LAYOUTS, VIEW_ID_INDEX));
    }

    private HomeOfferTrackerBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The 2 is the number of observed local fields: 0 is the mastheads binding and 1 is the
        // offer tracker binding.
        super(dataBindingComponent, view, 2, (HomeMastheadsBinding) bindings[2], (FrameLayout) bindings[8], (androidx.appcompat.widget.AppCompatImageView) bindings[5], (ConstraintLayout) bindings[4], (FrameLayout) bindings[0], (GetFreeFoodBindingBase) bindings[3], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[9], (LinearLayoutCompat) bindings[7], (AppCompatTextView) bindings[10]);
        setContainedBinding(this.mastheadsBinding);
        this.offerNameText.setTag((Object) null);
        // Slot 1 is kept here because super takes no such argument.
        LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) bindings[1];
        this.rootLayout = linearLayoutCompat;
        linearLayoutCompat.setTag((Object) null);
        setContainedBinding(this.offerTrackerBinding);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 marks everything dirty. Bits 1 and 2 are set by changes in the mastheads and
            // offer tracker bindings.
            this.pendingFlags = 4;
        }
        this.mastheadsBinding.invalidateAll();
        this.offerTrackerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.pendingFlags != 0) {
                return true;
            }
        }
        // Either included binding having pending work counts as pending here.
        if (this.mastheadsBinding.hasPendingBindings()) {
            return true;
        }
        if (this.offerTrackerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Both included bindings get the same owner, so they observe with the lifecycle of this
        // parent.
        super.setLifecycleOwner(lifecycleOwner);
        this.mastheadsBinding.setLifecycleOwner(lifecycleOwner);
        this.offerTrackerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int fieldId) {
        // The index of the local field tells which included binding changed.
        if (i == 0) {
            return onMastheadsChanged((HomeMastheadsBinding) obj, fieldId);
        }
        if (i != 1) {
            return false;
        }
        return updateFromButton((GetFreeFoodBindingBase) obj, fieldId);
    }

    private boolean onMastheadsChanged(HomeMastheadsBinding binding, int fieldId) {
        // Only a whole-object change, field id 0, sets the flag.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.pendingFlags |= 1;
        }
        return true;
    }

    private boolean updateFromButton(GetFreeFoodBindingBase binding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.pendingFlags |= 2;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.pendingFlags = 0;
        }
        // Flags are cleared first. Then mastheads runs before the offer tracker.
        ViewDataBinding.executeBindingsOn(this.mastheadsBinding);
        ViewDataBinding.executeBindingsOn(this.offerTrackerBinding);
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        return true;
    }
}
