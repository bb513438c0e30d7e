/*
 * Abstract data binding for the manage-payments debit cards layout, which exposes one
 * FragmentContainerView and inflates through the data binding library.
 */
package app;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.dunkinbrands.otgo.R;

public abstract class FragmentManagePaymentsDebitCardsBinding extends ViewDataBinding {
    public final FragmentContainerView fragmentContainer;

    protected FragmentManagePaymentsDebitCardsBinding(Object obj, View view, int i, FragmentContainerView fragmentContainerView) {
        super(obj, view, i);
        this.fragmentContainer = fragmentContainerView;
    }

    /**
     * Delegates with the default binding component.
     */
    public static FragmentManagePaymentsDebitCardsBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentManagePaymentsDebitCardsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Inflates with no parent and without attaching, so the caller must add the root itself.
        // The cast relies on the library mapping this layout to a subclass of this type.
        return (FragmentManagePaymentsDebitCardsBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_manage_payments_debit_cards, null, false, obj);
    }
}
