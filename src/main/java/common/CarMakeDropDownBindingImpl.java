package common;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.NumberPicker;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for car_make_drop_down.xml: the root and the views the abstract binding names, mapped by their ids;
 * the select button calls the select handler's onSelectClick.
 */
public class CarMakeDropDownBindingImpl extends CarMakeDropDownBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.dropDownContainer, 1);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.carMakePicker, 2);
    }

    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView3;
    @Nullable
    private OnClickListenerImpl mSelectHandlerOnSelectClick;

    private long mDirtyFlags = -1;

    public CarMakeDropDownBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private CarMakeDropDownBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[1]
            , (android.widget.NumberPicker) bindings[2]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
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
    public void setSelectHandler(@Nullable Object selectHandler) {
        this.mSelectHandler = selectHandler;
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
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Object selectHandler = mSelectHandler;
        View.OnClickListener selectHandlerOnSelectClick = null;
        if ((dirtyFlags & 0x3L) != 0) {
            if (selectHandler instanceof com.ixverix.android.dunkindonuts.fragments.CarMakeDropDown.SelectHandler) {
                selectHandlerOnSelectClick = (mSelectHandlerOnSelectClick == null
                        ? (mSelectHandlerOnSelectClick = new OnClickListenerImpl()) : mSelectHandlerOnSelectClick)
                        .setValue((com.ixverix.android.dunkindonuts.fragments.CarMakeDropDown.SelectHandler) selectHandler);
            }
            this.mboundView3.setOnClickListener(selectHandlerOnSelectClick);
        }
    }

    public static class OnClickListenerImpl implements View.OnClickListener {
        private com.ixverix.android.dunkindonuts.fragments.CarMakeDropDown.SelectHandler value;

        public OnClickListenerImpl setValue(com.ixverix.android.dunkindonuts.fragments.CarMakeDropDown.SelectHandler value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onSelectClick(arg0);
        }
    }
}
