/*
 * Binds a pager layout with a close button, a page indicator and call-to-action views but no
 * variables, so it only captures views. mapBindings fills eight slots: the root at 0 and seven
 * views located by id at 1 to 7. The constructor casts each slot to its view type. With nothing to
 * bind, executeBindings just clears the dirty flags, and setVariable accepts any id without
 * storing the value.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.ixverix.android.dunkindonuts.views.CirclePageIndicator;

public class PagerIndicatorBinding extends PagerIndicatorLayoutBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Each index here must match the slot cast in the private constructor, and the count 8
        // passed to mapBindings is these seven plus the root.
        sparseIntArray.put(com.dunkinbrands.otgo.R.id.pager, 1);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.indicator, 2);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.closeButton, 3);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.ctaBox, 4);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.primaryCta, 5);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.primaryCtaText, 6);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.secondaryCta, 7);
    }

    public PagerIndicatorBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 8, includes, sViewsWithIds));
    }

    private PagerIndicatorBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Slot order: 3 is the close button, 4 the CTA box, 2 the indicator, 1 the pager, 5 the
        // primary CTA card, 6 its text, 0 the root and 7 the secondary CTA.
        super(dataBindingComponent, view, 0, (AppCompatImageView) objArr[3], (LinearLayoutCompat) objArr[4], (CirclePageIndicator) objArr[2], (ViewPager) objArr[1], (CardView) objArr[5], (AppCompatTextView) objArr[6], (ConstraintLayout) objArr[0], (AppCompatTextView) objArr[7]);
        this.mDirtyFlags = -1L;
        // Only the root carried a binding tag.
        rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // hasPendingBindings reports true from here until executeBindings resets the flags to
            // 0.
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
    public boolean setVariable(int i, @Nullable Object obj) {
        return true;
    }
}
