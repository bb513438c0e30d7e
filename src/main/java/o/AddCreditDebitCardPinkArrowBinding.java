package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dunkinbrands.otgo.R;

/**
 * Base binding for add_credit_debit_card_pink_arrow, exposing its text view, container and image.
 * The fields are set only in the constructor.
 */
public
abstract class AddCreditDebitCardPinkArrowBinding extends ViewDataBinding {

    public final TextView INotificationSideChannel;
    public final ConstraintLayout container;
    public final ImageView asInterface;

    protected AddCreditDebitCardPinkArrowBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView mboundView1, ConstraintLayout container, ImageView image) {
        super(_bindingComponent, _root, _localFieldCount);
        this.INotificationSideChannel = mboundView1;
        this.container = container;
        this.asInterface = image;
    }

    /**
     * Uses the default binding component. Passing null for root returns an unattached view
     * whatever attachToRoot is.
     */
    public static AddCreditDebitCardPinkArrowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AddCreditDebitCardPinkArrowBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.add_credit_debit_card_pink_arrow, root, attachToRoot, component);
    }
}
