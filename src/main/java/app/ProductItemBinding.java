/*
 * Binds a product tile layout that declares no variables, so binding only tracks a dirty flag. The
 * static table assigns twelve view ids to slots 1 to 12 of the array that mapBindings fills, with
 * the root in slot 0. The private constructor casts each slot to its widget type, hands all of
 * them to the superclass, and then schedules a first rebind.
 */
package app;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.dunkinbrands.otgo.R;

public class ProductItemBinding extends RecommendedProductPdpLayoutBinding
{
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    
    static {
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.member_exclusive_layout, 1);
        ProductItemBinding.sViewsWithIds.put(R.id.item_container, 2);
        ProductItemBinding.sViewsWithIds.put(R.id.item_image, 3);
        ProductItemBinding.sViewsWithIds.put(R.id.lav_loader, 4);
        // This id comes from a different package's R class than the others.
        ProductItemBinding.sViewsWithIds.put(com.pelvinex.R.id.text, 5);
        ProductItemBinding.sViewsWithIds.put(R.id.modDesc, 6);
        ProductItemBinding.sViewsWithIds.put(R.id.customizeBtn, 7);
        ProductItemBinding.sViewsWithIds.put(R.id.unavailableModifiersRecyclerView, 8);
        ProductItemBinding.sViewsWithIds.put(R.id.comboMealRadioBtn, 9);
        ProductItemBinding.sViewsWithIds.put(R.id.badge, 10);
        ProductItemBinding.sViewsWithIds.put(R.id.tileNewLogo, 11);
        ProductItemBinding.sViewsWithIds.put(R.id.line, 12);
    }
    
    public ProductItemBinding(@Nullable final DataBindingComponent dataBindingComponent, @NonNull final View view) {
        // 13 slots: the root at slot 0 plus the twelve ids mapped above.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 13, ProductItemBinding.sIncludes, ProductItemBinding.sViewsWithIds));
    }
    
    private ProductItemBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        // Slot 0, a RelativeLayout, goes to the superclass, which stores it in the root field used
        // just below, so super must receive it before the tag is cleared.
        super(dataBindingComponent, view, 0, (AppCompatImageView)array[10], (ComboMealRadioButton)array[9], (AppCompatTextView)array[7], (LinearLayoutCompat)array[2], (AppCompatImageView)array[3], (RelativeLayout)array[0], (LottieAnimationView)array[4], (View)array[12], (LinearLayoutCompat)array[1], (AppCompatTextView)array[6], (AppCompatTextView)array[5], (AppCompatImageView)array[11], (RecyclerView)array[8]);
        // -1 sets every bit, and invalidateAll then narrows the value to the single bit 1.
        this.mDirtyFlags = -1L;
        this.root.setTag((Object)null);
        this.setRootTag(view);
        this.invalidateAll();
    }
    
    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so executing only clears the pending flag.
            this.mDirtyFlags = 0L;
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }
    
    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        // Reports any variable id as handled while storing nothing.
        return true;
    }
}
