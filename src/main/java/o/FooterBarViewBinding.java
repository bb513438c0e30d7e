package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixverix.android.dunkindonuts.views.FooterBarView;

/**
 * Binding base of the footer_bar_layout layout: a left and a right side, each with a text and an
 * image, and a small icon with text next to the right text. The handler receives the side clicks.
 */
public abstract class FooterBarViewBinding extends ViewDataBinding {

    @NonNull
    public final ImageView leftImage;

    @NonNull
    public final TextView leftText;

    @NonNull
    public final ImageView rightImage;

    @NonNull
    public final TextView rightText;

    @NonNull
    public final ImageView rightTextLeftIcon;

    @NonNull
    public final TextView rightTextLeftText;

    @Bindable
    protected FooterBarView.FooterBarLayoutHandler mHandler;

    protected FooterBarViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView leftImage, TextView leftText, ImageView rightImage, TextView rightText,
            ImageView rightTextLeftIcon, TextView rightTextLeftText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftImage = leftImage;
        this.leftText = leftText;
        this.rightImage = rightImage;
        this.rightText = rightText;
        this.rightTextLeftIcon = rightTextLeftIcon;
        this.rightTextLeftText = rightTextLeftText;
    }

    public abstract void setHandler(@Nullable FooterBarView.FooterBarLayoutHandler handler);
}
