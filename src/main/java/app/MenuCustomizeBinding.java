package app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.ixverix.android.dunkindonuts.fragments.MenuCustomizeFragment;
import o.DetailsBindingBase;
import o.MemberExclusiveLockLayoutBinding;

/**
 * Binding of the menu_customize layout: its views with ids and its variables.
 */
public abstract class MenuCustomizeBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout ctaButton;
    @NonNull
    public final LinearLayoutCompat bottomCTAParent;
    @NonNull
    public final TextView bottomCTAText;
    @NonNull
    public final TextView calories;
    @NonNull
    public final LinearLayoutCompat headerContainer;
    @NonNull
    public final LinearLayout detailsContainer;
    @NonNull
    public final ImageView detailsDownArrow;
    @NonNull
    public final AppCompatTextView disclaimerText;
    @NonNull
    public final LinearLayoutCompat optionalSection;
    @NonNull
    public final TextView errorBanner;
    @NonNull
    public final FrameLayout fragmentContainerMunchkin;
    @NonNull
    public final SimpleHeaderLayoutBinding header;
    @NonNull
    public final View horizontalView;
    @NonNull
    public final LinearLayout itemContainer;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView itemImage;
    @NonNull
    public final TextView itemName;
    @NonNull
    public final RelativeLayout itemQuantityParentLayout;
    @NonNull
    public final LottieAnimationView lavLoader;
    @NonNull
    public final ListView listView;
    @NonNull
    public final MemberExclusiveLockLayoutBinding memberExclusive;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final DetailsBindingBase menuDetails;
    @NonNull
    public final ImageView minus;
    @NonNull
    public final LinearLayout nutritionContainer;
    @NonNull
    public final TextView nutritionInfoPdf;
    @NonNull
    public final ImageView plus;
    @NonNull
    public final AppCompatTextView infoTextView;
    @NonNull
    public final TextView quantity;
    @NonNull
    public final LinearLayout quantityLayout;
    @NonNull
    public final RecommendedProductPdpLayoutBinding recommendedProduct;
    @NonNull
    public final LinearLayout recommendedContainer;
    @NonNull
    public final TextView redeemPoints;
    @NonNull
    public final AppCompatTextView sugarWarning;
    @NonNull
    public final TextView title;

    @Bindable
    protected MenuCustomizeFragment.CtaBarHandler handler;

    @Bindable
    protected MenuCustomizeViewModel viewModel;

    protected MenuCustomizeBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout ctaButton, LinearLayoutCompat bottomCTAParent, TextView bottomCTAText, TextView calories, LinearLayoutCompat headerContainer, LinearLayout detailsContainer, ImageView detailsDownArrow, AppCompatTextView disclaimerText, LinearLayoutCompat optionalSection, TextView errorBanner, FrameLayout fragmentContainerMunchkin, SimpleHeaderLayoutBinding header, View horizontalView, LinearLayout itemContainer, androidx.appcompat.widget.AppCompatImageView itemImage, TextView itemName, RelativeLayout itemQuantityParentLayout, LottieAnimationView lavLoader, ListView listView, MemberExclusiveLockLayoutBinding memberExclusive, ConstraintLayout rootLayout, DetailsBindingBase menuDetails, ImageView minus, LinearLayout nutritionContainer, TextView nutritionInfoPdf, ImageView plus, AppCompatTextView infoTextView, TextView quantity, LinearLayout quantityLayout, RecommendedProductPdpLayoutBinding recommendedProduct, LinearLayout recommendedContainer, TextView redeemPoints, AppCompatTextView sugarWarning, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ctaButton = ctaButton;
        this.bottomCTAParent = bottomCTAParent;
        this.bottomCTAText = bottomCTAText;
        this.calories = calories;
        this.headerContainer = headerContainer;
        this.detailsContainer = detailsContainer;
        this.detailsDownArrow = detailsDownArrow;
        this.disclaimerText = disclaimerText;
        this.optionalSection = optionalSection;
        this.errorBanner = errorBanner;
        this.fragmentContainerMunchkin = fragmentContainerMunchkin;
        this.header = header;
        this.horizontalView = horizontalView;
        this.itemContainer = itemContainer;
        this.itemImage = itemImage;
        this.itemName = itemName;
        this.itemQuantityParentLayout = itemQuantityParentLayout;
        this.lavLoader = lavLoader;
        this.listView = listView;
        this.memberExclusive = memberExclusive;
        this.rootLayout = rootLayout;
        this.menuDetails = menuDetails;
        this.minus = minus;
        this.nutritionContainer = nutritionContainer;
        this.nutritionInfoPdf = nutritionInfoPdf;
        this.plus = plus;
        this.infoTextView = infoTextView;
        this.quantity = quantity;
        this.quantityLayout = quantityLayout;
        this.recommendedProduct = recommendedProduct;
        this.recommendedContainer = recommendedContainer;
        this.redeemPoints = redeemPoints;
        this.sugarWarning = sugarWarning;
        this.title = title;
    }

    public abstract void setHandler(@Nullable MenuCustomizeFragment.CtaBarHandler handler);

    @Nullable
    public MenuCustomizeFragment.CtaBarHandler getHandler() {
        return handler;
    }

    public abstract void setViewModel(@Nullable MenuCustomizeViewModel viewModel);

    @Nullable
    public MenuCustomizeViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static MenuCustomizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MenuCustomizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MenuCustomizeBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.menu_customize, root, attachToRoot, component);
    }

    @NonNull
    public static MenuCustomizeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MenuCustomizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MenuCustomizeBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.menu_customize, null, false, component);
    }

    public static MenuCustomizeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MenuCustomizeBinding bind(@NonNull View view, @Nullable Object component) {
        return (MenuCustomizeBinding) bind(component, view, com.dunkinbrands.otgo.R.layout.menu_customize);
    }
}
