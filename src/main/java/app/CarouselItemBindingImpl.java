/*
 * Binding for the carousel item layout, which declares no data variables. The constructor maps
 * five views once and passes them to CarouselItemBinding, and the dirty-flag methods only track
 * whether a rebind has been requested. executeBindings just clears the flag, since there are no
 * expressions to evaluate.
 */
package app;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dunkinbrands.otgo.R;

public class CarouselItemBindingImpl extends CarouselItemBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps view ids to array slots 1 to 4; slot 0 is the root container, which needs no id entry.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags;

    public CarouselItemBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // The count of 5 covers the root plus the four views with ids listed in the static block.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 5, includedLayouts, sViewsWithIds));
    }

    private CarouselItemBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Views are passed by array slot, not by id order: slot 0 is the root, 2 the image, 4 the
        // name text, 3 the loader and 1 the image layout.
        super(dataBindingComponent, view, 0, (FrameLayout) objArr[0], (AppCompatImageView) objArr[2], (AppCompatTextView) objArr[4], (LottieAnimationView) objArr[3], (FrameLayout) objArr[1]);
        this.mDirtyFlags = -1;
        container.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting 1 marks the only flag bit dirty; requestRebind then schedules
            // executeBindings.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        // Accepts any variable id without storing it, because the layout has no variables.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    static {
        sViewsWithIds.put(R.id.itemImageLayout, 1);
        sViewsWithIds.put(R.id.horizontal_carousel_item_img, 2);
        sViewsWithIds.put(R.id.horizontal_lav_loader, 3);
        sViewsWithIds.put(R.id.horizontal_carousel_item_name, 4);
    }
}
