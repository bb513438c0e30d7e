package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.airbnb.lottie.LottieAnimationView;

/**
 * Binding of the secondary_menu_item layout: its views with ids and its variables.
 */
public abstract class SecondaryMenuItemBinding extends ViewDataBinding {

    @NonNull
    public final LottieAnimationView primaryButton;
    @NonNull
    public final AppCompatImageView secondaryButton;

    @Bindable
    protected CancelPresenter presenter;

    protected SecondaryMenuItemBinding(Object _bindingComponent, View _root, int _localFieldCount, LottieAnimationView primaryButton, AppCompatImageView secondaryButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
    }

    public abstract void setPresenter(@Nullable CancelPresenter presenter);

    @Nullable
    public CancelPresenter getPresenter() {
        return presenter;
    }

    @NonNull
    public static SecondaryMenuItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SecondaryMenuItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SecondaryMenuItemBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.secondary_menu_item, root, attachToRoot, component);
    }

    @NonNull
    public static SecondaryMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SecondaryMenuItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<SecondaryMenuItemBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.secondary_menu_item, null, false, component);
    }

    public static SecondaryMenuItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SecondaryMenuItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (SecondaryMenuItemBinding) bind(component, view, com.dunkinbrands.otgo.R.layout.secondary_menu_item);
    }
}
