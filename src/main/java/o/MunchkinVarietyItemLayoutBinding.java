package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the munchkin_variety_select_item layout: its views with ids. One variety of the variety picker (VarietyAdapter).
 */
public abstract class MunchkinVarietyItemLayoutBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout varietyContainer;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView varietyImage;
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView animationView;
    @NonNull
    public final android.widget.TextView varietyName;
    @NonNull
    public final android.widget.TextView varietyStatus;
    @NonNull
    public final android.widget.ImageView selectedIcon;

    protected MunchkinVarietyItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout varietyContainer, androidx.appcompat.widget.AppCompatImageView varietyImage, com.airbnb.lottie.LottieAnimationView animationView, android.widget.TextView varietyName, android.widget.TextView varietyStatus, android.widget.ImageView selectedIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.varietyContainer = varietyContainer;
        this.varietyImage = varietyImage;
        this.animationView = animationView;
        this.varietyName = varietyName;
        this.varietyStatus = varietyStatus;
        this.selectedIcon = selectedIcon;
    }

    @NonNull
    public static MunchkinVarietyItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MunchkinVarietyItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MunchkinVarietyItemLayoutBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.munchkin_variety_select_item, root, attachToRoot, component);
    }

    @NonNull
    public static MunchkinVarietyItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MunchkinVarietyItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MunchkinVarietyItemLayoutBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.munchkin_variety_select_item, null, false, component);
    }

    public static MunchkinVarietyItemLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MunchkinVarietyItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (MunchkinVarietyItemLayoutBinding) bind(component, view, com.dunkinbrands.otgo.R.layout.munchkin_variety_select_item);
    }
}
