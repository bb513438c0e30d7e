package common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.daimajia.swipe.SwipeLayout;

/**
 * Binding of the store_view_scrolled layout: its views with ids and its variables.
 */
public abstract class StoreViewScrolledBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnCall;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnDirections;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView storeCityStatePostalCode;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView storeViewAdditionalInfoText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView storeViewAdlAddInfo;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton storeViewAlertButton;
    @NonNull
    public final android.widget.LinearLayout storeViewAlertContainer;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView storeViewAlertMessage;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView storeViewAlertTitle;
    @NonNull
    public final android.widget.LinearLayout storeViewButtonContainerStoreView;
    @NonNull
    public final android.widget.LinearLayout storeViewCall;
    @NonNull
    public final android.widget.LinearLayout storeViewContainer;
    @NonNull
    public final android.widget.LinearLayout storeViewCurbside;
    @NonNull
    public final android.widget.LinearLayout storeViewPickUp;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView storeViewCurbsideImage;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView storeViewCurbsidePickUp;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView storeViewCurbsidePickUpHours;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView storeViewCurbsideText;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView storeViewDayPicker;
    @NonNull
    public final android.widget.LinearLayout storeViewDirections;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView storeViewDistance;
    @NonNull
    public final android.widget.LinearLayout storeViewDriveThru;
    @NonNull
    public final android.widget.LinearLayout linearLayout2;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView storeViewDriveThruImage;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView storeViewDriveThruPickUp;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView storeViewDriveThruPickUpHours;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView storeViewDriveThruText;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout storeViewInfo;
    @NonNull
    public final androidx.fragment.app.FragmentContainerView storeViewInfoMapContainer;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView storeViewOperationalStatusText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView storeViewOptions;
    @NonNull
    public final android.widget.LinearLayout storeViewOrderContainer;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView storeViewPickUpChooserHeader;
    @NonNull
    public final android.widget.LinearLayout storeViewPickUpTypeContainer;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton storeViewRecentStoreDelete;
    @NonNull
    public final android.widget.RelativeLayout storeViewSoloPickUpTypeContainer;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView storeViewSoloPickUpTypeImage;
    @NonNull
    public final android.widget.LinearLayout storeViewSoloPickUpTypeLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton storeViewSoloPickUpTypeButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView storeViewSoloPickUpTypeText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView storeViewStoreHoursText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView storeViewStoreHoursTime;
    @NonNull
    public final android.widget.LinearLayout storeViewSubInfo;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView storeViewSubOptions;
    @NonNull
    public final SwipeLayout storeViewSwipeLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView storeViewTimeIndication;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView storeViewTitle;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat storeViewTitleLayout;
    @NonNull
    public final android.widget.LinearLayout storeViewWalkIn;
    @NonNull
    public final android.widget.LinearLayout linearLayout1;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView storeViewWalkInImage;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView storeViewWalkInPickUp;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView storeViewWalkInPickUpHours;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView storeViewWalkInText;
    @NonNull
    public final android.widget.LinearLayout storeViewWalkUp;
    @NonNull
    public final android.widget.LinearLayout linearLayout4;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView storeViewWalkUpPickUp;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView storeViewWalkUpPickUpHours;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView storeViewWalkUpText;

    @Bindable
    protected com.ixverix.android.dunkindonuts.views.StoreInfoView.StoreInfoViewHandler mHandler;

    protected StoreViewScrolledBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatButton btnCall, androidx.appcompat.widget.AppCompatButton btnDirections, androidx.appcompat.widget.AppCompatTextView storeCityStatePostalCode, androidx.appcompat.widget.AppCompatTextView storeViewAdditionalInfoText, androidx.appcompat.widget.AppCompatTextView storeViewAdlAddInfo, androidx.appcompat.widget.AppCompatButton storeViewAlertButton, android.widget.LinearLayout storeViewAlertContainer, androidx.appcompat.widget.AppCompatTextView storeViewAlertMessage, androidx.appcompat.widget.AppCompatTextView storeViewAlertTitle, android.widget.LinearLayout storeViewButtonContainerStoreView, android.widget.LinearLayout storeViewCall, android.widget.LinearLayout storeViewContainer, android.widget.LinearLayout storeViewCurbside, android.widget.LinearLayout storeViewPickUp, androidx.appcompat.widget.AppCompatImageView storeViewCurbsideImage, androidx.appcompat.widget.AppCompatTextView storeViewCurbsidePickUp, androidx.appcompat.widget.AppCompatTextView storeViewCurbsidePickUpHours, androidx.appcompat.widget.AppCompatTextView storeViewCurbsideText, androidx.recyclerview.widget.RecyclerView storeViewDayPicker, android.widget.LinearLayout storeViewDirections, androidx.appcompat.widget.AppCompatTextView storeViewDistance, android.widget.LinearLayout storeViewDriveThru, android.widget.LinearLayout linearLayout2, androidx.appcompat.widget.AppCompatImageView storeViewDriveThruImage, androidx.appcompat.widget.AppCompatTextView storeViewDriveThruPickUp, androidx.appcompat.widget.AppCompatTextView storeViewDriveThruPickUpHours, androidx.appcompat.widget.AppCompatTextView storeViewDriveThruText, androidx.constraintlayout.widget.ConstraintLayout storeViewInfo, androidx.fragment.app.FragmentContainerView storeViewInfoMapContainer, androidx.appcompat.widget.AppCompatTextView storeViewOperationalStatusText, androidx.appcompat.widget.AppCompatTextView storeViewOptions, android.widget.LinearLayout storeViewOrderContainer, androidx.appcompat.widget.AppCompatTextView storeViewPickUpChooserHeader, android.widget.LinearLayout storeViewPickUpTypeContainer, androidx.appcompat.widget.AppCompatButton storeViewRecentStoreDelete, android.widget.RelativeLayout storeViewSoloPickUpTypeContainer, androidx.appcompat.widget.AppCompatImageView storeViewSoloPickUpTypeImage, android.widget.LinearLayout storeViewSoloPickUpTypeLayout, androidx.appcompat.widget.AppCompatButton storeViewSoloPickUpTypeButton, androidx.appcompat.widget.AppCompatTextView storeViewSoloPickUpTypeText, androidx.appcompat.widget.AppCompatTextView storeViewStoreHoursText, androidx.appcompat.widget.AppCompatTextView storeViewStoreHoursTime, android.widget.LinearLayout storeViewSubInfo, androidx.appcompat.widget.AppCompatTextView storeViewSubOptions, SwipeLayout storeViewSwipeLayout, androidx.appcompat.widget.AppCompatTextView storeViewTimeIndication, androidx.appcompat.widget.AppCompatTextView storeViewTitle, androidx.appcompat.widget.LinearLayoutCompat storeViewTitleLayout, android.widget.LinearLayout storeViewWalkIn, android.widget.LinearLayout linearLayout1, androidx.appcompat.widget.AppCompatImageView storeViewWalkInImage, androidx.appcompat.widget.AppCompatTextView storeViewWalkInPickUp, androidx.appcompat.widget.AppCompatTextView storeViewWalkInPickUpHours, androidx.appcompat.widget.AppCompatTextView storeViewWalkInText, android.widget.LinearLayout storeViewWalkUp, android.widget.LinearLayout linearLayout4, androidx.appcompat.widget.AppCompatTextView storeViewWalkUpPickUp, androidx.appcompat.widget.AppCompatTextView storeViewWalkUpPickUpHours, androidx.appcompat.widget.AppCompatTextView storeViewWalkUpText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCall = btnCall;
        this.btnDirections = btnDirections;
        this.storeCityStatePostalCode = storeCityStatePostalCode;
        this.storeViewAdditionalInfoText = storeViewAdditionalInfoText;
        this.storeViewAdlAddInfo = storeViewAdlAddInfo;
        this.storeViewAlertButton = storeViewAlertButton;
        this.storeViewAlertContainer = storeViewAlertContainer;
        this.storeViewAlertMessage = storeViewAlertMessage;
        this.storeViewAlertTitle = storeViewAlertTitle;
        this.storeViewButtonContainerStoreView = storeViewButtonContainerStoreView;
        this.storeViewCall = storeViewCall;
        this.storeViewContainer = storeViewContainer;
        this.storeViewCurbside = storeViewCurbside;
        this.storeViewPickUp = storeViewPickUp;
        this.storeViewCurbsideImage = storeViewCurbsideImage;
        this.storeViewCurbsidePickUp = storeViewCurbsidePickUp;
        this.storeViewCurbsidePickUpHours = storeViewCurbsidePickUpHours;
        this.storeViewCurbsideText = storeViewCurbsideText;
        this.storeViewDayPicker = storeViewDayPicker;
        this.storeViewDirections = storeViewDirections;
        this.storeViewDistance = storeViewDistance;
        this.storeViewDriveThru = storeViewDriveThru;
        this.linearLayout2 = linearLayout2;
        this.storeViewDriveThruImage = storeViewDriveThruImage;
        this.storeViewDriveThruPickUp = storeViewDriveThruPickUp;
        this.storeViewDriveThruPickUpHours = storeViewDriveThruPickUpHours;
        this.storeViewDriveThruText = storeViewDriveThruText;
        this.storeViewInfo = storeViewInfo;
        this.storeViewInfoMapContainer = storeViewInfoMapContainer;
        this.storeViewOperationalStatusText = storeViewOperationalStatusText;
        this.storeViewOptions = storeViewOptions;
        this.storeViewOrderContainer = storeViewOrderContainer;
        this.storeViewPickUpChooserHeader = storeViewPickUpChooserHeader;
        this.storeViewPickUpTypeContainer = storeViewPickUpTypeContainer;
        this.storeViewRecentStoreDelete = storeViewRecentStoreDelete;
        this.storeViewSoloPickUpTypeContainer = storeViewSoloPickUpTypeContainer;
        this.storeViewSoloPickUpTypeImage = storeViewSoloPickUpTypeImage;
        this.storeViewSoloPickUpTypeLayout = storeViewSoloPickUpTypeLayout;
        this.storeViewSoloPickUpTypeButton = storeViewSoloPickUpTypeButton;
        this.storeViewSoloPickUpTypeText = storeViewSoloPickUpTypeText;
        this.storeViewStoreHoursText = storeViewStoreHoursText;
        this.storeViewStoreHoursTime = storeViewStoreHoursTime;
        this.storeViewSubInfo = storeViewSubInfo;
        this.storeViewSubOptions = storeViewSubOptions;
        this.storeViewSwipeLayout = storeViewSwipeLayout;
        this.storeViewTimeIndication = storeViewTimeIndication;
        this.storeViewTitle = storeViewTitle;
        this.storeViewTitleLayout = storeViewTitleLayout;
        this.storeViewWalkIn = storeViewWalkIn;
        this.linearLayout1 = linearLayout1;
        this.storeViewWalkInImage = storeViewWalkInImage;
        this.storeViewWalkInPickUp = storeViewWalkInPickUp;
        this.storeViewWalkInPickUpHours = storeViewWalkInPickUpHours;
        this.storeViewWalkInText = storeViewWalkInText;
        this.storeViewWalkUp = storeViewWalkUp;
        this.linearLayout4 = linearLayout4;
        this.storeViewWalkUpPickUp = storeViewWalkUpPickUp;
        this.storeViewWalkUpPickUpHours = storeViewWalkUpPickUpHours;
        this.storeViewWalkUpText = storeViewWalkUpText;
    }

    public abstract void setHandler(@Nullable com.ixverix.android.dunkindonuts.views.StoreInfoView.StoreInfoViewHandler handler);

    @Nullable
    public com.ixverix.android.dunkindonuts.views.StoreInfoView.StoreInfoViewHandler getHandler() {
        return mHandler;
    }

    @NonNull
    public static StoreViewScrolledBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static StoreViewScrolledBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<StoreViewScrolledBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.store_view_scrolled, root, attachToRoot, component);
    }

    @NonNull
    public static StoreViewScrolledBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static StoreViewScrolledBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<StoreViewScrolledBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.store_view_scrolled, null, false, component);
    }

    public static StoreViewScrolledBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StoreViewScrolledBinding bind(@NonNull View view, @Nullable Object component) {
        return (StoreViewScrolledBinding) bind(component, view, com.dunkinbrands.otgo.R.layout.store_view_scrolled);
    }
}
