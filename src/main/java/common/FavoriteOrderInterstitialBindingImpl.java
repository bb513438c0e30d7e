package common;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixverix.android.dunkindonuts.fragments.FavoriteOrderMessageFragment;

/**
 * Binding for favorite_order_interstitial.xml: the root and the views the abstract binding names, mapped by their ids.
 */
public class FavoriteOrderInterstitialBindingImpl extends FavoriteOrderInterstitialBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.image, 2);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.title, 4);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.firstMessage, 1);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.message, 3);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.backgroundLayout, 5);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.editTitle, 6);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.editTitleButton, 7);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.button1, 8);
    }

    @NonNull
    private final NestedScrollView mboundView0;

    private long mDirtyFlags = -1;

    public FavoriteOrderInterstitialBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FavoriteOrderInterstitialBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[5]
            , (ImageView) bindings[2]
            , (TextView) bindings[4]
            , (android.widget.EditText) bindings[6]
            , (android.view.View) bindings[7]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (android.widget.Button) bindings[8]);
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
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
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    public void setHandlers(@Nullable Object handlers) {
        this.mHandlers = handlers;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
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
        // The handlers' button and title edit clicks; null handlers clear the listeners.
        FavoriteOrderMessageFragment.Handlers handlers = mHandlers instanceof FavoriteOrderMessageFragment.Handlers
                ? (FavoriteOrderMessageFragment.Handlers) mHandlers : null;
        this.button1.setOnClickListener(handlers == null ? null : handlers::onButton1Click);
        this.editTitleButton.setOnClickListener(handlers == null ? null : handlers::onEditTitleButtonClick);
    }
}
