package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.CheckBoxBindingBase;
import com.dunkinbrands.otgo.R;

/**
 * The only observed field is the included reward_offer_tracker binding, local id 0. Bit 0x1 marks
 * the include dirty and 0x2 marks a full rebind.
 */
public
class OfferSelectorItemBindingImpl extends OfferSelectorItemBinding {

    private static final ViewDataBinding.IncludedLayouts writeTypedObject;
    private static final SparseIntArray readTypedObject;

    static {
        // 19 slots. The include sits inside the view at slot 0 and is stored at slot 1, where the
        // constructor casts it to insertCheckBox.
        writeTypedObject = new ViewDataBinding.IncludedLayouts(19);
        writeTypedObject.setIncludes(0, new String[]{"reward_offer_tracker"}, new int[]{1}, new int[]{R.layout.reward_offer_tracker});
        readTypedObject = new SparseIntArray();
        readTypedObject.put(R.id.offer_item, 2);
        readTypedObject.put(R.id.topSideColor, 3);
        readTypedObject.put(R.id.leftSideColor, 4);
        readTypedObject.put(R.id.offer_item_lay, 5);
        readTypedObject.put(R.id.tvIcon, 6);
        readTypedObject.put(R.id.ivArrowLayout, 7);
        readTypedObject.put(R.id.ivArrow, 8);
        readTypedObject.put(R.id.ivInformation, 9);
        readTypedObject.put(R.id.details, 10);
        readTypedObject.put(R.id.activateOffer, 11);
        readTypedObject.put(R.id.boostedExclusiveStatus, 12);
        readTypedObject.put(R.id.boostedExclusiveStatusMarginTop, 13);
        readTypedObject.put(R.id.tvDesc, 14);
        readTypedObject.put(R.id.endingSoon, 15);
        readTypedObject.put(R.id.tvFooter, 16);
        readTypedObject.put(R.id.rightSideColor, 17);
        readTypedObject.put(R.id.bottomSideColor, 18);
    }

    private final FrameLayout setInternalConnectionCallback;
    private long dirtyFlags;

    public OfferSelectorItemBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @androidx.annotation.NonNull View root) {

        // 19 matches slots 0 to 18.
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 19, writeTypedObject, readTypedObject));
    }

    private OfferSelectorItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (AppCompatTextView) bindings[11]
                , (LinearLayoutCompat) bindings[12]
                , (View) bindings[13]
                , (View) bindings[18]
                , (LinearLayoutCompat) bindings[10]
                , (FrameLayout) bindings[15]

                , (AppCompatImageView) bindings[8]
                , (LinearLayoutCompat) bindings[7]
                , (AppCompatImageView) bindings[9]
                , (View) bindings[4]
                , (LinearLayoutCompat) bindings[2]
                , (RelativeLayout) bindings[5]

                , (CheckBoxBindingBase) bindings[1]
                , (View) bindings[17]
                , (View) bindings[3]
                , (AppCompatTextView) bindings[14]
                , (AppCompatTextView) bindings[16]
                , (AppCompatImageView) bindings[6]);
        this.dirtyFlags = -1L;
        this.setInternalConnectionCallback = (FrameLayout) bindings[0];
        this.setInternalConnectionCallback.setTag(null);
        // Makes the include a child of this binding, so its changes reach onFieldChange under id
        // 0.
        setContainedBinding(this.INotificationSideChannelStubProxy);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x2;
        }
        // The include is invalidated too, so both layouts rebind together.
        this.INotificationSideChannelStubProxy.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here.
        if (this.INotificationSideChannelStubProxy.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so LiveData inside the include is observed with the same lifecycle.
        this.INotificationSideChannelStubProxy.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;

        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return INotificationSideChannel((CheckBoxBindingBase) object, fieldId);
        }
        return false;
    }

    private boolean INotificationSideChannel(CheckBoxBindingBase rewardOfferTrackerBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing is bound directly here. The include's pending bindings run immediately instead
        // of waiting for its own scheduled pass.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.INotificationSideChannelStubProxy);
    }

}
