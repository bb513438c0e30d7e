/*
 * Binds a static layout that has no variables. The constructor locates fifteen views, slot 0 plus
 * fourteen mapped by resource id, hands them to the base class, and marks the binding dirty so a
 * rebind is requested. executeBindings has nothing to set and only clears the dirty flag, so
 * hasPendingBindings turns false after the first pass.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dunkinbrands.otgo.R;

public class RewardBoostedStatusBinding extends RewardBoostedStatusBindingBase  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.unlockBoostedStatusLayout, 1);
        sViewsWithIds.put(R.id.reward_text_head, 2);
        sViewsWithIds.put(R.id.imgUnlockBoostedStatus, 3);
        sViewsWithIds.put(R.id.reward_text_head_stay_boosted, 4);
        sViewsWithIds.put(R.id.reward_text_head_boosted_expiring, 5);
        sViewsWithIds.put(R.id.reward_text_head_desc, 6);
        sViewsWithIds.put(R.id.expiryDescLayout, 7);
        sViewsWithIds.put(R.id.reward_text_head_desc_expiry, 8);
        sViewsWithIds.put(R.id.pending_visits, 9);
        sViewsWithIds.put(R.id.this_month_text, 10);
        sViewsWithIds.put(R.id.expiry_desc_suffix, 11);
        sViewsWithIds.put(R.id.expDateLayout, 12);
        sViewsWithIds.put(R.id.tvExpDate, 13);
        sViewsWithIds.put(R.id.tvDetails, 14);
    }

    private long mDirtyFlags = -1L;

    public RewardBoostedStatusBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots: the fourteen mapped ids plus slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private RewardBoostedStatusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
                , (android.widget.ImageView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
                );
        // Only one view's binding tag is cleared here; the views in the id map are looked up by
        // id.
        this.contentBoostedLayout.setTag(null);
        setRootTag(root);
        // With the single bit set, hasPendingBindings reports true until executeBindings runs.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough, since there are no variables to track separately.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    public void executeBindings() {
        synchronized(this) {
            // The flag is cleared under the same lock that hasPendingBindings reads under, which
            // keeps the two consistent.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so every change report is ignored.
        return false;
    }
}
