/*
 * Data binding that maps the inflated views into fields and watches three LiveData values of the
 * view model. It uses them to set an optional section's visibility, an info text and that text's
 * visibility. Setters and LiveData callbacks only set bits in dirtyFlags and ask for a rebind.
 * executeBindings later reads and clears those bits and updates only the views whose bits are set.
 * Two click callbacks route the CTA and member-exclusive clicks to the handler. Four included
 * layouts are kept in step by passing invalidation, the lifecycle owner and binding execution on
 * to them.
 */
package app;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.airbnb.lottie.LottieAnimationView;
import com.ixverix.android.dunkindonuts.fragments.MenuCustomizeFragment;
import o.DetailsBindingBase;
import o.IndexedClickListener;
import o.MemberExclusiveLockLayoutBinding;

public class MenuCustomizeBindingImpl extends MenuCustomizeBinding implements IndexedClickListener.Listener {
    /**
     * Table of included layouts, filled in the static block and read by mapBindings together with
     * the total of 34 binding slots.
     */
    private static final IncludedLayouts sIncludes = new IncludedLayouts(34);
    /**
     * Maps view ids to the fixed slots 11 to 33 of the bindings array that the private constructor
     * reads them from.
     */
    private static final SparseIntArray sViewsWithIds;
    private final View.OnClickListener memberExclusiveClickCallback;
    private final View.OnClickListener ctaClickCallback;
    /**
     * Bit set of pending work, guarded by synchronizing on this: 1 optional-section LiveData, 2
     * info text, 4 member-exclusive include, 8 header include, 16 details include, 32 recommended
     * include, 64 info-text visibility, 128 handler, 256 view model, 512 full invalidation.
     */
    private long dirtyFlags;

