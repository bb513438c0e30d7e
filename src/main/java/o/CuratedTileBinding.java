package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.airbnb.lottie.LottieAnimationView;

/**
 * Binding of the curated_recycler_view layout: its views with ids.
 */
public abstract class CuratedTileBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView curatedImage;
    @NonNull
    public final LinearLayoutCompat tileContainer;
    @NonNull
    public final LottieAnimationView lavLoader;
    @NonNull
    public final AppCompatTextView view4;
    @NonNull
    public final AppCompatImageView tileNewLogo;

    protected CuratedTileBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView curatedImage, LinearLayoutCompat tileContainer, LottieAnimationView lavLoader, AppCompatTextView view4, AppCompatImageView tileNewLogo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.curatedImage = curatedImage;
        this.tileContainer = tileContainer;
        this.lavLoader = lavLoader;
        this.view4 = view4;
        this.tileNewLogo = tileNewLogo;
    }

    @NonNull
    public static CuratedTileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CuratedTileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CuratedTileBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.curated_recycler_view, root, attachToRoot, component);
    }

    @NonNull
    public static CuratedTileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CuratedTileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<CuratedTileBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.curated_recycler_view, null, false, component);
    }

    public static CuratedTileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CuratedTileBinding bind(@NonNull View view, @Nullable Object component) {
        return (CuratedTileBinding) bind(component, view, com.dunkinbrands.otgo.R.layout.curated_recycler_view);
    }
}
