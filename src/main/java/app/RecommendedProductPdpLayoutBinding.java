package app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.airbnb.lottie.LottieAnimationView;

/**
 * Binding of the recommended_product_pdp_layout layout: its views with ids and its variables.
 */
public abstract class RecommendedProductPdpLayoutBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView badge;
    @NonNull
    public final ComboMealRadioButton comboMealRadioBtn;
    @NonNull
    public final AppCompatTextView customizeBtn;
    @NonNull
    public final LinearLayoutCompat itemContainer;
    @NonNull
    public final AppCompatImageView itemImage;
    @NonNull
    public final RelativeLayout root;
    @NonNull
    public final LottieAnimationView lavLoader;
    @NonNull
    public final View line;
    @NonNull
    public final LinearLayoutCompat memberExclusiveLayout;
    @NonNull
    public final AppCompatTextView modDesc;
    @NonNull
    public final AppCompatTextView text;
    @NonNull
    public final AppCompatImageView tileNewLogo;
    @NonNull
    public final RecyclerView unavailableModifiersRecyclerView;

    protected RecommendedProductPdpLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView badge, ComboMealRadioButton comboMealRadioBtn, AppCompatTextView customizeBtn, LinearLayoutCompat itemContainer, AppCompatImageView itemImage, RelativeLayout root, LottieAnimationView lavLoader, View line, LinearLayoutCompat memberExclusiveLayout, AppCompatTextView modDesc, AppCompatTextView text, AppCompatImageView tileNewLogo, RecyclerView unavailableModifiersRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.badge = badge;
        this.comboMealRadioBtn = comboMealRadioBtn;
        this.customizeBtn = customizeBtn;
        this.itemContainer = itemContainer;
        this.itemImage = itemImage;
        this.root = root;
        this.lavLoader = lavLoader;
        this.line = line;
        this.memberExclusiveLayout = memberExclusiveLayout;
        this.modDesc = modDesc;
        this.text = text;
        this.tileNewLogo = tileNewLogo;
        this.unavailableModifiersRecyclerView = unavailableModifiersRecyclerView;
    }

    @NonNull
    public static RecommendedProductPdpLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RecommendedProductPdpLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RecommendedProductPdpLayoutBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.recommended_product_pdp_layout, root, attachToRoot, component);
    }

    @NonNull
    public static RecommendedProductPdpLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RecommendedProductPdpLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<RecommendedProductPdpLayoutBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.recommended_product_pdp_layout, null, false, component);
    }

    public static RecommendedProductPdpLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RecommendedProductPdpLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (RecommendedProductPdpLayoutBinding) bind(component, view, com.dunkinbrands.otgo.R.layout.recommended_product_pdp_layout);
    }
}
