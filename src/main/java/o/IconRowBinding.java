/*
 * Abstract ViewDataBinding that keeps a LinearLayout and three ImageViews in final fields, set
 * once by a subclass constructor.
 */
package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class IconRowBinding extends ViewDataBinding {
    public final LinearLayout container;
    public final ImageView firstIcon;
    public final ImageView secondIcon;
    public final ImageView thirdIcon;

    /**
     * Forwards component, view and n to ViewDataBinding, then stores the views in argument order.
     */
    protected IconRowBinding(Object component, View view, int n, LinearLayout linearLayout, ImageView imageView, ImageView imageView2, ImageView imageView3) {
        super(component, view, n);
        this.container = linearLayout;
        this.firstIcon = imageView;
        this.secondIcon = imageView2;
        this.thirdIcon = imageView3;
    }
}
