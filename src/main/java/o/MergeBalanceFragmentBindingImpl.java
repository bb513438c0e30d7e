package o;

import com.ixverix.android.sdk.payment.giftcard.CardDesignModel;
import common.ManagePaymentsViewModel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.ixverix.android.dunkindonuts.fragments.MergeBalanceBottomSheet;
import app.MergeBalanceFragmentBinding;

public class MergeBalanceFragmentBindingImpl extends MergeBalanceFragmentBinding implements PositionCheckedChangeListener.PositionCheckCallback, IndexedClickListener.ClickCallback {
    private long mDirtyFlags;
    private final CompoundButton.OnCheckedChangeListener mCheckedListener;
    private final View.OnClickListener mClickListener4;
    private final View.OnClickListener mClickListener5;
    private final View.OnClickListener mClickListener1;
    private final View.OnClickListener mClickListener6;
    private final View.OnClickListener mClickListener2;
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.rl_header, 13);
        sViewsWithIds.put(com.pelvinex.R.id.title, 14);
        sViewsWithIds.put(com.pelvinex.R.id.content, 15);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.txt_mergeValue, 16);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.fromTo, 17);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.dummy_check_box, 18);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.cl_ddCards, 19);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.constraint_from, 20);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.cardImage1Layout, 21);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.constraint_to, 22);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.cardImage2Layout, 23);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.infoContent, 24);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.content1, 25);
    }

    public MergeBalanceFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }

    private MergeBalanceFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
                , (Button) bindings[11], (ImageView) bindings[5]
                , (LinearLayoutCompat) bindings[21], (ImageView) bindings[8]
                , (LinearLayoutCompat) bindings[23], (TextView) bindings[6]
                , (TextView) bindings[9], (CheckBox) bindings[7], (LinearLayout) bindings[19]
                , (ImageButton) bindings[2], (Button) bindings[10], (ConstraintLayout) bindings[20]
                , (ConstraintLayout) bindings[22], (ConstraintLayout) bindings[15]
                , (TextView) bindings[25], (CheckBox) bindings[18], (TextView) bindings[3]
                , (RelativeLayout) bindings[17], (ImageButton) bindings[12]
                , (ConstraintLayout) bindings[24], (ImageView) bindings[1], (ConstraintLayout) bindings[0]
                , (RelativeLayout) bindings[13], (TextView) bindings[14], (TextView) bindings[4]
                , (TextView) bindings[16]);
        this.mDirtyFlags = -1;
        this.cancelButton.setTag(null);
        this.iconImage.setTag(null);
        this.toCardImage.setTag(null);
        this.fromBalanceText.setTag(null);
        this.toBalanceText.setTag(null);
        this.swapCheckBox.setTag(null);
        this.closeButton.setTag(null);
        this.confirmButton.setTag(null);
        this.mergeFromText.setTag(null);
        this.infoCloseButton.setTag(null);
        this.infoButton.setTag(null);
        this.rootLayout.setTag(null);
        this.mergeToText.setTag(null);
        setRootTag(root);
        // listeners
        this.mCheckedListener = new PositionCheckedChangeListener(this, 3);
        this.mClickListener4 = new IndexedClickListener(this, 4);
        this.mClickListener5 = new IndexedClickListener(this, 5);
        this.mClickListener1 = new IndexedClickListener(this, 1);
        this.mClickListener6 = new IndexedClickListener(this, 6);
        this.mClickListener2 = new IndexedClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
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
        boolean variableSet = true;
        if (11 == variableId) {
            setListener((MergeBalanceBottomSheet.ClickHandlers) variable);
        }
        else if (24 == variableId) {
            setViewModel((ManagePaymentsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setListener(@Nullable MergeBalanceBottomSheet.ClickHandlers Listener) {
        this.listener = Listener;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable ManagePaymentsViewModel coord) {
        this.viewModel = coord;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onBoundsChanged((MutableLiveData<MergeCardData>) object, fieldId);
            case 1 :
                return onPaddingChanged((MutableLiveData<MergeCardData>) object, fieldId);
        }
        return false;
    }
    private boolean onBoundsChanged(MutableLiveData<MergeCardData> flowUpdateBounds, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onPaddingChanged(MutableLiveData<MergeCardData> flowUpdateBounds, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ManagePaymentsViewModel viewModel = this.viewModel;
        java.lang.String fromImageUrl = null;
        java.lang.String fromImageDescription = null;
        java.lang.String fromBalance = null;
        java.lang.String fromLabel = null;
        java.lang.String fromLabelDescription = null;
        java.lang.String toImageUrl = null;
        java.lang.String toImageDescription = null;
        java.lang.String toBalance = null;
        java.lang.String toLabel = null;
        java.lang.String toLabelDescription = null;
        if ((dirtyFlags & (0x1bL)) != 0) {
            if ((dirtyFlags & (0x19L)) != 0) {
                LiveData mergeDdCardData = null;
                MergeCardData _value = null;
                CardDesignModel mergeCardDataObject = null;
                double doubleValue = 0.0;
                if (viewModel != null) {
                    mergeDdCardData = viewModel.getFromCardData();
                }
                updateLiveDataRegistration(0, mergeDdCardData);
                if (mergeDdCardData != null) {
                    _value = (MergeCardData) mergeDdCardData.getValue();
                }
                if (_value != null) {
                    mergeCardDataObject = _value.getCard();
                    doubleValue = _value.getBalance();
                }
                java.lang.String amountText = MergeCardLabels.formatCardLabel(_value);
                if (mergeCardDataObject != null) {
                    fromImageDescription = mergeCardDataObject.getImageDescription();
                    fromImageUrl = mergeCardDataObject.getImageUrl(getRoot().getContext());
                }
                fromBalance = String.format(fromBalanceText.getResources().getString(com.dunkinbrands.otgo.R.string.priceDisplay), doubleValue);
                fromLabel = String.format(mergeFromText.getResources().getString(com.dunkinbrands.otgo.R.string.label_mergeFrom), amountText);
                fromLabelDescription = String.format(mergeFromText.getResources().getString(com.dunkinbrands.otgo.R.string.label_mergeFromContentDescription), amountText);
            }
            if ((dirtyFlags & (0x1aL)) != 0) {
                LiveData mergeDdCardData2 = null;
                MergeCardData _value = null;
                CardDesignModel mergeCardDataObject = null;
                double doubleValue = 0.0;
                if (viewModel != null) {
                    mergeDdCardData2 = viewModel.getToCardData();
                }
                updateLiveDataRegistration(1, mergeDdCardData2);
                if (mergeDdCardData2 != null) {
                    _value = (MergeCardData) mergeDdCardData2.getValue();
                }
                java.lang.String amountText = MergeCardLabels.formatCardLabel(_value);
                if (_value != null) {
                    doubleValue = _value.getBalance();
                    mergeCardDataObject = _value.getCard();
                }
                toLabel = String.format(mergeToText.getResources()
                        .getString(com.dunkinbrands.otgo.R.string.label_mergeTo)
                        , amountText);

                toLabelDescription = String.format(mergeToText.getResources()
                        .getString(com.dunkinbrands.otgo.R.string.label_mergeToContentDescription)
                        , amountText);

                toBalance = String.format(toBalanceText.getResources().getString(com.dunkinbrands.otgo.R.string.priceDisplay)
                        , doubleValue);

                if (mergeCardDataObject != null) {
                    toImageUrl = mergeCardDataObject.getImageUrl(getRoot().getContext());
                    toImageDescription = mergeCardDataObject.getImageDescription();
                }
            }
        }
        if ((dirtyFlags & 0x10) != 0) {
            this.cancelButton.setOnClickListener(this.mClickListener5);
            CompoundButtonBindingAdapter.setListeners(this.swapCheckBox, this.mCheckedListener, null);
            this.closeButton.setOnClickListener(this.mClickListener2);
            this.confirmButton.setOnClickListener(this.mClickListener4);
            this.infoCloseButton.setOnClickListener(this.mClickListener6);
            this.infoButton.setOnClickListener(this.mClickListener1);
        }
        if ((dirtyFlags & (0x19L)) != 0) {
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                this.iconImage.setContentDescription(fromImageDescription);
                this.mergeFromText.setContentDescription(fromLabelDescription);
            }
            DeviceUtils.loadImage(this.iconImage, fromImageUrl,
                    AppCompatResources.getDrawable(this.iconImage.getContext(), com.dunkinbrands.otgo.R.drawable.ddcard_default_lg),
                    this.iconImage.getResources().getDimensionPixelSize(com.dunkinbrands.otgo.R.dimen.corner_radius_5));
            TextViewBindingAdapter.setText(this.fromBalanceText, fromBalance);
            TextViewBindingAdapter.setText(this.mergeFromText, fromLabel);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                this.toCardImage.setContentDescription(toImageDescription);
                this.mergeToText.setContentDescription(toLabelDescription);
            }
            DeviceUtils.loadImage(this.toCardImage, toImageUrl,
                    AppCompatResources.getDrawable(this.toCardImage.getContext(), com.dunkinbrands.otgo.R.drawable.ddcard_default_lg),
                    this.toCardImage.getResources().getDimensionPixelSize(com.dunkinbrands.otgo.R.dimen.corner_radius_5));
            TextViewBindingAdapter.setText(this.toBalanceText, toBalance);
            TextViewBindingAdapter.setText(this.mergeToText, toLabel);
        }
    }

    @Override
    public final void onItemChecked(int _internalCallbackSource, CompoundButton InternalCallbackObject, boolean InternalCallbackFieldName) {
        MergeBalanceBottomSheet.ClickHandlers Listener = this.listener;
        if (Listener != null) {
            Listener.swapCheckChanged(InternalCallbackFieldName);
        }
    }

    @Override
    public final void onIndexedClick(int InternalCallbackSource, View _internalCallbackViewObject) {
        switch(InternalCallbackSource) {
            case 1 :
            {
                MergeBalanceBottomSheet.ClickHandlers Listener = this.listener;
                if (Listener != null) {
                    Listener.infoMergeBalance();
                }
                break;
            }
            case 2 :
            {
                MergeBalanceBottomSheet.ClickHandlers mergeBalanceBottomSheetInternalListener2 = this.listener;
                if (mergeBalanceBottomSheetInternalListener2 != null) {
                    mergeBalanceBottomSheetInternalListener2.cancelMergeBalance();
                }
                break;
            }
            case 4 :
            {
                MergeBalanceBottomSheet.ClickHandlers mergeBalanceBottomSheetInternalListener2 = this.listener;
                if (mergeBalanceBottomSheetInternalListener2 != null) {
                    mergeBalanceBottomSheetInternalListener2.confirmCTAClick();
                }
                break;
            }
            case 5 :
            {
                MergeBalanceBottomSheet.ClickHandlers mergeBalanceBottomSheetInternalListener2 = this.listener;
                if (mergeBalanceBottomSheetInternalListener2 != null) {
                    mergeBalanceBottomSheetInternalListener2.cancelMergeBalance();
                }
                break;
            }
            case 6 :
            {
                MergeBalanceBottomSheet.ClickHandlers mergeBalanceBottomSheetInternalListener2 = this.listener;
                if (mergeBalanceBottomSheetInternalListener2 != null) {
                    mergeBalanceBottomSheetInternalListener2.mergeInfoClose();
                }
                break;
            }
        }
    }
}
