package app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the modifier_view layout: its views with ids and its variables.
 */
public abstract class MenuModifierItemBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView desc;
    @NonNull
    public final com.ixverix.android.dunkindonuts.views.DonutCustomizeView donutItem;
    @NonNull
    public final android.widget.LinearLayout donutLayout;
    @NonNull
    public final com.ixverix.android.dunkindonuts.views.FlavorShotMenuModifierSelectorView flavorShotFlowLayout;
    @NonNull
    public final com.ixverix.android.dunkindonuts.views.MenuModifierSelectorView flowLayout;
    @NonNull
    public final android.view.View itemDivider;
    @NonNull
    public final android.widget.TextView leftText;
    @NonNull
    public final android.widget.LinearLayout linearLayout;
    @NonNull
    public final android.widget.FrameLayout modifierFrameLayout;
    @NonNull
    public final android.widget.RelativeLayout modifierNameLayout;
    @NonNull
    public final android.widget.TextView modifierUnavailable;
    @NonNull
    public final com.ixverix.android.dunkindonuts.views.MunchkinCustomizeView munchkinDonutItem;
    @NonNull
    public final android.widget.RelativeLayout relativeLayout;
    @NonNull
    public final android.widget.ImageView rightImage;
    @NonNull
    public final android.widget.TextView rightText;
    @NonNull
    public final com.ixverix.android.dunkindonuts.views.SwirlsMenuModifierSelectorView swirlsFlowLayout;
    @NonNull
    public final android.widget.ImageView warning;

    protected MenuModifierItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView desc, com.ixverix.android.dunkindonuts.views.DonutCustomizeView donutItem, android.widget.LinearLayout donutLayout, com.ixverix.android.dunkindonuts.views.FlavorShotMenuModifierSelectorView flavorShotFlowLayout, com.ixverix.android.dunkindonuts.views.MenuModifierSelectorView flowLayout, android.view.View itemDivider, android.widget.TextView leftText, android.widget.LinearLayout linearLayout, android.widget.FrameLayout modifierFrameLayout, android.widget.RelativeLayout modifierNameLayout, android.widget.TextView modifierUnavailable, com.ixverix.android.dunkindonuts.views.MunchkinCustomizeView munchkinDonutItem, android.widget.RelativeLayout relativeLayout, android.widget.ImageView rightImage, android.widget.TextView rightText, com.ixverix.android.dunkindonuts.views.SwirlsMenuModifierSelectorView swirlsFlowLayout, android.widget.ImageView warning) {
        super(_bindingComponent, _root, _localFieldCount);
        this.desc = desc;
        this.donutItem = donutItem;
        this.donutLayout = donutLayout;
        this.flavorShotFlowLayout = flavorShotFlowLayout;
        this.flowLayout = flowLayout;
        this.itemDivider = itemDivider;
        this.leftText = leftText;
        this.linearLayout = linearLayout;
        this.modifierFrameLayout = modifierFrameLayout;
        this.modifierNameLayout = modifierNameLayout;
        this.modifierUnavailable = modifierUnavailable;
        this.munchkinDonutItem = munchkinDonutItem;
        this.relativeLayout = relativeLayout;
        this.rightImage = rightImage;
        this.rightText = rightText;
        this.swirlsFlowLayout = swirlsFlowLayout;
        this.warning = warning;
    }

    @NonNull
    public static MenuModifierItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MenuModifierItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MenuModifierItemBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.modifier_view, root, attachToRoot, component);
    }

    @NonNull
    public static MenuModifierItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MenuModifierItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MenuModifierItemBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.modifier_view, null, false, component);
    }

    public static MenuModifierItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MenuModifierItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (MenuModifierItemBinding) bind(component, view, com.dunkinbrands.otgo.R.layout.modifier_view);
    }
}
