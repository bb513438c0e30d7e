package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for shimmer_home_mastheads.xml. The layout binds its placeholder frame by id and declares no variables.
 */
public abstract class ShimmerHomeMastheadsBinding extends ViewDataBinding {

    /** The placeholder frame; start() and stop() run its shimmer. */
    @NonNull
    public final app.ShimmerContainer animation;

    protected ShimmerHomeMastheadsBinding(Object _bindingComponent, View _root, int _localFieldCount, app.ShimmerContainer animation) {
        super(_bindingComponent, _root, _localFieldCount);
        this.animation = animation;
    }

    @NonNull
    public static ShimmerHomeMastheadsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ShimmerHomeMastheadsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ShimmerHomeMastheadsBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.shimmer_home_mastheads, root, attachToRoot, component);
    }

    @NonNull
    public static ShimmerHomeMastheadsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ShimmerHomeMastheadsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ShimmerHomeMastheadsBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.shimmer_home_mastheads, null, false, component);
    }

    public static ShimmerHomeMastheadsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ShimmerHomeMastheadsBinding bind(@NonNull View view, @Nullable Object component) {
        return (ShimmerHomeMastheadsBinding) bind(component, view, com.dunkinbrands.otgo.R.layout.shimmer_home_mastheads);
    }
}
