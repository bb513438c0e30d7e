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
    public final androidx.appcompat.widget.AppCompatImageView tileImage;
    @NonNull
    public final ConstraintLayout container;
    /** The tile's frame: image, loading spinner and NEW badge; it runs the entry animation. */
    @NonNull
    public final FrameLayout tileContainer;
    @NonNull
    public final LottieAnimationView tileSpinner;
    @NonNull
    public final AppCompatTextView tileNew;
    @NonNull
    public final AppCompatTextView tileTitle;

    protected CuratedImageBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatImageView tileImage, ConstraintLayout container, FrameLayout tileContainer, LottieAnimationView tileSpinner, AppCompatTextView tileNew, AppCompatTextView tileTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tileImage = tileImage;
        this.container = container;
        this.tileContainer = tileContainer;
        this.tileSpinner = tileSpinner;
        this.tileNew = tileNew;
        this.tileTitle = tileTitle;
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
