package app;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.ixverix.android.sdk.cart.menu.MenuItem;

/**
 * Binding for upsell_item_views.xml: the views by id; the product's name goes to the name text
 * and the selection to the check box.
 */
public class UpsellItemViewsBindingImpl extends UpsellItemViewsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.imageView, 1);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.container, 2);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.nameText, 3);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.checkBox, 4);
    }

    @NonNull
    private final LinearLayout mboundView0;

    private long mDirtyFlags = -1;

    public UpsellItemViewsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private UpsellItemViewsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CheckBox) bindings[4]
            , (LottieAnimationView) bindings[2]
            , (ImageView) bindings[1]
            , (TextView) bindings[3]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (variable == null || variable instanceof MenuItem) {
            setProduct((MenuItem) variable);
            return true;
        }
        if (variable instanceof Boolean) {
            setSelected((Boolean) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setProduct(@Nullable MenuItem product) {
        this.mProduct = product;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void setSelected(boolean selected) {
        this.mSelected = selected;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            nameText.setText(mProduct != null ? mProduct.getDisplayName() : null);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            checkBox.setChecked(mSelected);
        }
    }
}
