/*
 * Binds five animation views' visibility to five Boolean LiveData values on an AnimationViewModel.
 * A long bit field records what changed. Bits 0x1 to 0x10 stand for the LiveData slots 0 to 4,
 * 0x20 for a new view model, and 0x40 for a full invalidation. setViewModel, onFieldChange and
 * invalidateAll set bits under a lock and ask for a rebind. executeBindings then takes and clears
 * the bits, re-reads only the affected LiveData, re-registers observers and sets each view to
 * VISIBLE or GONE.
 */
package app;

import android.view.View;

import androidx.annotation.Nullable;
import o.InAppMessageBinding;

/**
 * Supplies the views and the viewModel field through the InAppMessageBinding parent.
 */
public class ViewModelLayoutBinding extends InAppMessageBinding  {

    /**
     * Both are null, so mapBindings finds views by their binding tags alone.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * The layout's root, taken from bindings[0] because the parent receives only indices 1 to 5.
     */
    private final android.widget.FrameLayout rootLayout;
    /**
     * Each bit marks one pending update. The constructor replaces this start value at once through
     * invalidateAll.
     */
    private long dirtyFlags = -1;

    /**
     * mapBindings collects six views, with indices 0 to 5, from the inflated root into the array
     * used by the private constructor.
     */
    public ViewModelLayoutBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * The 5 passed to the parent is the number of observed LiveData slots, matching the indices
     * used in onFieldChange and updateLiveDataRegistration.
     */
    private ViewModelLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (com.airbnb.lottie.LottieAnimationView) bindings[5]
            , (com.airbnb.lottie.LottieAnimationView) bindings[4]
            , (com.airbnb.lottie.LottieAnimationView) bindings[3]
            , (com.ixverix.android.dunkindonuts.views.DynamicImageView) bindings[1]
            , (android.widget.VideoView) bindings[2]
            );
        // Clearing each tag drops the marker mapBindings used to locate the view.
        this.topAnimation.setTag(null);
        this.middleAnimation.setTag(null);
        this.bottomAnimation.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.headerAnimation.setTag(null);
        this.footerAnimation.setTag(null);
        // Attaches this binding to the root view.
        setRootTag(root);
        // Sets 0x40 so the first executeBindings evaluates all five visibilities.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x40 is contained in every mask tested in
                // executeBindings, so any other bits pending at this point are covered by it.
                dirtyFlags = 0x40L;
        }
        // The rebind request is made outside the lock, after the flag is already visible to
        // executeBindings.
        requestRebind();
    }

    /**
     * Stays true from construction until the first executeBindings clears the flags, and again
     * after any later change.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Variable id 24 is the only one this binding accepts. Any other id returns false and is
     * ignored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (24 == variableId) {
            setViewModel((AnimationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AnimationViewModel ViewModel) {
        // The field is written before the flag is set, so a rebind that sees 0x20 reads the new
        // model.
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x20 is contained in all five masks, so a new view model re-reads every LiveData and
            // redoes every observer registration.
            dirtyFlags |= 0x20L;
        }
        // Uses the same id 24 as setVariable.
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot index that executeBindings passed to updateLiveDataRegistration: 0
     * headerVisible, 1 visibleFlag, 2 middleVisible, 3 footerVisible, 4 bottomVisible. Unknown
     * slots return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVisibleFlag((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeMiddleVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeFooterVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeBottomVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelHeaderVisible, int fieldId) {
        // Only fieldId 0 marks the slot dirty, and the true result reports that a rebind is
        // needed. The other handlers below follow the same pattern with their own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, bit 0x2.
     */
    private boolean onChangeVisibleFlag(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelVisibleFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, bit 0x4.
     */
    private boolean onChangeMiddleVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelMiddleVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, bit 0x8.
     */
    private boolean onChangeFooterVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelFooterVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, bit 0x10.
     */
    private boolean onChangeBottomVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelBottomVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes and clears the flags under the lock, then works on the local copy. A change arriving
     * during this pass sets new bits and requests another pass instead of being lost. Each slot is
     * re-read when its own bit, 0x20 or 0x40 is set. For example, if only middleVisible changed,
     * the flags are 0x4, only the 0x64 block runs, and only topAnimation's visibility is set.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int ViewModelHeaderVisibleViewVISIBLEViewGONE = 0;
        java.lang.Boolean ViewModelHeaderVisibleGetValue = null;
        java.lang.Boolean ViewModelVisibleFlagGetValue = null;
        // Read once into a local so every block in this pass uses the same model even if
        // setViewModel runs meanwhile.
        AnimationViewModel viewModel = this.viewModel;
        java.lang.Boolean ViewModelMiddleVisibleGetValue = null;
        int ViewModelVisibleFlagViewVISIBLEViewGONE = 0;
        int ViewModelMiddleVisibleViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelFooterVisible = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelVisibleFlag = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelHeaderVisible = null;
        int ViewModelFooterVisibleViewVISIBLEViewGONE = 0;
        java.lang.Boolean ViewModelFooterVisibleGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelMiddleVisible = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelBottomVisible = null;
        int ViewModelBottomVisibleViewVISIBLEViewGONE = 0;
        java.lang.Boolean ViewModelBottomVisibleGetValue = null;

        // 0x7f is the union of all seven change bits. Bits above it are only added to the local
        // copy during this pass.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is 0x40, 0x20 and 0x1, so headerVisible is re-read on invalidation, on a new
            // model, or on its own change.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.headerVisible
                        ViewModelHeaderVisible = viewModel.getHeaderVisible();
                    }
                    // Registers slot 0 on the LiveData just read, which may be null when there is
                    // no model. This is what routes its later changes back to onFieldChange.
                    updateLiveDataRegistration(0, ViewModelHeaderVisible);


                    if (ViewModelHeaderVisible != null) {
                        // read ViewModel.headerVisible.getValue()
                        ViewModelHeaderVisibleGetValue = ViewModelHeaderVisible.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.headerVisible.getValue())
                    boolean ViewModelHeaderVisibleViewVISIBLEViewGONECalculation = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelHeaderVisibleGetValue);
                // The branch bit records which visibility was chosen. A null model or a null value
                // unboxes to false, which gives GONE.
                if((dirtyFlags & 0x61L) != 0) {
                    if(ViewModelHeaderVisibleViewVISIBLEViewGONECalculation) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.headerVisible.getValue()) ? View.VISIBLE : View.GONE
                    ViewModelHeaderVisibleViewVISIBLEViewGONE = ((ViewModelHeaderVisibleViewVISIBLEViewGONECalculation) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Same steps for visibleFlag, slot 1, with mask 0x62.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.visibleFlag
                        ViewModelVisibleFlag = viewModel.getVisibleFlag();
                    }
                    updateLiveDataRegistration(1, ViewModelVisibleFlag);


                    if (ViewModelVisibleFlag != null) {
                        // read ViewModel.visibleFlag.getValue()
                        ViewModelVisibleFlagGetValue = ViewModelVisibleFlag.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.visibleFlag.getValue())
                    boolean ViewModelVisibleFlagViewVISIBLEViewGONECalculation = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelVisibleFlagGetValue);
                if((dirtyFlags & 0x62L) != 0) {
                    if(ViewModelVisibleFlagViewVISIBLEViewGONECalculation) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.visibleFlag.getValue()) ? View.VISIBLE : View.GONE
                    ViewModelVisibleFlagViewVISIBLEViewGONE = ((ViewModelVisibleFlagViewVISIBLEViewGONECalculation) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Same steps for middleVisible, slot 2, with mask 0x64.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.middleVisible
                        ViewModelMiddleVisible = viewModel.getMiddleVisible();
                    }
                    updateLiveDataRegistration(2, ViewModelMiddleVisible);


                    if (ViewModelMiddleVisible != null) {
                        // read ViewModel.middleVisible.getValue()
                        ViewModelMiddleVisibleGetValue = ViewModelMiddleVisible.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.middleVisible.getValue())
                    boolean ViewModelMiddleVisibleViewVISIBLEViewGONECalculation = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelMiddleVisibleGetValue);
                if((dirtyFlags & 0x64L) != 0) {
                    if(ViewModelMiddleVisibleViewVISIBLEViewGONECalculation) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.middleVisible.getValue()) ? View.VISIBLE : View.GONE
                    ViewModelMiddleVisibleViewVISIBLEViewGONE = ((ViewModelMiddleVisibleViewVISIBLEViewGONECalculation) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Same steps for footerVisible, slot 3, with mask 0x68.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.footerVisible
                        ViewModelFooterVisible = viewModel.getFooterVisible();
                    }
                    updateLiveDataRegistration(3, ViewModelFooterVisible);


                    if (ViewModelFooterVisible != null) {
                        // read ViewModel.footerVisible.getValue()
                        ViewModelFooterVisibleGetValue = ViewModelFooterVisible.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.footerVisible.getValue())
                    boolean ViewModelFooterVisibleViewVISIBLEViewGONECalculation = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelFooterVisibleGetValue);
                if((dirtyFlags & 0x68L) != 0) {
                    if(ViewModelFooterVisibleViewVISIBLEViewGONECalculation) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.footerVisible.getValue()) ? View.VISIBLE : View.GONE
                    ViewModelFooterVisibleViewVISIBLEViewGONE = ((ViewModelFooterVisibleViewVISIBLEViewGONECalculation) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Same steps for bottomVisible, slot 4, with mask 0x70.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.bottomVisible
                        ViewModelBottomVisible = viewModel.getBottomVisible();
                    }
                    updateLiveDataRegistration(4, ViewModelBottomVisible);


                    if (ViewModelBottomVisible != null) {
                        // read ViewModel.bottomVisible.getValue()
                        ViewModelBottomVisibleGetValue = ViewModelBottomVisible.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.bottomVisible.getValue())
                    boolean ViewModelBottomVisibleViewVISIBLEViewGONECalculation = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelBottomVisibleGetValue);
                if((dirtyFlags & 0x70L) != 0) {
                    if(ViewModelBottomVisibleViewVISIBLEViewGONECalculation) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.bottomVisible.getValue()) ? View.VISIBLE : View.GONE
                    ViewModelBottomVisibleViewVISIBLEViewGONE = ((ViewModelBottomVisibleViewVISIBLEViewGONECalculation) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        // Each view is touched only when its source's mask matches, so unchanged views keep their
        // visibility. topAnimation follows middleVisible.
        if ((dirtyFlags & 0x64L) != 0) {

            this.topAnimation.setVisibility(ViewModelMiddleVisibleViewVISIBLEViewGONE);
        }
        // middleAnimation follows footerVisible.
        if ((dirtyFlags & 0x68L) != 0) {

            this.middleAnimation.setVisibility(ViewModelFooterVisibleViewVISIBLEViewGONE);
        }
        // bottomAnimation follows visibleFlag.
        if ((dirtyFlags & 0x62L) != 0) {

            this.bottomAnimation.setVisibility(ViewModelVisibleFlagViewVISIBLEViewGONE);
        }
        // headerAnimation follows headerVisible.
        if ((dirtyFlags & 0x61L) != 0) {

            this.headerAnimation.setVisibility(ViewModelHeaderVisibleViewVISIBLEViewGONE);
        }
        // footerAnimation follows bottomVisible.
        if ((dirtyFlags & 0x70L) != 0) {

            this.footerAnimation.setVisibility(ViewModelBottomVisibleViewVISIBLEViewGONE);
        }
    }
}
