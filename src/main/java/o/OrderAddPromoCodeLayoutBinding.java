/*
 * Abstract binding base for the promo-code layout. It holds that layout's five views as public
 * final fields and offers inflate methods that build the generated binding. Both inflate overloads
 * end in ViewDataBinding.inflateInternal.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixverix.android.dunkindonuts.views.FormFieldRectangleWithButton;

public abstract class OrderAddPromoCodeLayoutBinding extends ViewDataBinding {
    public final ImageView promoIcon;
    public final FormFieldRectangleWithButton promoCodeField;
    public final TextView promoTitle;
    public final ConstraintLayout promoRoot;
    public final TextView promoMessage;

    /**
     * A generated subclass passes the views in this parameter order, and they are stored
     * unchanged.
     */
    protected OrderAddPromoCodeLayoutBinding(Object _bindingComponent, View _root,
                              int _localFieldCount, ImageView promoIcon,
                              FormFieldRectangleWithButton promoCodeField, TextView promoTitle,
                              ConstraintLayout promoRoot, TextView promoMessage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.promoIcon = promoIcon;
        this.promoCodeField = promoCodeField;
        this.promoTitle = promoTitle;
        this.promoRoot = promoRoot;
        this.promoMessage = promoMessage;
    }

    public static OrderAddPromoCodeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default binding component registered with DataBindingUtil, which may be null if
        // none was set.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static OrderAddPromoCodeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // to a view hierarchy.
        return ViewDataBinding.<OrderAddPromoCodeLayoutBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.order_add_promo_code_layout, null, false, component);
    }
}
