package common;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixverix.android.dunkindonuts.fragments.OrderReviewFragment;

/**
 * Data binding for the order review layout. The view fields are final and set once by the
 * constructor. The concrete subclass implements setCancel and stores the bindable cancel handler.
 */
public abstract class OrderReviewLayoutBinding extends ViewDataBinding {
    public final LinearLayoutCompat linearLayout;

    @Bindable protected OrderReviewFragment.CancelHandler cancel;

    public final TextView titleText;
    public final TextView subtitleText;
    public final RelativeLayout footerLayout;
    public final ImageButton closeButton;

    protected OrderReviewLayoutBinding(Object _bindingComponent, View _root,
                                       int _localFieldCount, LinearLayoutCompat linearLayout, TextView titleText, TextView subtitleText, RelativeLayout footerLayout, ImageButton closeButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.linearLayout = linearLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerLayout = footerLayout;
        this.closeButton = closeButton;
    }

    public abstract void setCancel(@Nullable OrderReviewFragment.CancelHandler cancel);
}
