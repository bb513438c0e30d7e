/*
 * Base binding for a reward placeholder row that exposes its parent layout, image and price text,
 * passing the binding component, root view and local field count on to ViewDataBinding.
 */
package app;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class OfferRewardShimmerBinding extends ViewDataBinding {
    public final LinearLayout parentLayout;

    public final ImageView shimmerBag;

    public final TextView shimmerPrice;

    protected OfferRewardShimmerBinding(Object obj, View view, int i, LinearLayout linearLayout, ImageView imageView, TextView textView) {
        super(obj, view, i);
        this.parentLayout = linearLayout;
        this.shimmerBag = imageView;
        this.shimmerPrice = textView;
    }
}
