/*
 * Declares two abstract bindings. The outer one exposes a favorites background view, a container,
 * a button row and its cancel and OK buttons. The nested HandlerBinding exposes icons, a title, a
 * subtitle, an action button and a bindable handler. Both only store the views their subclass
 * passes in, and setHandler is left for the subclass to implement.
 */
package app;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.ixverix.android.dunkindonuts.views.FavoritesBackgroundView;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract  class FavoritesBackgroundBinding extends ViewDataBinding {

    public final FavoritesBackgroundView favoritesBackground;
    public final LinearLayout container;
    public final Button cancelButton;
    public final Button okButton;
    public final LinearLayout buttonRow;

    protected  FavoritesBackgroundBinding(final Object bindingComponent, final View root, final int localFieldCount, final FavoritesBackgroundView favoritesBackground, final LinearLayout container, final Button cancelButton, final Button okButton, final LinearLayout buttonRow) {
        super(bindingComponent, root, localFieldCount);
        this.favoritesBackground = favoritesBackground;
        this.container = container;
        this.cancelButton = cancelButton;
        this.okButton = okButton;
        this.buttonRow = buttonRow;
    }

    public abstract static class HandlerBinding extends ViewDataBinding {
        public final Button actionButton;
        public final ImageView cancel;
        public final ImageView leftIcon;
        public final ImageView rightIcon;
        public final TextView subtitleText;
        @Bindable
        protected FavoritesBackgroundView.FavBackgroundViewHandler handler;
        public final ImageView startIcon;
        public final TextView titleText;

        /**
         * Parameter order differs from field order. The first image is leftIcon, then the button,
         * then images for rightIcon, startIcon and cancel, then the title and subtitle texts.
         * Subclasses must pass views in this order.
         */
        protected HandlerBinding(Object obj, View view, int i, ImageView imageView, Button button, ImageView imageView2, ImageView imageView3, ImageView imageView4, TextView textView, TextView textView2) {
            super(obj, view, i);
            this.leftIcon = imageView;
            this.actionButton = button;
            this.rightIcon = imageView2;
            this.startIcon = imageView3;
            this.cancel = imageView4;
            this.titleText = textView;
            this.subtitleText = textView2;
        }

        public abstract void setHandler(@Nullable FavoritesBackgroundView.FavBackgroundViewHandler favBackgroundViewHandler);
    }
}
