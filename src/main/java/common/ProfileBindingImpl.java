package common;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dunkinbrands.otgo.R;

/**
 * Slot 0 is the root; slot 1 the delete row (binding_1); slots 2 to 9 hold the views with ids. The variables are stored for the screen to read; the layout binds no expressions.
 */
public class ProfileBindingImpl extends ProfileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.initialFocusView, 9);
        sViewsWithIds.put(R.id.first_name, 2);
        sViewsWithIds.put(R.id.last_name, 3);
        sViewsWithIds.put(R.id.zip_code, 4);
        sViewsWithIds.put(R.id.phone_number, 5);
        sViewsWithIds.put(R.id.email_address, 6);
        sViewsWithIds.put(R.id.selectBirthday, 7);
        sViewsWithIds.put(R.id.birthdaySection, 8);
    }

    private long mDirtyFlags = -1L;

    public ProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[9]
                , (com.ixverix.android.dunkindonuts.views.FormFieldRectangleEditText) bindings[2]
                , (com.ixverix.android.dunkindonuts.views.FormFieldRectangleEditText) bindings[3]
                , (com.ixverix.android.dunkindonuts.views.FormFieldRectangleEditText) bindings[4]
                , (com.ixverix.android.dunkindonuts.views.FormFieldRectangleEditText) bindings[5]
                , (com.ixverix.android.dunkindonuts.views.FormFieldRectangleEditText) bindings[6]
                , (com.ixverix.android.dunkindonuts.views.FormFieldRectangleEditText) bindings[7]
                , (android.widget.FrameLayout) bindings[8]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]);
        this.accountDelete.setTag(null);
        ((android.widget.ScrollView) bindings[0]).setTag(null);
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
    public void setActivity(@Nullable java.lang.Object activity) {
        this.activity = activity;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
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
            mDirtyFlags = 0L;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // The delete row asks the screen (the profile activity) to confirm the deletion.
            this.accountDelete.setOnClickListener(v -> {
                if (activity instanceof com.ixverix.android.dunkindonuts.activities.ProfileActivity) {
                    ((com.ixverix.android.dunkindonuts.activities.ProfileActivity) activity).onDeleteMyAccountClick();
                }
            });
        }
    }
}
