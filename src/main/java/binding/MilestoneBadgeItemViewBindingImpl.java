package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ui.MilestoneBadgeItemBinding;

/**
 * Binding for the milestone_badge_item_view layout, which has no variables: it only exposes the
 * views, so a rebind just clears the dirty state.
 */
public class MilestoneBadgeItemViewBindingImpl extends MilestoneBadgeItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    private long pendingFlags = -1L;

    static {
        viewsWithIds.put(com.dunkinbrands.otgo.R.id.badgeImage, 1);
        viewsWithIds.put(com.dunkinbrands.otgo.R.id.earnedOverlay, 2);
        viewsWithIds.put(com.dunkinbrands.otgo.R.id.title, 3);
        viewsWithIds.put(com.dunkinbrands.otgo.R.id.description, 4);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            pendingFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return pendingFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            pendingFlags = 0;
        }
    }

    public MilestoneBadgeItemViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewsWithIds));
    }

    private MilestoneBadgeItemViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (AppCompatImageView) bindings[1]
                , (TextView) bindings[4]
                , (View) bindings[2]
                , (TextView) bindings[3]
                );
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
