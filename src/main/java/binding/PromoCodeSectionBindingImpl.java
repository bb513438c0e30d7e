/*
 * Wires the promo code section layout, whose root LinearLayoutCompat holds an included section
 * header, a button form field and a bottom view, and keeps the included header binding in step
 * with this one. The class declares no variables and binds no values of its own. Invalidation,
 * pending-binding checks, the lifecycle owner and executeBindings are each forwarded to the header
 * binding. The header is registered as local field 0, so a whole-object change it reports sets
 * dirty bit 0x1 and schedules a rebind here.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.ixverix.android.dunkindonuts.views.FormFieldRectangleWithButton;

import app.SectionHeaderBinding;

public class PromoCodeSectionBindingImpl extends PromoCodeSectionBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // Slot 0, the root, includes the sub_section_header layout into slot 1; slots 2 and 3 are
        // then located by id.
        sIncludes.setIncludes(0, new String[]{"sub_section_header"}, new int[]{1}, new int[]{com.dunkinbrands.otgo.R.layout.sub_section_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.promoCode, 2);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.bottom_view, 3);
    }

    public PromoCodeSectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PromoCodeSectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the observed slot that setContainedBinding fills with
        // the header binding.
        super(bindingComponent, root, 1
            , (View) bindings[3]
            , (FormFieldRectangleWithButton) bindings[2]
            , (SectionHeaderBinding) bindings[1]
            , (LinearLayoutCompat) bindings[0]
            );
        setContainedBinding(this.childBinding);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidating the child as well makes a full refresh reach the header's own bindings.
        childBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (childBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        childBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeChildBinding((SectionHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeChildBinding(SectionHeaderBinding ChildBinding, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            // Only whole-object notifications mark this binding dirty; any other field id returns
            // false and is ignored.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // No views of this binding are bound here, so the pass only runs any pending bindings in
        // the included header.
        executeBindingsOn(childBinding);
    }
    /* flag mapping
        flag 0 (0x1L): childBinding
        flag 1 (0x2L): null
    flag mapping end*/
}
