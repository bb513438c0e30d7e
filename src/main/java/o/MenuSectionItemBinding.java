package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the menu_section_item layout: its views with ids. One product row of the menu section list (MenuSectionAdapter).
 */
public abstract class MenuSectionItemBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout itemCard;
    @NonNull
    public final android.widget.LinearLayout itemContainer;
    @NonNull
    public final android.view.View imageBackground;
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView loadingAnimationView;
    @NonNull
    public final android.widget.RadioButton selectorRadio;
    @NonNull
    public final android.widget.TextView itemTitle;
    @NonNull
    public final android.widget.TextView newBadge;
    @NonNull
    public final android.widget.TextView itemDescription;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView modifierRecyclerView;
    @NonNull
    public final android.widget.ImageView itemIcon;
    @NonNull
    public final android.widget.TextView freeItemBadge;
    @NonNull
    public final android.widget.Button detailsButton;

    protected MenuSectionItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout itemCard, android.widget.LinearLayout itemContainer, android.view.View imageBackground, com.airbnb.lottie.LottieAnimationView loadingAnimationView, android.widget.RadioButton selectorRadio, android.widget.TextView itemTitle, android.widget.TextView newBadge, android.widget.TextView itemDescription, androidx.recyclerview.widget.RecyclerView modifierRecyclerView, android.widget.ImageView itemIcon, android.widget.TextView freeItemBadge, android.widget.Button detailsButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemCard = itemCard;
        this.itemContainer = itemContainer;
        this.imageBackground = imageBackground;
        this.loadingAnimationView = loadingAnimationView;
        this.selectorRadio = selectorRadio;
        this.itemTitle = itemTitle;
        this.newBadge = newBadge;
        this.itemDescription = itemDescription;
        this.modifierRecyclerView = modifierRecyclerView;
        this.itemIcon = itemIcon;
        this.freeItemBadge = freeItemBadge;
        this.detailsButton = detailsButton;
    }

    @NonNull
    public static MenuSectionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MenuSectionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MenuSectionItemBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.menu_section_item, root, attachToRoot, component);
    }

    @NonNull
    public static MenuSectionItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MenuSectionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MenuSectionItemBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.menu_section_item, null, false, component);
    }

    public static MenuSectionItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MenuSectionItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (MenuSectionItemBinding) bind(component, view, com.dunkinbrands.otgo.R.layout.menu_section_item);
    }
}
