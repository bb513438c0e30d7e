/*
 * Binding for a recommended-product item with a checkbox and a name text, driven by two variables:
 * a checked flag (id 15) and a RecommendedProduct (id 16). Each setter sets its dirty bit, 1 for
 * checked and 2 for the product, notifies observers and requests a rebind; bit 4 marks a full
 * rebind. executeBindings then writes the product name into the text view, formats a content
 * description for the root from a string resource and that name, and sets the checkbox state, each
 * only when its bits are dirty.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.airbnb.lottie.LottieAnimationView;
import com.dunkinbrands.otgo.R;
import common.RecommendedProduct;

public class ProductRecommendationBinding extends ProductRecommendationItemLayoutBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    private final LinearLayoutCompat mboundView0;
    private long mDirtyFlags = -1L;

    static {
        // Slots 3 to 7 are found by id; slots 0 to 2, the root, the checkbox and the name text,
        // come from their binding tags, and the total of 8 is the count passed to mapBindings.
        ProductRecommendationBinding.viewIdMap.put(R.id.product_recommendation_item, 3);
        ProductRecommendationBinding.viewIdMap.put(R.id.itemImageLayout, 4);
        ProductRecommendationBinding.viewIdMap.put(R.id.product_recommendation_item_icon, 5);
        ProductRecommendationBinding.viewIdMap.put(R.id.lav_loader, 6);
        ProductRecommendationBinding.viewIdMap.put(R.id.checkoutLayout, 7);
    }

    public ProductRecommendationBinding(@Nullable final DataBindingComponent dataBindingComponent, @NonNull final View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 8, ProductRecommendationBinding.includedLayouts, ProductRecommendationBinding.viewIdMap));
    }

    private ProductRecommendationBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        super(dataBindingComponent, view, 0, (LinearLayoutCompat)array[7], (FrameLayout)array[4], (LottieAnimationView)array[6], (ConstraintLayout)array[3], (ImageView)array[5], (AppCompatTextView)array[2], (CheckBox)array[1]);
        this.mboundView0 = (LinearLayoutCompat)array[0];
        // Clearing these tags removes the binding tags mapBindings used to find the root, the name
        // text and the checkbox.
        this.mboundView0.setTag(null);
        this.nameText.setTag(null);
        this.checkBox.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 triggers every update in executeBindings, since both masks 0x6 and 0x5 include
            // it.
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        boolean b = true;
        if (15 == n) {
            // Casting to boolean unboxes the value, so a null or non-Boolean value for id 15
            // throws; ids other than 15 and 16 return false.
            this.setChecked((boolean)o);
        } else if (16 == n) {
            this.setProduct((RecommendedProduct)o);
        } else {
            b = false;
        }
        return b;
    }

    @Override
    public void setChecked(final boolean checked) {
        this.checked = checked;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setProduct(@Nullable final RecommendedProduct product) {
        this.product = product;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final boolean checked = this.checked;
        final RecommendedProduct product = this.product;
        String format = null;
        String name = null;
        // Mask 0x6 is the product bit or the full-rebind bit. With no product, the name stays
        // null, and null goes both into the format call and into the text view.
        if ((mDirtyFlags & 0x6L) != 0x0L) {
            if (product != null) {
                name = product.getName();
            }
            format = String.format(this.mboundView0.getResources().getString(R.string.selected_recommended_ada_txt), new Object[] { name });
        }
        if ((mDirtyFlags & 0x6L) != 0x0L) {
            if (getBuildSdkInt() >= 4) {
                this.mboundView0.setContentDescription(format);
            }
            TextViewBindingAdapter.setText(this.nameText, name);
        }
        // Mask 0x5 is the checked bit or the full-rebind bit. Example: setChecked(true) alone
        // leaves flags 1, so only the checkbox is set and the name and description are untouched.
        if ((mDirtyFlags & 0x5L) != 0x0L) {
            CompoundButtonBindingAdapter.setChecked(this.checkBox, checked);
        }
    }

    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        // No observable fields are tracked, so only the setters and invalidateAll mark this
        // binding dirty.
        return false;
    }
}
