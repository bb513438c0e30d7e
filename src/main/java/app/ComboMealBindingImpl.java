/*
 * Binds a combo meal screen whose root holds four included layouts: simpleHeader, primaryCta,
 * smartText and bottomCta. The constructor maps 18 view slots, registers the includes and marks
 * everything dirty. setModel and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes those bits, forwards the model to three includes when needed and runs
 * each include's own bindings. Changes that the includes report arrive through onFieldChange and
 * set their own bits.
 */
package app;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.ixverix.android.dunkindonuts.views.TabsView;
import com.dunkinbrands.otgo.R;
import o.BottomCtaComboOrderingLayoutBinding;
import o.TextOnlyBindingBase;

public class ComboMealBindingImpl extends ComboMealBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        // 18 is the slot count that is also passed to mapBindings. Slots 0 and 1 are tagged views,
        // slots 2 to 5 are includes and slots 6 to 17 come from sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(
                18);
        // Inside slot 0 (the root), the header goes to slot 2 and the bottom CTA to slot 5. Inside
        // slot 1, the primary CTA goes to slot 3 and the smart text to slot 4.
        sIncludes.setIncludes(0, new String[]{"simple_header_layout",
                        "bottom_cta_combo_ordering_layout"},
                new int[]{2, 5},
                new int[]{R.layout.simple_header_layout,
                        R.layout.bottom_cta_combo_ordering_layout});
        sIncludes.setIncludes(1, new String[]{"primary_cta",
                        "dd_smart_text"},
                new int[]{3, 4},
                new int[]{R.layout.primary_cta,
                        R.layout.dd_smart_text});
        // These views are found by resource id and each gets a fixed slot. The constructor casts
        // bindings[n] by the same numbers, so both lists must change together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nestedScrollView, 6);
        sViewsWithIds.put(R.id.secondaryMenuCuratedContainer, 7);
        sViewsWithIds.put(R.id.headerText, 8);
        sViewsWithIds.put(R.id.horizontalRecyclerView, 9);
        sViewsWithIds.put(R.id.tabs, 10);
        sViewsWithIds.put(R.id.comboMealHeaderLayout, 11);
        sViewsWithIds.put(R.id.comboMealHeaderText, 12);
        sViewsWithIds.put(R.id.comboMealCalories, 13);
        sViewsWithIds.put(R.id.comboMealMealImg, 14);
        sViewsWithIds.put(R.id.comboMealUpperView, 15);
        sViewsWithIds.put(R.id.listView, 16);
        sViewsWithIds.put(R.id.errorBanner, 17);
    }

    private final RelativeLayout mainLayout;
    /**
     * Bits: 0x1 header, 0x2 smart text, 0x4 primary CTA and 0x8 bottom CTA changed, 0x10 model
     * set, 0x20 full invalidation. The field starts as all ones, but the constructor's
     * invalidateAll overwrites it with 0x20.
     */
    private long mDirtyFlags = -1L;

    public ComboMealBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes,
                sViewsWithIds));
    }

    private ComboMealBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The local field count of 4 matches the four include cases in onFieldChange. Every
        // argument is cast by slot number, so each cast must agree with the view in that slot.
        super(bindingComponent, root, 4, (BottomCtaComboOrderingLayoutBinding) bindings[5],
                (AppCompatTextView) bindings[13], (LinearLayoutCompat) bindings[11],
                (AppCompatTextView) bindings[12], (androidx.appcompat.widget.AppCompatImageView) bindings[14], (View) bindings[15],
                (PrimaryCtaBinding) bindings[3], (TextOnlyBindingBase) bindings[4], (TextView) bindings[17], (SimpleHeaderLayoutBinding) bindings[2],
                (AppCompatTextView) bindings[8], (RecyclerView) bindings[9], (RecyclerView) bindings[16], (NestedScrollView) bindings[6],
                (LinearLayoutCompat) bindings[7], (LinearLayoutCompat) bindings[1], (TabsView) bindings[10]);
        // Each include is marked as contained in this binding, so its rebinds are driven from this
        // binding.
        setContainedBinding(this.bottomCta);
        setContainedBinding(this.primaryCta);
        setContainedBinding(this.smartText);
        setContainedBinding(this.simpleHeader);
        this.mainLayout = (RelativeLayout) bindings[0];
        this.mainLayout.setTag(null);
        this.tutorialScreenContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs: 0x20 alone already forces the model push, and the
            // include passes run on every execution anyway.
            mDirtyFlags = 0x20L;
        }
        simpleHeader.invalidateAll();
        primaryCta.invalidateAll();
        smartText.invalidateAll();
        bottomCta.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (simpleHeader.hasPendingBindings()) {
            return true;
        }
        if (primaryCta.hasPendingBindings()) {
            return true;
        }
        if (smartText.hasPendingBindings()) {
            return true;
        }
        if (bottomCta.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 11, the model, is accepted, and any other id returns false. A value of
        // another type makes the cast throw.
        if (11 == variableId) {
            setModel((ComboMealModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable ComboMealModel Model) {
        this.mModel = Model;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        simpleHeader.setLifecycleOwner(lifecycleOwner);
        primaryCta.setLifecycleOwner(lifecycleOwner);
        smartText.setLifecycleOwner(lifecycleOwner);
        bottomCta.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 to 3 map to the four includes by their cast type. Any other id returns false.
        switch (localFieldId) {
            case 0:
                return onCheckableChanged((SimpleHeaderLayoutBinding) object, fieldId);
            case 1:
                return onWindowsChanged((TextOnlyBindingBase) object, fieldId);
            case 2:
                return onMenuChanged((PrimaryCtaBinding) object, fieldId);
            case 3:
                return onFrameChanged((BottomCtaComboOrderingLayoutBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Only field id 0, the whole-object change, sets this include's bit. Every other field id
     * returns false, and the three handlers below follow the same rule with their own bits.
     */
    private boolean onCheckableChanged(SimpleHeaderLayoutBinding ComboMealMealsCustomizationPresenter, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onWindowsChanged(TextOnlyBindingBase ComboMealBottomBarPresenter, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onMenuChanged(PrimaryCtaBinding ComboMealMealsCustomizationPresenter, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onFrameChanged(BottomCtaComboOrderingLayoutBinding ComboMealTutorialScreenPresenter, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and reset in one locked step, so a change made during binding sets
        // fresh bits for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ComboMealModel modelIsTutorialVisible = mModel;
        // 0x30 covers a new model (0x10) and a full invalidation (0x20). For example, 0x10 & 0x30
        // = 0x10, so the model is forwarded. Flags of 0x8 alone give 0, so only the include passes
        // below run.
        if ((dirtyFlags & 0x30L) != 0) {
            // The layout hands its model (variable id 11) on to each included layout; an include
            // that declares no such variable ignores it.
            bottomCta.setVariable(11, modelIsTutorialVisible);
            primaryCta.setVariable(11, modelIsTutorialVisible);
            simpleHeader.setVariable(11, modelIsTutorialVisible);
        }
        // These passes run on every execution, whatever bits were set. smartText receives no model
        // but is still executed here.
        ViewDataBinding.executeBindingsOn(simpleHeader);
        ViewDataBinding.executeBindingsOn(primaryCta);
        ViewDataBinding.executeBindingsOn(smartText);
        ViewDataBinding.executeBindingsOn(bottomCta);
    }
}
