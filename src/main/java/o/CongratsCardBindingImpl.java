/*
 * Binds a popup card layout that has no data variables. A static table assigns each view id a slot
 * from 1 to 12. mapBindings fills a 13-slot array, and the private constructor casts the slots
 * into the superclass's view fields, with slot 0 cast to CardView. After that, the binding
 * lifecycle only tracks one dirty flag: executeBindings clears it without touching any view, and
 * no variables or observable fields are kept.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.PointsConversionModalPopUpBinding;

public class CongratsCardBindingImpl extends PointsConversionModalPopUpBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * The slot numbers stored here must match the indexes cast in the private constructor;
     * changing one without the other would cast the wrong view.
     */
    private static final SparseIntArray viewIdMap;
    private long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(com.dunkinbrands.otgo.R.id.cvPCMInner, 1);
        viewIdMap.put(com.dunkinbrands.otgo.R.id.iv_close, 2);
        viewIdMap.put(com.dunkinbrands.otgo.R.id.iv_icon, 3);
        viewIdMap.put(com.dunkinbrands.otgo.R.id.tvCongrats, 4);
        viewIdMap.put(com.dunkinbrands.otgo.R.id.tvDesc_container, 5);
        viewIdMap.put(com.dunkinbrands.otgo.R.id.tvDesc, 6);
        viewIdMap.put(com.dunkinbrands.otgo.R.id.tvRewardDetails, 7);
        viewIdMap.put(com.dunkinbrands.otgo.R.id.adaViewDesc, 8);
        viewIdMap.put(com.dunkinbrands.otgo.R.id.tvDesc1, 9);
        viewIdMap.put(com.dunkinbrands.otgo.R.id.tvOffersRewards, 10);
        viewIdMap.put(com.dunkinbrands.otgo.R.id.bnOrderNow, 11);
        viewIdMap.put(com.dunkinbrands.otgo.R.id.tvRedeemInStore, 12);
    }

    public CongratsCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array size: slots 1 to 12 from viewIdMap plus slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includedLayouts, viewIdMap));
    }

    private CongratsCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the superclass constructor, not slot numbers. For example,
        // slot 8 (a plain View) goes first and slot 0 goes third.
        super(bindingComponent, root, 0, (View) bindings[8], (Button) bindings[11], (CardView) bindings[0], (ConstraintLayout) bindings[1], (AppCompatImageView) bindings[2], (AppCompatImageView) bindings[3], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[9], (LinearLayoutCompat) bindings[5], (AppCompatTextView) bindings[10], (TextView) bindings[12], (AppCompatTextView) bindings[7]);
        // -1 sets every bit. invalidateAll below then replaces this with 1.
        this.dirtyFlags = -1L;
        // Clears the tag of the view in bindingContainer before setRootTag tags the root.
        this.bindingContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Flag 1 makes hasPendingBindings report true until executeBindings runs.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            // No view depends on a variable, so executing a binding only marks it clean.
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every variable id as accepted, though nothing is stored.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never asks for a rebind.
        return false;
    }
}
