/*
 * Binds a delivery screen layout whose header is an included simple header layout and feeds that
 * header a HeaderModel. Setting the header model raises bit 0x4 and requests a rebind.
 * executeBindings hands the model to the header when bit 0x4 or 0x8 is set, then always runs the
 * header's own bindings. Full invalidation, pending checks and the lifecycle owner are each
 * forwarded to the header, so both bindings stay in step.
 */
package o;

import app.HeaderModel;
import app.SimpleHeaderLayoutBinding;
import shared.DeliveryPartnerViewModel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import app.DeliveryFragmentBinding;

public class DeliveryPartnerBinding extends DeliveryFragmentBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1;
    // views
    private final LinearLayout rootLayout;
    static {
        // Fifteen slots in all: the include list places the header layout at slot 1 inside the
        // root at slot 0, and slots 2 to 14 are found by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0
                , new String[] {"simple_header_layout"}
                , new int[] {1}
                , new int[] {com.dunkinbrands.otgo.R.layout.simple_header_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.scrollContainer, 2);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.dunkinDeleversImageView, 3);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.foodImage, 4);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.letUsComeToYouTextView, 5);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.enterYourLocationTextView, 6);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.searchFragmentContainer, 7);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.dividerView, 8);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.deliveryPartnerContainer, 9);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.deliveryPartnerGrubhubContainer, 10);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.deliveryPartnerUberEatsContainer, 11);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.deliveryPartnerDoordashContainer, 12);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.priceDifferenceCautionTextView, 13);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.faqContainer, 14);
    }
    public DeliveryPartnerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private DeliveryPartnerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass constructor's parameter order, not slot order, so slot 9
        // comes first. The 1 is the local field count, with the header watched as local field 0.
        super(bindingComponent, root, 1
                , (LinearLayout) bindings[9]
                , (FrameLayout) bindings[12]
                , (FrameLayout) bindings[10]
                , (FrameLayout) bindings[11]
                , (View) bindings[8]
                , (AppCompatImageView) bindings[3]
                , (TextView) bindings[6]
                , (FrameLayout) bindings[14]
                , (AppCompatImageView) bindings[4]
                , (SimpleHeaderLayoutBinding) bindings[1]
                , (TextView) bindings[5]
                , (TextView) bindings[13]
                , (ScrollView) bindings[2]
                , (FrameLayout) bindings[7]
                );
        // Links the header to this binding as its container, so it is driven by this binding's
        // rebinds.
        setContainedBinding(this.header);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is the full-invalidation bit; it falls inside the 0xc mask that
                // executeBindings tests.
                mDirtyFlags = 0x8L;
        }
        this.header.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The included header can hold pending work even when this binding has none, so it is
        // checked as well.
        if (this.header.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 24 sets the view model and id 12 the header model; any other id returns false.
        if (24 == variableId) {
            setViewModel((DeliveryPartnerViewModel) variable);
        }
        else if (12 == variableId) {
            setHeaderModel((HeaderModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    @Override
    public void setViewModel(@Nullable DeliveryPartnerViewModel viewModel) {
        // Only stores the model: no dirty bit, property notification or rebind request follows.
        this.viewModel = viewModel;
    }
    @Override
    public void setHeaderModel(@Nullable HeaderModel viewModel) {
        this.headerModel = viewModel;
        synchronized(this) {
            // Bit 0x4 marks the header model as changed; together with 0x8 it makes up the 0xc
            // mask.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included header gets the same owner, so its bindings follow the same lifecycle.
        this.header.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onCloseButtonChange((SimpleHeaderLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onCloseButtonChange(SimpleHeaderLayoutBinding CloseButton, int fieldId) {
        // Field id 0 counts as a general change of the header binding. The bit it sets, 0x1, lies
        // outside the 0xc mask, so on its own it does not resend the model.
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The local named viewModel holds the header model, not the view model field.
        HeaderModel viewModel = this.headerModel;
        // Example: after construction the flags are 0x8, and 0x8 & 0xc = 0x8, so the model is set.
        // Flags of only 0x1 give 0 and skip this step.
        if ((dirtyFlags & 0xcL) != 0) {
            this.header.setModel(viewModel);
        }
        // Runs every time, so pending header changes apply even when the model was not resent.
        executeBindingsOn(this.header);
    }
}
