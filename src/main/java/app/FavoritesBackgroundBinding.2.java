package app;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixverix.android.dunkindonuts.views.FavoritesBackgroundView;

public abstract class FavoritesBackgroundBinding extends ViewDataBinding {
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
     * Argument order differs from field order: imageView is leftIcon, imageView2 rightIcon,
     * imageView3 startIcon, imageView4 cancel.
     */
    protected FavoritesBackgroundBinding(Object obj, View view, int i, ImageView imageView, Button button, ImageView imageView2, ImageView imageView3, ImageView imageView4, TextView textView, TextView textView2) {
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
