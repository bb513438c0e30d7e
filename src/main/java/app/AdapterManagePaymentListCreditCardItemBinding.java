/*
 * Abstract view binding for one credit-card row in a payment management list. It holds final
 * references to the row's eight views, each set once by the subclass constructor. Its static
 * inflate methods build the row from its layout resource: the three-argument method fills in the
 * default binding component and passes everything to the library's inflateInternal, whose result
 * is cast to this type.
 */
package app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dunkinbrands.otgo.R;

public abstract class AdapterManagePaymentListCreditCardItemBinding extends ViewDataBinding
{
    public final Button cancelButton;
    public final TextView detailText;
    public final Button confirmButton;
    public final CardItemContent cardItemLayout;
    public final ImageView icon;
    public final ConstraintLayout root;
    public final ImageView secondaryIcon;
    public final TextView title;
    
    /**
     * The views arrive in a different order from the field declarations, so subclasses must pass
     * them in this parameter order; each is stored straight into its matching final field.
     */
    protected AdapterManagePaymentListCreditCardItemBinding(final Object bindingComponent, final View view, final int localFieldCount, final ConstraintLayout root, final ImageView icon, final TextView title, final Button confirmButton, final Button cancelButton, final TextView detailText, final ImageView secondaryIcon, final CardItemContent cardItemLayout) {
        super(bindingComponent, view, localFieldCount);
        this.root = root;
        this.icon = icon;
        this.title = title;
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
        this.detailText = detailText;
        this.secondaryIcon = secondaryIcon;
        this.cardItemLayout = cardItemLayout;
    }
    
    /**
     * With attachToParent true the inflated root is added to viewGroup; with false, viewGroup only
     * supplies layout parameters and may be null.
     */
    public static AdapterManagePaymentListCreditCardItemBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    public static AdapterManagePaymentListCreditCardItemBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToParent, @Nullable final Object bindingComponent) {
        return (AdapterManagePaymentListCreditCardItemBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.adapter_manage_payment_list_credit_card_item, viewGroup, attachToParent, bindingComponent);
    }
}
