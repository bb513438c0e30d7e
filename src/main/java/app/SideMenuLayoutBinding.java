package app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ixverix.android.dunkindonuts.activities.DunkinActivity;

/**
 * Binding of the side_menu_layout layout: its views with ids and its variables.
 */
public abstract class SideMenuLayoutBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView account;
    @NonNull
    public final ConstraintLayout tourClub;
    @NonNull
    public final AppCompatImageView accountIcon;
    @NonNull
    public final AppCompatTextView appSettings;
    @NonNull
    public final AppCompatTextView addShopMerch;
    @NonNull
    public final AppCompatTextView boostedStatus;
    @NonNull
    public final ConstraintLayout boostedStatusContainer;
    @NonNull
    public final AppCompatImageView boostedStatusIconLeft;
    @NonNull
    public final ImageView boostedStatusIconRight;
    @NonNull
    public final LinearLayoutCompat bottomMenu;
    @NonNull
    public final AppCompatImageView delivery;
    @NonNull
    public final AppCompatTextView createAccount;
    @NonNull
    public final AppCompatButton closeButton;
    @NonNull
    public final AppCompatTextView ddCardText;
    @NonNull
    public final AppCompatTextView favorites;
    @NonNull
    public final AppCompatImageView dunkinLogo;
    @NonNull
    public final AppCompatTextView getHelp;
    @NonNull
    public final AppCompatTextView gifts;
    @NonNull
    public final AppCompatTextView headerView;
    @NonNull
    public final LinearLayoutCompat legal;
    @NonNull
    public final View layoutAlreadyHaveAccountSideMenu;
    @NonNull
    public final AppCompatTextView locations;
    @NonNull
    public final AppCompatTextView logOut;
    @NonNull
    public final ConstraintLayout logOutButton;
    @NonNull
    public final ConstraintLayout menu;
    @NonNull
    public final LinearLayoutCompat loggedInMenu;
    @NonNull
    public final AppCompatTextView loyaltyId;
    @NonNull
    public final AppCompatTextView perksMenu;
    @NonNull
    public final AppCompatTextView orderHistory;
    @NonNull
    public final AppCompatTextView appVersion;
    @NonNull
    public final AppCompatTextView subtitle;
    @NonNull
    public final ScrollView perks;
    @NonNull
    public final TextView txtLogOut;
    @NonNull
    public final FrameLayout frameLayout20;

    @Bindable
    protected DunkinActivity.Callbacks callbacks;

    protected SideMenuLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView account, ConstraintLayout tourClub, AppCompatImageView accountIcon, AppCompatTextView appSettings, AppCompatTextView addShopMerch, AppCompatTextView boostedStatus, ConstraintLayout boostedStatusContainer, AppCompatImageView boostedStatusIconLeft, ImageView boostedStatusIconRight, LinearLayoutCompat bottomMenu, AppCompatImageView delivery, AppCompatTextView createAccount, AppCompatButton closeButton, AppCompatTextView ddCardText, AppCompatTextView favorites, AppCompatImageView dunkinLogo, AppCompatTextView getHelp, AppCompatTextView gifts, AppCompatTextView headerView, LinearLayoutCompat legal, View layoutAlreadyHaveAccountSideMenu, AppCompatTextView locations, AppCompatTextView logOut, ConstraintLayout logOutButton, ConstraintLayout menu, LinearLayoutCompat loggedInMenu, AppCompatTextView loyaltyId, AppCompatTextView perksMenu, AppCompatTextView orderHistory, AppCompatTextView appVersion, AppCompatTextView subtitle, ScrollView perks, TextView txtLogOut, FrameLayout frameLayout20) {
        super(_bindingComponent, _root, _localFieldCount);
        this.account = account;
        this.tourClub = tourClub;
        this.accountIcon = accountIcon;
        this.appSettings = appSettings;
        this.addShopMerch = addShopMerch;
        this.boostedStatus = boostedStatus;
        this.boostedStatusContainer = boostedStatusContainer;
        this.boostedStatusIconLeft = boostedStatusIconLeft;
        this.boostedStatusIconRight = boostedStatusIconRight;
        this.bottomMenu = bottomMenu;
        this.delivery = delivery;
        this.createAccount = createAccount;
        this.closeButton = closeButton;
        this.ddCardText = ddCardText;
        this.favorites = favorites;
        this.dunkinLogo = dunkinLogo;
        this.getHelp = getHelp;
        this.gifts = gifts;
        this.headerView = headerView;
        this.legal = legal;
        this.layoutAlreadyHaveAccountSideMenu = layoutAlreadyHaveAccountSideMenu;
        this.locations = locations;
        this.logOut = logOut;
        this.logOutButton = logOutButton;
        this.menu = menu;
        this.loggedInMenu = loggedInMenu;
        this.loyaltyId = loyaltyId;
        this.perksMenu = perksMenu;
        this.orderHistory = orderHistory;
        this.appVersion = appVersion;
        this.subtitle = subtitle;
        this.perks = perks;
        this.txtLogOut = txtLogOut;
        this.frameLayout20 = frameLayout20;
    }

    public abstract void setCallbacks(@Nullable DunkinActivity.Callbacks callbacks);

    @Nullable
    public DunkinActivity.Callbacks getCallbacks() {
        return callbacks;
    }

    @NonNull
    public static SideMenuLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SideMenuLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SideMenuLayoutBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.side_menu_layout, root, attachToRoot, component);
    }

    @NonNull
    public static SideMenuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SideMenuLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<SideMenuLayoutBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.side_menu_layout, null, false, component);
    }

    public static SideMenuLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SideMenuLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (SideMenuLayoutBinding) bind(component, view, com.dunkinbrands.otgo.R.layout.side_menu_layout);
    }
}
