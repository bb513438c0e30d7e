package common;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dunkinbrands.otgo.R;

/**
 * Slot 0 is the root; slots 1 to 20 hold the views with ids. The layout binds no variables; the
 * tile's view sets the texts and the clicks itself.
 */
public class ComponentRewardDrawerBindingImpl extends ComponentRewardDrawerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardView, 1);
        sViewsWithIds.put(R.id.selectCard, 2);
        sViewsWithIds.put(R.id.itemContainer, 3);
        sViewsWithIds.put(R.id.itemImage, 4);
        sViewsWithIds.put(R.id.iconImage, 5);
        sViewsWithIds.put(R.id.lockBadge, 6);
        sViewsWithIds.put(R.id.titleText, 7);
        sViewsWithIds.put(R.id.descriptionText, 8);
        sViewsWithIds.put(R.id.pointsText, 9);
        sViewsWithIds.put(R.id.priceText, 10);
        sViewsWithIds.put(R.id.pointsNeededLayout, 11);
        sViewsWithIds.put(R.id.pointsNeededText, 12);
        sViewsWithIds.put(R.id.messageView, 13);
        sViewsWithIds.put(R.id.unlockMessageText, 14);
        sViewsWithIds.put(R.id.selectedOverlay, 15);
        sViewsWithIds.put(R.id.quantityControls, 16);
        sViewsWithIds.put(R.id.minusButton, 17);
        sViewsWithIds.put(R.id.quantityText, 18);
        sViewsWithIds.put(R.id.plusButton, 19);
        sViewsWithIds.put(R.id.resetLabel, 20);
    }

    private long mDirtyFlags = -1L;

    public ComponentRewardDrawerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private ComponentRewardDrawerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CardView) bindings[1]
                , (CardView) bindings[2]
                , (View) bindings[3]
                , (ImageView) bindings[4]
                , (ImageView) bindings[5]
                , (ImageView) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[8]
                , (TextView) bindings[9]
                , (TextView) bindings[10]
                , (View) bindings[11]
                , (TextView) bindings[12]
                , (View) bindings[13]
                , (TextView) bindings[14]
                , (View) bindings[15]
                , (View) bindings[16]
                , (ImageView) bindings[17]
                , (TextView) bindings[18]
                , (ImageView) bindings[19]
                , (TextView) bindings[20]);
        ((View) bindings[0]).setTag(null);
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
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
