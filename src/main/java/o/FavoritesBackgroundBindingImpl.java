package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.ixverix.android.dunkindonuts.views.FavoritesBackgroundView;

/**
 * Binding for on_the_go.xml: the root and the views the abstract binding names, mapped by their ids.
 */
public class FavoritesBackgroundBindingImpl extends FavoritesBackgroundBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.icon, 1);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.title, 2);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.actionButton, 3);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.label, 4);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.leftArrow, 5);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.rightArrow, 6);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.tintImage, 7);
    }

    private long mDirtyFlags = -1;

    public FavoritesBackgroundBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FavoritesBackgroundBindingImpl(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        super(bindingComponent, root[0], 0
            , (android.widget.Button) bindings[3]
            , (ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (TextView) bindings[2]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        if (11 == variableId) {
            setHandler((FavoritesBackgroundView.FavBackgroundViewHandler) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHandler(@Nullable FavoritesBackgroundView.FavBackgroundViewHandler handler) {
        this.mHandler = handler;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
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
        // The left arrow calls the handler's secondary click (the previous card), the right arrow its tertiary click
        // (the next card), with the handler set at the time of the click.
        if ((dirtyFlags & 0x2L) != 0) {
            leftArrow.setOnClickListener(v -> {
                FavoritesBackgroundView.FavBackgroundViewHandler handler = mHandler;
                if (handler != null) {
                    handler.onSecondaryClick(v);
                }
            });
            rightArrow.setOnClickListener(v -> {
                FavoritesBackgroundView.FavBackgroundViewHandler handler = mHandler;
                if (handler != null) {
                    handler.onTertiaryClick(v);
                }
            });
        }
    }
}
