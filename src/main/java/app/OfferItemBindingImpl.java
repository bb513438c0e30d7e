package app;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the offer_selector_offer_item layout: maps its views with ids; the adapter sets every view
 * itself, so nothing is bound from expressions.
 */
public class OfferItemBindingImpl extends OfferItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.activateHeader, 1);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.offerContent, 2);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.offerImage, 3);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.tierBadge, 4);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.offerDetails, 5);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.offerName, 6);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.availableLayout, 7);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.expiringClock, 8);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.expiresText, 9);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.offerArrow, 10);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.activateButton, 11);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.activateDivider, 12);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.activateBanner, 13);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.activateText, 14);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.cyclicContent, 15);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.lockedOverlay, 16);
    }

    @NonNull
    private final android.widget.FrameLayout mboundView0;

    private long mDirtyFlags = -1;

    public OfferItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private OfferItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.view.View) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , CyclicOfferBinding.bind((View) bindings[15])
            , (android.widget.FrameLayout) bindings[16]);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
