/*
 * Binds the main activity layout to its views and click handler. A static table maps view ids to
 * slots in a bindings array. mapBindings fills that array from the inflated root, and the private
 * constructor passes the slots to the parent in its parameter order. Changes are tracked in a
 * dirty bit mask guarded by synchronized blocks: setClickHandler, invalidateAll and side menu
 * changes set bits, and executeBindings consumes the mask, wraps the handler in reusable click
 * listeners and attaches them to five views. The included side menu binding is invalidated, given
 * the lifecycle owner and executed along with this one.
 */
package app;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixverix.android.dunkindonuts.activities.DunkinActivity;

public class ActivityDunkinBindingImpl extends ActivityDunkinBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The count 34 must exceed the highest slot used, 33. Slot 7 holds the included side menu
        // binding, slots 8 to 33 come from the id table below, and slots 0 to 6 are the remaining
        // views the constructor reads.
        sIncludes = new ViewDataBinding.IncludedLayouts(34);
        // The include sits inside the view in slot 1, kept privately as mboundView1. Its layout
        // name, its slot 7 and its layout resource are given as parallel one-entry arrays.
        sIncludes.setIncludes(1, 
            new String[] {"side_menu_layout"},
            new int[] {7},
            new int[] {com.dunkinbrands.otgo.R.layout.side_menu_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each entry maps a resource id to the slot the constructor casts from. For example, the
        // checkoutPrice id maps to 21, and bindings[21] becomes the checkoutPrice parameter.
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.wholeContainer, 8);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.header, 9);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.swipe_refresh, 10);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.rootScroller, 11);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.container, 12);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.footerBar, 13);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.sectionHeader, 14);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.dunkinOpaque, 15);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.popupAboveCTA, 16);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.dunkinOpaqueBackground, 17);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.checkoutQuantityLayout, 18);
        // The id named checkoutBag lands in slot 19, which the constructor passes as the
        // checkoutBagIcon parameter, so the field name differs from the id.
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.checkoutBag, 19);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.checkoutQuantity, 20);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.checkoutPrice, 21);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.checkoutText, 22);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.bottomCTAText, 23);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.containerOverlay, 24);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.biometricContainer, 25);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.card_container, 26);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.popupContainer, 27);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.spinnerContainer, 28);
        // The onTapPopUp ids in slots 29 to 33 become the popUpContainer, popUpHello, popUpLogo,
        // popUpMainText and popUpFinePrint parameters.
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.onTapPopUp, 29);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.onTapPopUpHello, 30);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.onTapPopUpLogo, 31);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.onTapPopUpMainText, 32);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.onTapPopUpFinePrint, 33);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    // listeners
    private OnClickListenerImpl3 mCheckoutClickListener;
    /**
     * Each listener object is created the first time a non-null handler is bound, then reused on
     * later passes and re-pointed at the current handler through setValue.
     */
    private OnClickListenerImpl mBottomCtaClickListener;
    private OnClickListenerImpl1 mDoNothingClickListener;
    private OnClickListenerImpl2 mHideKeyboardClickListener;
    private OnClickListenerImpl4 mPopUpCloseListener;

    public ActivityDunkinBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns an array of 34 slots, filled using the
        // include table and the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private ActivityDunkinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of tracked local fields: the side menu binding, which onFieldChange
        // receives as local id 0.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[25]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.TextView) bindings[23]
            , (android.widget.FrameLayout) bindings[26]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.TextView) bindings[22]
            , (com.ixverix.android.dunkindonuts.views.DunkinFrameContainer) bindings[12]
            , (android.view.View) bindings[24]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.FrameLayout) bindings[13]
            , (SideMenuLayoutBinding) bindings[7]
            , (com.ixverix.android.dunkindonuts.views.ExpandableHeaderView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[30]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.FrameLayout) bindings[27]
            , (com.ixverix.android.dunkindonuts.views.TouchListeningScrollView) bindings[11]
            , (com.ixverix.android.dunkindonuts.views.UnscrollableScrollView) bindings[0]
            , (com.ixverix.android.dunkindonuts.views.SectionHeaderView) bindings[14]
            , (android.widget.FrameLayout) bindings[28]
            , (com.ixverix.android.dunkindonuts.views.DisabledSwipeRefreshLayout) bindings[10]
            , (com.ixverix.android.dunkindonuts.views.UnexpandableWidthRelativeLayout) bindings[8]
            );
        // Clears the tags on the views read from slots 0 to 6, the ones not found by id;
        // mboundView1 gets no public field and is kept only here.
        this.topFrame.setTag(null);
        this.checkoutLayout.setTag(null);
        // Registers sideMenu as a binding contained in this one.
        setContainedBinding(this.sideMenu);
        this.headerTitle.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.logoImage.setTag(null);
        this.spinnerFrame.setTag(null);
        this.unscrollableScroll.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first full pass, which attaches listeners from
        // whatever handler is set by then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the mask with bit 0x4 alone instead of OR-ing it in. Because 0x4 &
                // 0x6 is non-zero, the next pass rebuilds all five listeners from the current
                // handler. The side menu keeps its own flags, so it is invalidated separately.
                mDirtyFlags = 0x4L;
        }
        sideMenu.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending when this mask is non-zero or when the side menu itself still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (sideMenu.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 11 is handled; any other id changes nothing and returns false.
        boolean variableSet = true;
        // 11 is the binding id of the click handler variable
        if (11 == variableId) {
            // An argument that is not a click handler makes this cast throw ClassCastException.
            setClickHandler((DunkinActivity.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable DunkinActivity.ClickHandler ClickHandler) {
        this.clickHandler = ClickHandler;
        synchronized(this) {
            // Bit 0x2 lies inside the 0x6 test in executeBindings, so setting any handler, null
            // included, re-wires all five listeners on the next pass.
            mDirtyFlags |= 0x2L;
        }
        // Notifies property observers of id 11, then schedules the pass that applies the new
        // handler.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included binding the same lifecycle owner as this one.
        sideMenu.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the side menu; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeSideMenu((SideMenuLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSideMenu(SideMenuLayoutBinding SideMenu, int fieldId) {
        // Only field id 0 sets bit 0x1. That bit is outside the 0x6 test, so on its own it
        // rebuilds no listeners; the side menu is executed at the end of every pass regardless.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The mask is copied and cleared under the lock, so a change that arrives during this pass
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DunkinActivity.ClickHandler clickHandler = this.clickHandler;
        OnClickListenerImpl4 clickHandlerOnPopUpCloseClickAndroidViewViewAndroidViewView = null;
        OnClickListenerImpl clickHandlerOnBottomCTAClickAndroidViewViewAndroidViewView = null;
        OnClickListenerImpl1 clickHandlerDoNothingClickAndroidViewViewAndroidViewView = null;
        OnClickListenerImpl3 clickHandlerOnCheckoutClickAndroidViewViewAndroidViewView = null;
        OnClickListenerImpl2 clickHandlerOnHideKeyboardClickAndroidViewViewAndroidViewView = null;

        // Bits 0x2 and 0x4 trigger listener work; bit 0x1 alone skips it. With a null handler all
        // five locals stay null. For example, after setClickHandler(null) the mask is 0x2, 0x2 &
        // 0x6 = 2, and every view below receives a null listener, dropping its earlier one.
        if ((dirtyFlags & 0x6L) != 0) {
            if (clickHandler != null) {
                // read clickHandler::onPopUpCloseClick
                clickHandlerOnPopUpCloseClickAndroidViewViewAndroidViewView = (((mPopUpCloseListener == null) ? (mPopUpCloseListener = new OnClickListenerImpl4()) : mPopUpCloseListener).setValue(clickHandler));
                // read clickHandler::onBottomCTAClick
                clickHandlerOnBottomCTAClickAndroidViewViewAndroidViewView = (((mBottomCtaClickListener == null) ? (mBottomCtaClickListener = new OnClickListenerImpl()) : mBottomCtaClickListener).setValue(clickHandler));
                // read clickHandler::doNothingClick
                clickHandlerDoNothingClickAndroidViewViewAndroidViewView = (((mDoNothingClickListener == null) ? (mDoNothingClickListener = new OnClickListenerImpl1()) : mDoNothingClickListener).setValue(clickHandler));
                // read clickHandler::onCheckoutClick
                clickHandlerOnCheckoutClickAndroidViewViewAndroidViewView = (((mCheckoutClickListener == null) ? (mCheckoutClickListener = new OnClickListenerImpl3()) : mCheckoutClickListener).setValue(clickHandler));
                // read clickHandler::onHideKeyboardClick
                clickHandlerOnHideKeyboardClickAndroidViewViewAndroidViewView = (((mHideKeyboardClickListener == null) ? (mHideKeyboardClickListener = new OnClickListenerImpl2()) : mHideKeyboardClickListener).setValue(clickHandler));
            }
        }

        // Attaches the listeners: topFrame gets onBottomCTAClick, checkoutLayout onCheckoutClick,
        // headerTitle onHideKeyboardClick, logoImage onPopUpCloseClick and spinnerFrame
        // doNothingClick.
        if ((dirtyFlags & 0x6L) != 0) {
            this.topFrame.setOnClickListener(clickHandlerOnBottomCTAClickAndroidViewViewAndroidViewView);
            this.checkoutLayout.setOnClickListener(clickHandlerOnCheckoutClickAndroidViewViewAndroidViewView);
            this.headerTitle.setOnClickListener(clickHandlerOnHideKeyboardClickAndroidViewViewAndroidViewView);
            this.logoImage.setOnClickListener(clickHandlerOnPopUpCloseClickAndroidViewViewAndroidViewView);
            this.spinnerFrame.setOnClickListener(clickHandlerDoNothingClickAndroidViewViewAndroidViewView);
        }
        // The side menu's bindings run at the end of every pass, whichever bits were set.
        androidx.databinding.ViewDataBinding.executeBindingsOn(sideMenu);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private DunkinActivity.ClickHandler value;
        /**
         * Stores the handler and returns this listener, or null when given null, so the caller can
         * pass the result straight to setOnClickListener.
         */
        public OnClickListenerImpl setValue(DunkinActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the click to the handler stored by the most recent setValue call.
            this.value.onBottomCTAClick(view);
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, forwarding clicks to doNothingClick.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private DunkinActivity.ClickHandler value;
        public OnClickListenerImpl1 setValue(DunkinActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.doNothingClick(view);
        }
    }
    /**
     * Same pattern, forwarding clicks to onHideKeyboardClick.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private DunkinActivity.ClickHandler value;
        public OnClickListenerImpl2 setValue(DunkinActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onHideKeyboardClick(view);
        }
    }
    /**
     * Same pattern, forwarding clicks to onCheckoutClick.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private DunkinActivity.ClickHandler value;
        public OnClickListenerImpl3 setValue(DunkinActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onCheckoutClick(view);
        }
    }
    /**
     * Same pattern, forwarding clicks to onPopUpCloseClick.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private DunkinActivity.ClickHandler value;
        public OnClickListenerImpl4 setValue(DunkinActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onPopUpCloseClick(view);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sideMenu
        flag 1 (0x2L): clickHandler
        flag 2 (0x4L): null
    flag mapping end*/
}
