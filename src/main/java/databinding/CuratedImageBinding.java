package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.airbnb.lottie.LottieAnimationView;

/**
 * Binding of the curated_item_view layout: its views with ids and its variables.
 */
public abstract class CuratedImageBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView curatedImage;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final LottieAnimationView lavLoader;
    @NonNull
    public final AppCompatTextView text;

    protected CuratedImageBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatImageView curatedImage, ConstraintLayout container, FrameLayout frameLayout, LottieAnimationView lavLoader, AppCompatTextView text) {
        super(_bindingComponent, _root, _localFieldCount);
        this.curatedImage = curatedImage;
        this.container = container;
        this.frameLayout = frameLayout;
        this.lavLoader = lavLoader;
        this.text = text;
    }

    @NonNull
    public static CuratedImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CuratedImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CuratedImageBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.curated_item_view, root, attachToRoot, component);
    }

    @NonNull
    public static CuratedImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CuratedImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<CuratedImageBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.curated_item_view, null, false, component);
    }

    public static CuratedImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CuratedImageBinding bind(@NonNull View view, @Nullable Object component) {
        return (CuratedImageBinding) bind(component, view, com.dunkinbrands.otgo.R.layout.curated_item_view);
    }
}
