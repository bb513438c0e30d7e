package o;

import com.daimajia.swipe.SwipeLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ixverix.android.dunkindonuts.views.SimpleStoreInfoView;

/**
 * Binding of the store_view_simple layout: its views with ids and its variables.
 */
public abstract class StoreViewSimpleBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton simpleStoreViewAlertButton;
    @NonNull
    public final LinearLayoutCompat simpleStoreViewAlertContainer;
    @NonNull
    public final AppCompatTextView simpleStoreViewAlertMessage;
    @NonNull
    public final AppCompatTextView simpleStoreViewAlertTitle;
    @NonNull
    public final AppCompatImageView simpleStoreViewArrow;
    @NonNull
    public final AppCompatTextView simpleStoreViewCityState;
    @NonNull
    public final FrameLayout simpleStoreViewComingSoonContainer;
    @NonNull
    public final LinearLayoutCompat storeViewContainer;
    @NonNull
    public final LinearLayoutCompat curbsideContainer;
    @NonNull
    public final AppCompatImageView simpleStoreViewCurbsideImage;
    @NonNull
    public final AppCompatTextView simpleStoreViewCurbsideText;
    @NonNull
    public final AppCompatTextView simpleStoreViewDistance;
    @NonNull
    public final LinearLayoutCompat driveThruContainer;
    @NonNull
    public final AppCompatTextView simpleStoreViewDriveThruText;
    @NonNull
    public final AppCompatImageView primaryActionImage;
    @NonNull
    public final RelativeLayout simpleStoreViewInfo;
    @NonNull
    public final AppCompatImageView storeActionImage;
    @NonNull
    public final LinearLayoutCompat simpleStoreViewOrderContainer;
    @NonNull
    public final LinearLayoutCompat simpleStoreViewPickUpTypeContainer;
    @NonNull
    public final AppCompatTextView simpleStoreViewPickupChooserHeader;
    @NonNull
    public final AppCompatImageView simpleStoreViewPulseAnimation;
    @NonNull
    public final AppCompatButton secondaryActionButton;
    @NonNull
    public final RelativeLayout simpleStoreViewSoloPickUpTypeContainer;
    @NonNull
    public final AppCompatImageView simpleStoreViewSoloPickUpTypeImage;
    @NonNull
    public final LinearLayoutCompat simpleStoreViewSoloPickUpTypeLayout;
    @NonNull
    public final AppCompatButton soloPickUpTypeButton;
    @NonNull
    public final AppCompatTextView simpleStoreViewSoloPickUpTypeText;
    @NonNull
    public final LinearLayoutCompat simpleStoreViewStoreBusyMessageLayout;
    @NonNull
    public final AppCompatTextView simpleStoreViewStoreStatus;
    @NonNull
    public final SwipeLayout simpleStoreViewSwipeLayout;
    @NonNull
    public final LinearLayoutCompat simpleStoreViewTextContainer;
    @NonNull
    public final AppCompatTextView simpleStoreViewTitle;
    @NonNull
    public final FrameLayout simpleStoreViewUnavailableStoreContainer;
    @NonNull
    public final LinearLayoutCompat walkInContainer;
    @NonNull
    public final AppCompatTextView simpleStoreViewWalkInText;
    @NonNull
    public final LinearLayoutCompat walkUpContainer;
    @NonNull
    public final AppCompatTextView simpleStoreViewWalkUpText;
    @NonNull
    public final AppCompatTextView storeViewAdlAddInfo;

    @Bindable
    protected SimpleStoreInfoView.SimpleStoreInfoViewHandler handler;

    protected StoreViewSimpleBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton simpleStoreViewAlertButton, LinearLayoutCompat simpleStoreViewAlertContainer, AppCompatTextView simpleStoreViewAlertMessage, AppCompatTextView simpleStoreViewAlertTitle, AppCompatImageView simpleStoreViewArrow, AppCompatTextView simpleStoreViewCityState, FrameLayout simpleStoreViewComingSoonContainer, LinearLayoutCompat storeViewContainer, LinearLayoutCompat curbsideContainer, AppCompatImageView simpleStoreViewCurbsideImage, AppCompatTextView simpleStoreViewCurbsideText, AppCompatTextView simpleStoreViewDistance, LinearLayoutCompat driveThruContainer, AppCompatTextView simpleStoreViewDriveThruText, AppCompatImageView primaryActionImage, RelativeLayout simpleStoreViewInfo, AppCompatImageView storeActionImage, LinearLayoutCompat simpleStoreViewOrderContainer, LinearLayoutCompat simpleStoreViewPickUpTypeContainer, AppCompatTextView simpleStoreViewPickupChooserHeader, AppCompatImageView simpleStoreViewPulseAnimation, AppCompatButton secondaryActionButton, RelativeLayout simpleStoreViewSoloPickUpTypeContainer, AppCompatImageView simpleStoreViewSoloPickUpTypeImage, LinearLayoutCompat simpleStoreViewSoloPickUpTypeLayout, AppCompatButton soloPickUpTypeButton, AppCompatTextView simpleStoreViewSoloPickUpTypeText, LinearLayoutCompat simpleStoreViewStoreBusyMessageLayout, AppCompatTextView simpleStoreViewStoreStatus, SwipeLayout simpleStoreViewSwipeLayout, LinearLayoutCompat simpleStoreViewTextContainer, AppCompatTextView simpleStoreViewTitle, FrameLayout simpleStoreViewUnavailableStoreContainer, LinearLayoutCompat walkInContainer, AppCompatTextView simpleStoreViewWalkInText, LinearLayoutCompat walkUpContainer, AppCompatTextView simpleStoreViewWalkUpText, AppCompatTextView storeViewAdlAddInfo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.simpleStoreViewAlertButton = simpleStoreViewAlertButton;
        this.simpleStoreViewAlertContainer = simpleStoreViewAlertContainer;
        this.simpleStoreViewAlertMessage = simpleStoreViewAlertMessage;
        this.simpleStoreViewAlertTitle = simpleStoreViewAlertTitle;
        this.simpleStoreViewArrow = simpleStoreViewArrow;
        this.simpleStoreViewCityState = simpleStoreViewCityState;
        this.simpleStoreViewComingSoonContainer = simpleStoreViewComingSoonContainer;
        this.storeViewContainer = storeViewContainer;
        this.curbsideContainer = curbsideContainer;
        this.simpleStoreViewCurbsideImage = simpleStoreViewCurbsideImage;
        this.simpleStoreViewCurbsideText = simpleStoreViewCurbsideText;
        this.simpleStoreViewDistance = simpleStoreViewDistance;
        this.driveThruContainer = driveThruContainer;
        this.simpleStoreViewDriveThruText = simpleStoreViewDriveThruText;
        this.primaryActionImage = primaryActionImage;
        this.simpleStoreViewInfo = simpleStoreViewInfo;
        this.storeActionImage = storeActionImage;
        this.simpleStoreViewOrderContainer = simpleStoreViewOrderContainer;
        this.simpleStoreViewPickUpTypeContainer = simpleStoreViewPickUpTypeContainer;
        this.simpleStoreViewPickupChooserHeader = simpleStoreViewPickupChooserHeader;
        this.simpleStoreViewPulseAnimation = simpleStoreViewPulseAnimation;
        this.secondaryActionButton = secondaryActionButton;
        this.simpleStoreViewSoloPickUpTypeContainer = simpleStoreViewSoloPickUpTypeContainer;
        this.simpleStoreViewSoloPickUpTypeImage = simpleStoreViewSoloPickUpTypeImage;
        this.simpleStoreViewSoloPickUpTypeLayout = simpleStoreViewSoloPickUpTypeLayout;
        this.soloPickUpTypeButton = soloPickUpTypeButton;
        this.simpleStoreViewSoloPickUpTypeText = simpleStoreViewSoloPickUpTypeText;
        this.simpleStoreViewStoreBusyMessageLayout = simpleStoreViewStoreBusyMessageLayout;
        this.simpleStoreViewStoreStatus = simpleStoreViewStoreStatus;
        this.simpleStoreViewSwipeLayout = simpleStoreViewSwipeLayout;
        this.simpleStoreViewTextContainer = simpleStoreViewTextContainer;
        this.simpleStoreViewTitle = simpleStoreViewTitle;
        this.simpleStoreViewUnavailableStoreContainer = simpleStoreViewUnavailableStoreContainer;
        this.walkInContainer = walkInContainer;
        this.simpleStoreViewWalkInText = simpleStoreViewWalkInText;
        this.walkUpContainer = walkUpContainer;
        this.simpleStoreViewWalkUpText = simpleStoreViewWalkUpText;
        this.storeViewAdlAddInfo = storeViewAdlAddInfo;
    }

    public abstract void setHandler(@Nullable SimpleStoreInfoView.SimpleStoreInfoViewHandler handler);

    @Nullable
    public SimpleStoreInfoView.SimpleStoreInfoViewHandler getHandler() {
        return handler;
    }

    @NonNull
    public static StoreViewSimpleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static StoreViewSimpleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<StoreViewSimpleBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.store_view_simple, root, attachToRoot, component);
    }

    @NonNull
    public static StoreViewSimpleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static StoreViewSimpleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<StoreViewSimpleBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.store_view_simple, null, false, component);
    }

    public static StoreViewSimpleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StoreViewSimpleBinding bind(@NonNull View view, @Nullable Object component) {
        return (StoreViewSimpleBinding) bind(component, view, com.dunkinbrands.otgo.R.layout.store_view_simple);
    }
}
