package app;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * The icon and title views are fixed at construction. viewState is the only bindable variable, and
 * its setter is left to subclasses.
 */
public abstract class IconTitleBinding extends ViewDataBinding {

    public final ImageView imageView;
    @Bindable protected ViewState viewState;
    public final TextView titleView;

    protected IconTitleBinding(Object obj, View view, int i, ImageView imageView2,
                               TextView textView) {
        super(obj, view, i);
        this.imageView = imageView2;
        this.titleView = textView;
    }

    public abstract void setViewState(@Nullable ViewState viewState);
}