    static {
        // The includes inside view slot 1 get binding slots 7 and 8, the one in slot 4 gets 9, and
        // the one in slot 5 gets 10.
        sIncludes.setIncludes(1, new String[]{"simple_header_layout", "member_exclusive"}, new int[]{7, 8}, new int[]{com.dunkinbrands.otgo.R.layout.simple_header_layout, com.dunkinbrands.otgo.R.layout.member_exclusive});
        sIncludes.setIncludes(4, new String[]{"menu_details"}, new int[]{9}, new int[]{com.dunkinbrands.otgo.R.layout.menu_details});
        sIncludes.setIncludes(5, new String[]{"recommended_product_pdp_layout"}, new int[]{10}, new int[]{com.dunkinbrands.otgo.R.layout.recommended_product_pdp_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.fragmentContainerMunchkin, 11);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.horizontal_view, 12);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.itemContainer, 13);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.itemName, 14);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.calories, 15);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.redeem_points, 16);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.sugar_warning, 17);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.itemImage, 18);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.lav_loader, 19);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.quantityLayout, 20);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.itemQuantityParentLayout, 21);
        sViewsWithIds.put(com.pelvinex.R.id.title, 22);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.minus, 23);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.quantity, 24);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.plus, 25);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.listView, 26);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.detailsDownArrow, 27);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.nutritionContainer, 28);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.nutrition_info_pdf, 29);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.errorBanner, 30);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.bottomCTAParent, 31);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.bottomCTAText, 32);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.disclaimer_text, 33);
    }

    public MenuCustomizeBindingImpl(@Nullable DataBindingComponent component, @androidx.annotation.NonNull View view) {
        // Fills a 34-slot array with the root, the included bindings and the id-mapped views, then
        // passes it to the private constructor.
        this(component, view, ViewDataBinding.mapBindings(component, view, 34, sIncludes, sViewsWithIds));
    }

    private MenuCustomizeBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // The 7 passed on is the count of observed local fields, matching cases 0 to 6 of
        // onFieldChange. Each cast must match what sits in that slot, or construction throws
        // ClassCastException.
        super(component, root, 7, (FrameLayout) bindings[6], (LinearLayoutCompat) bindings[31], (TextView) bindings[32], (TextView) bindings[15], (LinearLayoutCompat) bindings[1], (LinearLayout) bindings[4], (ImageView) bindings[27], (AppCompatTextView) bindings[33], (LinearLayoutCompat) bindings[2], (TextView) bindings[30], (FrameLayout) bindings[11], (SimpleHeaderLayoutBinding) bindings[7], (View) bindings[12], (LinearLayout) bindings[13], (androidx.appcompat.widget.AppCompatImageView) bindings[18], (TextView) bindings[14], (RelativeLayout) bindings[21], (LottieAnimationView) bindings[19], (ListView) bindings[26], (MemberExclusiveLockLayoutBinding) bindings[8], (ConstraintLayout) bindings[0], (DetailsBindingBase) bindings[9], (ImageView) bindings[23], (LinearLayout) bindings[28], (TextView) bindings[29], (ImageView) bindings[25], (AppCompatTextView) bindings[3], (TextView) bindings[24], (LinearLayout) bindings[20], (RecommendedProductPdpLayoutBinding) bindings[10], (LinearLayout) bindings[5], (TextView) bindings[16], (AppCompatTextView) bindings[17], (TextView) bindings[22]);
        // -1 sets every bit; invalidateAll at the end then replaces it with 512.
        this.dirtyFlags = -1;
        this.ctaButton.setTag(null);
        this.headerContainer.setTag(null);
        this.detailsContainer.setTag(null);
        this.optionalSection.setTag(null);
        // Each include is registered as contained before invalidateAll passes invalidation on to
        // it.
        setContainedBinding(this.header);
        setContainedBinding(this.memberExclusive);
        this.rootLayout.setTag(null);
        setContainedBinding(this.menuDetails);
        this.infoTextView.setTag(null);
        setContainedBinding(this.recommendedProduct);
        this.recommendedContainer.setTag(null);
        setRootTag(root);
        // The callbacks are made once, with source ids 2 for the CTA and 1 for member exclusive,
        // which onIndexedClick uses to pick the handler method; executeBindings attaches them
        // under bit 512.
        this.ctaClickCallback = new IndexedClickListener(this, 2);
        this.memberExclusiveClickCallback = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR: pending bits are replaced by 512, which every mask
            // in executeBindings includes, so the next pass redoes all views.
            this.dirtyFlags = 512;
        }
        // The included bindings are invalidated too, so they also redo all their views on the next
        // pass.
        this.header.invalidateAll();
        this.memberExclusive.invalidateAll();
        this.menuDetails.invalidateAll();
        this.recommendedProduct.invalidateAll();
        requestRebind();
    }

    /**
     * True while this binding has any bit set or any of the four includes has work pending.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.header.hasPendingBindings()) {
            return true;
        }
        if (this.memberExclusive.hasPendingBindings()) {
            return true;
        }
        if (this.menuDetails.hasPendingBindings()) {
            return true;
        }
        if (this.recommendedProduct.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 11 goes to setHandler and 24 to setViewModel; any other id returns false and changes
        // nothing. An object of the wrong type for a known id throws ClassCastException.
        if (11 == variableId) {
            setHandler((MenuCustomizeFragment.CtaBarHandler) variable);
        } else if (24 != variableId) {
            return false;
        } else {
            setViewModel((MenuCustomizeViewModel) variable);
        }
        return true;
    }

    @Override
    public void setHandler(@Nullable MenuCustomizeFragment.CtaBarHandler handler) {
        this.handler = handler;
        synchronized (this) {
            // Bit 128 is tested only by mask 640, so a new handler only rebuilds the header
            // listener.
            this.dirtyFlags |= 128;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable MenuCustomizeViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 256 is in masks 769, 770 and 832, so a new view model makes the next pass
            // re-register and re-read all three of its LiveData values.
            this.dirtyFlags |= 256;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passed on to all four includes so their LiveData observation follows the same owner as
        // this binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.header.setLifecycleOwner(lifecycleOwner);
        this.memberExclusive.setLifecycleOwner(lifecycleOwner);
        this.menuDetails.setLifecycleOwner(lifecycleOwner);
        this.recommendedProduct.setLifecycleOwner(lifecycleOwner);
    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0, 1 and 6 are the view-model LiveData registered in executeBindings, 2 to 5
        // are the included bindings, and any other id is ignored.
        switch (localFieldId) {
            case 0:
                return onChangeOptionalSectionVisible((MutableLiveData<Boolean>) object, fieldId);
            case 1:
                return onChangeInfoText((MutableLiveData<String>) object, fieldId);
            case 2:
                return onChangeMemberExclusive((MemberExclusiveLockLayoutBinding) object, fieldId);
            case 3:
                return onChangeHeader((SimpleHeaderLayoutBinding) object, fieldId);
            case 4:
                return onChangeMenuDetails((DetailsBindingBase) object, fieldId);
            case 5:
                return onChangeRecommendedProduct((RecommendedProductPdpLayoutBinding) object, fieldId);
            case 6:
                return onChangeInfoTextVisible((MutableLiveData<Boolean>) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeOptionalSectionVisible(MutableLiveData<Boolean> optionalSectionVisible, int fieldId) {
        // Only notifications with field id 0 mark the binding dirty; any other property id returns
        // false and leaves the flags alone.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 1 falls in masks 835 and 769, so a change here recomputes only the optional
            // section's visibility.
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeInfoText(MutableLiveData<String> infoText, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 2 falls only in masks 835 and 770, so a new info text reruns only the text
            // update.
            this.dirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeMemberExclusive(MemberExclusiveLockLayoutBinding observable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bits 4, 8, 16 and 32 are tested by no mask in executeBindings; they keep
            // hasPendingBindings true until the next pass clears them.
            this.dirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeHeader(SimpleHeaderLayoutBinding observable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    private boolean onChangeMenuDetails(DetailsBindingBase observable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        return true;
    }

    private boolean onChangeRecommendedProduct(RecommendedProductPdpLayoutBinding observable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        return true;
    }

    private boolean onChangeInfoTextVisible(MutableLiveData<Boolean> infoTextVisible, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 64 falls only in masks 835 and 832, so only the info text's visibility is
            // recomputed.
            this.dirtyFlags |= 64;
        }
        return true;
    }

    public void executeBindings() {
        long dirtyFlags;
        // The flags are read and cleared under the lock, so a change that arrives during this pass
        // sets fresh bits and leads to another pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Handler and view model are read once, so the whole pass works with one pair even if a
        // setter runs meanwhile.
        MenuCustomizeFragment.CtaBarHandler handler = this.handler;
        MenuCustomizeViewModel viewModel = this.viewModel;
        String infoText;
        int infoTextVisibility;
        int sectionVisibility;
        // 835 is 512 | 256 | 64 | 2 | 1, the union of the three masks below; when none of those
        // bits is set, all LiveData reads are skipped.
        if ((dirtyFlags & 835) != 0) {
            // Starts as 8 (View.GONE), so the info text stays hidden unless its LiveData holds
            // true.
            infoTextVisibility = 8;
            if ((dirtyFlags & 769) != 0) {
                // With no view model the LiveData is null. Registering it as local field 0 makes a
                // later value change reach onChangeOptionalSectionVisible.
                LiveData optionalSectionVisible = viewModel != null ? viewModel.getOptionalSectionVisible() : null;
                updateLiveDataRegistration(0, optionalSectionVisible);
                // safeUnbox turns a null LiveData or a null value into false, so the section is
                // shown (0) only for an explicit true and hidden (8) otherwise.
                boolean showSection = ViewDataBinding.safeUnbox(optionalSectionVisible != null ? (Boolean) optionalSectionVisible.getValue() : null);
                if ((dirtyFlags & 769) != 0) {
                    dirtyFlags |= showSection ? 8192 : 4096;
                }
                sectionVisibility = showSection ? 0 : 8;
            } else {
                // This value is never written to the view, because setVisibility for the section
                // runs only under mask 769, whose bits are clear here.
                sectionVisibility = 0;
            }
            if ((dirtyFlags & 770) != 0) {
                LiveData infoTextData = viewModel != null ? viewModel.getInfoText() : null;
                updateLiveDataRegistration(1, infoTextData);
                // A null view model, LiveData or value all give null text.
                infoText = infoTextData != null ? (String) infoTextData.getValue() : null;
            } else {
                infoText = null;
            }
            // 832 is 512 | 256 | 64: this reruns on full invalidation, a new view model or a
            // change in the visibility LiveData. Example: true gives 0 (visible), while false or
            // null leaves 8.
            if ((dirtyFlags & 832) != 0) {
                LiveData infoTextVisible = viewModel != null ? viewModel.getInfoTextVisible() : null;
                updateLiveDataRegistration(6, infoTextVisible);
                boolean showInfoText = ViewDataBinding.safeUnbox(infoTextVisible != null ? (Boolean) infoTextVisible.getValue() : null);
                if ((dirtyFlags & 832) != 0) {
                    dirtyFlags |= showInfoText ? 2048 : 1024;
                }
                if (showInfoText) {
                    infoTextVisibility = 0;
                }
            } else {
                infoTextVisibility = 0;
            }
        } else {
            infoTextVisibility = 0;
            sectionVisibility = 0;
            infoText = null;
        }
        // Listeners are attached only under 512, which the constructor's invalidateAll sets once;
        // the same callback objects are reused each time.
        if ((dirtyFlags & 512) != 0) {
            this.ctaButton.setOnClickListener(this.ctaClickCallback);
            this.memberExclusive.getRoot().setOnClickListener(this.memberExclusiveClickCallback);
        }
        if ((dirtyFlags & 769) != 0) {
            this.optionalSection.setVisibility(sectionVisibility);
        }
        // 640 is 512 | 128, so the header listener is rebuilt on full invalidation or after
        // setHandler; a null handler gives the header a null listener.
        if ((dirtyFlags & 640) != 0) {
            // The header's icon leaves the screen, as a back press does.
            this.header.setListener(handler == null ? null : () -> {
                // The back press is sent only when the root view's context is a ComponentActivity;
                // with any other context the click does nothing.
                if (getRoot().getContext() instanceof androidx.activity.ComponentActivity) {
                    ((androidx.activity.ComponentActivity) getRoot().getContext()).getOnBackPressedDispatcher().onBackPressed();
                }
            });
        }
        if ((dirtyFlags & 770) != 0) {
            // Runs only under mask 770, so the text is rewritten when a new view model arrives or
            // its info-text LiveData changes.
            TextViewBindingAdapter.setText(this.infoTextView, infoText);
        }
        if ((dirtyFlags & 832) != 0) {
            this.infoTextView.setVisibility(infoTextVisibility);
        }
        // The includes are executed on every pass whatever the flags, so their own pending changes
        // are applied together with this binding's.
        ViewDataBinding.executeBindingsOn(this.header);
        ViewDataBinding.executeBindingsOn(this.memberExclusive);
        ViewDataBinding.executeBindingsOn(this.menuDetails);
        ViewDataBinding.executeBindingsOn(this.recommendedProduct);
    }

    @Override
    public final void onIndexedClick(int sourceId, View view) {
        MenuCustomizeFragment.CtaBarHandler handler;
        if (sourceId != 1) {
            if (sourceId == 2 && (handler = this.handler) != null) {
                handler.onCTAClick();
            }
        } else if (this.handler != null) {
            this.handler.clickOnMemberExclusive();
        }
    }
}
