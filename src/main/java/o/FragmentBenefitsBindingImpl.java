package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for fragment_benefits.xml: the root and the views the abstract binding names, mapped by their ids.
 */
public class FragmentBenefitsBindingImpl extends FragmentBenefitsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.iconImage, 1);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.scrollView, 2);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.titleText, 3);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.cancelButton, 4);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.continueButton, 5);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.descriptionText, 6);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.footerText, 7);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    private long mDirtyFlags = -1;

    public FragmentBenefitsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentBenefitsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , null
            , null
            , null
            , null
            , null
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[5]
            , (ImageView) bindings[1]
            , (NestedScrollView) bindings[2]
            , (TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.widget.TextView) bindings[7]);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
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
        boolean variableSet = true;
        return variableSet;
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
