package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ixverix.android.dunkindonuts.activities.HomeActivity;

/**
 * Binding of the overlay_view layout (an image overlay with an optional title and description):
 * its views with ids and its handler.
 */
public abstract class OverlayViewBinding extends ViewDataBinding {

    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView description;

    @Bindable
    protected HomeActivity.OverlayHandler mHandler;

    protected OverlayViewBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView image, TextView title, TextView description) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.title = title;
        this.description = description;
    }

    public abstract void setHandler(@Nullable HomeActivity.OverlayHandler handler);

    @Nullable
    public HomeActivity.OverlayHandler getHandler() {
        return mHandler;
    }

    @NonNull
    public static OverlayViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static OverlayViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<OverlayViewBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.overlay_view, root, attachToRoot, component);
    }

    public static OverlayViewBinding bind(@NonNull View view) {
        return (OverlayViewBinding) bind(DataBindingUtil.getDefaultComponent(), view, com.dunkinbrands.otgo.R.layout.overlay_view);
    }
}
