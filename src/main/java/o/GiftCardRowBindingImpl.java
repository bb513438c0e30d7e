package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixverix.android.dunkindonuts.views.GiftCardExtendedView;
import com.ixverix.android.sdk.payment.giftcard.GiftCard;

/**
 * Binds one gift card action row: the label is its title. Dirty bits: 1 label, 2 index, 4 parent
 * view, 8 gift card, 16 full rebind.
 */
public class GiftCardRowBindingImpl extends GiftCardRowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.divider, 1);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.rowView, 2);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.statusText, 3);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.title, 4);
    }

    @NonNull
    private final FrameLayout mboundView0;

    private long mDirtyFlags = -1;

    public GiftCardRowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private GiftCardRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[1]
            , (View) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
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
        // Only giftCard (9) has an id in this app's variable table; the other variables are set
        // through their setters.
        boolean variableSet = true;
        if (9 == variableId) {
            setGiftCard((GiftCard) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLabel(@Nullable String label) {
        this.mLabel = label;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public void setIndex(@Nullable Integer index) {
        this.mIndex = index;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
    }

    @Override
    public void setParentView(@Nullable GiftCardExtendedView parentView) {
        this.mParentView = parentView;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
    }

    @Override
    public void setGiftCard(@Nullable GiftCard giftCard) {
        this.mGiftCard = giftCard;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(9);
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
        String label = mLabel;
        if ((dirtyFlags & 0x11L) != 0) {
            this.title.setText(label);
        }
    }
}
