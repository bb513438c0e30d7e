package app;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.ixverix.android.sdk.cart.menu.MenuItem;

/**
 * Binding of upsell_item_views.xml, the product part of an upsell row ({@link UpsellAdapter}):
 * the product's image with the loading animation over it, its name and its check box. Variables:
 * the product and whether it is selected.
 */
public abstract class UpsellItemViewsBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox checkBox;
    @NonNull
    public final LottieAnimationView container;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView nameText;

    @Nullable
    protected MenuItem mProduct;
    protected boolean mSelected;

    protected UpsellItemViewsBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox checkBox, LottieAnimationView container, ImageView imageView, TextView nameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.container = container;
        this.imageView = imageView;
        this.nameText = nameText;
    }

    public abstract void setProduct(@Nullable MenuItem product);

    public abstract void setSelected(boolean selected);

    @Nullable
    public MenuItem getProduct() {
        return mProduct;
    }

    public boolean getSelected() {
        return mSelected;
    }
}
