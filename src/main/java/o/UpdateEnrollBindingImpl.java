package o;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


public class UpdateEnrollBindingImpl extends UpdateEnrollBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.enrollHello, 1);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.enrollSubtitle, 2);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.enrollName, 3);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.enrollEmail, 4);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.enrollZip, 5);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.enrollBirthday, 6);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.enrollCards, 7);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.enrollRegisteredCardsHeader, 8);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.enrollRegisteredCards, 9);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.enrollGuestCardsHeader, 10);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.enrollGuestCards, 11);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.enrollPromoCode, 12);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.enrollAgree, 13);
    }

    private long mDirtyFlags = -1;

    public UpdateEnrollBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private UpdateEnrollBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.ScrollView) bindings[0], (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[6], (android.widget.LinearLayout) bindings[7], (android.widget.TextView) bindings[8], (androidx.recyclerview.widget.RecyclerView) bindings[9], (android.widget.TextView) bindings[10], (androidx.recyclerview.widget.RecyclerView) bindings[11], (com.ixverix.android.dunkindonuts.views.FormFieldEditText) bindings[12], (android.widget.CheckBox) bindings[13]);
        this.MediaMetadataCompat.setTag(null);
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
