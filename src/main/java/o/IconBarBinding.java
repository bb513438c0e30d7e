package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the favorite_order_customize_icon_layout layout: its views with ids.
 */
public abstract class IconBarBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout iconBar;
    @NonNull
    public final ImageView iconHamburger;
    @NonNull
    public final ImageView iconLocation;
    @NonNull
    public final ImageView perksLogo;

    protected IconBarBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout iconBar, ImageView iconHamburger, ImageView iconLocation, ImageView perksLogo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconBar = iconBar;
        this.iconHamburger = iconHamburger;
        this.iconLocation = iconLocation;
        this.perksLogo = perksLogo;
    }

    @NonNull
    public static IconBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IconBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<IconBarBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.favorite_order_customize_icon_layout, root, attachToRoot, component);
    }

    @NonNull
    public static IconBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IconBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<IconBarBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.favorite_order_customize_icon_layout, null, false, component);
    }

    public static IconBarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IconBarBinding bind(@NonNull View view, @Nullable Object component) {
        return (IconBarBinding) bind(component, view, com.dunkinbrands.otgo.R.layout.favorite_order_customize_icon_layout);
    }
}
