/*
 * Concrete binding for an offer-rewards list item. The public constructor maps the inflated views
 * into a ten-slot array, and the private one passes nine of them to the base class and keeps the
 * root. mDirtyFlags records whether a bind pass is pending. No variables or observable fields are
 * bound, so setVariable accepts every id, executeBindings only clears the flags, and onFieldChange
 * never asks for a rebind.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class OfferRewardsItemBinding extends OfferRewardsItemBaseBinding {

    /**
     * Maps view resource ids to slots 1 to 9 of the bindings array. Slot 0 holds the root, which
     * the private constructor reads as bindings[0].
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Null because this layout includes no other binding layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Starts with all bits set, so the binding counts as dirty even before invalidateAll narrows
     * the value to 1.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayoutCompat rootLayout;

    static {
        SparseIntArray ids = new SparseIntArray();
        sViewsWithIds = ids;
        ids.put(com.dunkinbrands.otgo.R.id.offer_rewards_item_parent_layout, 1);
        ids.put(com.dunkinbrands.otgo.R.id.offer_rewards_item_info, 2);
        ids.put(com.dunkinbrands.otgo.R.id.offer_rewards_item_image, 3);
        ids.put(com.dunkinbrands.otgo.R.id.offer_rewards_item_title, 4);
        ids.put(com.dunkinbrands.otgo.R.id.offer_rewards_item_action_layout, 5);
        ids.put(com.dunkinbrands.otgo.R.id.offer_rewards_item_action_use_points, 6);
        ids.put(com.dunkinbrands.otgo.R.id.offer_rewards_item_instructions, 7);
        ids.put(com.dunkinbrands.otgo.R.id.txtRewardQuantity, 8);
        ids.put(com.dunkinbrands.otgo.R.id.imgTriangle, 9);
    }

    public OfferRewardsItemBinding(@Nullable DataBindingComponent binderComponent, @NonNull View root) {
        // The slot count of 10 is the root plus the nine id-tagged views listed in sViewsWithIds.
        this(binderComponent, root, ViewDataBinding.mapBindings(binderComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private OfferRewardsItemBinding(DataBindingComponent binderComponent, View root, Object[] bindings) {
        // Slot indexes follow sViewsWithIds. For example, slot 9 is imgTriangle, slot 8 is
        // txtRewardQuantity and slot 1 is the parent layout. A local field count of 0 means
        // nothing is observed.
        super(binderComponent, root, 0, (ImageView) bindings[9], (RelativeLayout) bindings[5], (TextView) bindings[6], (ImageView) bindings[3], (ImageView) bindings[2], (TextView) bindings[7], (ConstraintLayout) bindings[1], (TextView) bindings[4], (TextView) bindings[8]);
        rootLayout = (LinearLayoutCompat) bindings[0];
        // Clears the root's layout tag before setRootTag attaches this binding to the root view.
        rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests the first bind pass.
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag, including the initial -1, counts as pending.
            if (mDirtyFlags != 0L)
                return true;
        }
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id, so callers are told a variable was accepted even though
        // nothing is stored.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There is nothing to apply, so a bind pass only resets the state that
            // hasPendingBindings reports.
            mDirtyFlags = 0L;
        }
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever marks the binding dirty.
        return false;
    }
}
