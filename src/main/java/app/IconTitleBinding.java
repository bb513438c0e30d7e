/*
 * Declares two abstract view holders: one for an icon, a container and two texts, and a nested one
 * that also keeps a bindable ViewState whose setter each subclass must supply.
 */
package app;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class IconTitleBinding extends ViewDataBinding {

    public final ImageView icon;
    public final ConstraintLayout container;
    public final TextView titleText;
    public final TextView subtitleText;


    protected IconTitleBinding(Object _bindingComponent, View _root,
                                             int _localFieldCount, ImageView icon, ConstraintLayout container,
                                             TextView titleText, TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.container = container;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public abstract static class ViewStateBinding extends ViewDataBinding {

        public final ImageView imageView;
        @Bindable protected ViewState viewState;
        public final TextView titleView;

        protected ViewStateBinding(Object obj, View view, int i, ImageView imageView2,
                                   TextView textView) {
            super(obj, view, i);
            this.imageView = imageView2;
            this.titleView = textView;
        }

        public abstract void setViewState(@Nullable ViewState viewState);
    }
}
