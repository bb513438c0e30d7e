package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.airbnb.lottie.LottieAnimationView;

/**
 * Binding of the fragment_loading_dialog layout: its views with ids.
 */
public abstract class BaseCupLoadingBinding extends ViewDataBinding {

    @NonNull
    public final LottieAnimationView cupLoadingAnimation;
    @NonNull
    public final LottieAnimationView lottieAnimation;
    @NonNull
    public final TextView waitMessage;

    protected BaseCupLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount, LottieAnimationView cupLoadingAnimation, LottieAnimationView lottieAnimation, TextView waitMessage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cupLoadingAnimation = cupLoadingAnimation;
        this.lottieAnimation = lottieAnimation;
        this.waitMessage = waitMessage;
    }

    @NonNull
    public static BaseCupLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BaseCupLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<BaseCupLoadingBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.fragment_loading_dialog, root, attachToRoot, component);
    }

    @NonNull
    public static BaseCupLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BaseCupLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<BaseCupLoadingBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.fragment_loading_dialog, null, false, component);
    }

    public static BaseCupLoadingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BaseCupLoadingBinding bind(@NonNull View view, @Nullable Object component) {
        return (BaseCupLoadingBinding) bind(component, view, com.dunkinbrands.otgo.R.layout.fragment_loading_dialog);
    }
}
