package o;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the menu_section_item layout: maps its views with ids; the adapter sets every view itself, so nothing is bound from expressions.
 */
public class MenuSectionItemBindingImpl extends MenuSectionItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.itemCard, 1);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.itemContainer, 2);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.imageBackground, 3);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.loadingAnimationView, 4);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.selectorRadio, 5);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.itemTitle, 6);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.newBadge, 7);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.itemDescription, 8);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.modifierRecyclerView, 9);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.itemIcon, 10);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.freeItemBadge, 11);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.detailsButton, 12);
    }

    @NonNull
    private final android.widget.FrameLayout mboundView0;

    private long mDirtyFlags = -1;

    public MenuSectionItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private MenuSectionItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.view.View) bindings[3]
            , (com.airbnb.lottie.LottieAnimationView) bindings[4]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.Button) bindings[12]);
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
        // No variable of this binding has an id in this app's variable table; each is set
        // through its setter.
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
