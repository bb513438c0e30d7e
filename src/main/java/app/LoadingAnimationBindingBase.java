package app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.airbnb.lottie.LottieAnimationView;

/**
 * Binding of the loading_dialog layout: its views with ids.
 */
public abstract class LoadingAnimationBindingBase extends ViewDataBinding {

    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView loadingAnimation;
    @NonNull
    public final LottieAnimationView lottieAnimation;

    protected LoadingAnimationBindingBase(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout rootLayout, androidx.appcompat.widget.AppCompatImageView loadingAnimation, LottieAnimationView lottieAnimation) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.loadingAnimation = loadingAnimation;
        this.lottieAnimation = lottieAnimation;
    }

    @NonNull
    public static LoadingAnimationBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LoadingAnimationBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LoadingAnimationBindingBase>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.loading_dialog, root, attachToRoot, component);
    }

    @NonNull
    public static LoadingAnimationBindingBase inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LoadingAnimationBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LoadingAnimationBindingBase>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.loading_dialog, null, false, component);
    }

    public static LoadingAnimationBindingBase bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LoadingAnimationBindingBase bind(@NonNull View view, @Nullable Object component) {
        return (LoadingAnimationBindingBase) bind(component, view, com.dunkinbrands.otgo.R.layout.loading_dialog);
    }
}
