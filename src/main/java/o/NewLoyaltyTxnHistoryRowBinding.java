/*
 * Abstract data-binding class for the new_loyalty_txn_history_row layout, exposing its views as
 * public final fields. A data-binding subclass supplies the views through the protected
 * constructor. inflate forwards to inflateWithComponent with DataBindingUtil's default component,
 * and that calls ViewDataBinding.inflateInternal for this layout and casts the result to this
 * type.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class NewLoyaltyTxnHistoryRowBinding extends ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatImageView arrow;
    public final androidx.appcompat.widget.AppCompatImageView badge;
    public final View divider;
    public final ConstraintLayout footerLayout;
    public final ConstraintLayout headerLayout;
    public final androidx.appcompat.widget.AppCompatImageView icon;
    public final TextView note;
    public final AppCompatTextView price;
    public final AppCompatTextView quantity;
    public final ConstraintLayout rootLayout;
    public final AppCompatTextView status;
    public final TextView subtitle;
    public final TextView title;
    public final AppCompatTextView name;
    public final ConstraintLayout detailsLayout;

    @Deprecated
    public static NewLoyaltyTxnHistoryRowBinding inflateWithComponent(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        // The cast holds only if the layout resource is bound to this class.
        return (NewLoyaltyTxnHistoryRowBinding) ViewDataBinding.inflateInternal(layoutInflater, com.dunkinbrands.otgo.R.layout.new_loyalty_txn_history_row, viewGroup, z, obj);
    }

    /**
     * Parameters arrive in a different order from the field declarations, for example the second
     * argument becomes rootLayout, the fifth detailsLayout and the last status, so callers must
     * follow this parameter order exactly. The int is passed on to ViewDataBinding as its count of
     * observed local fields.
     */
    protected NewLoyaltyTxnHistoryRowBinding(Object obj, View view, int i, androidx.appcompat.widget.AppCompatImageView appCompatImageView, ConstraintLayout constraintLayout, View view2, TextView textView, ConstraintLayout constraintLayout2, androidx.appcompat.widget.AppCompatImageView appCompatImageView2, androidx.appcompat.widget.AppCompatImageView appCompatImageView3, ConstraintLayout constraintLayout3, ConstraintLayout constraintLayout4, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, TextView textView2, TextView textView3, AppCompatTextView appCompatTextView4) {
        super(obj, view, i);
        this.icon = appCompatImageView;
        this.rootLayout = constraintLayout;
        this.divider = view2;
        this.title = textView;
        this.detailsLayout = constraintLayout2;
        this.arrow = appCompatImageView2;
        this.badge = appCompatImageView3;
        this.headerLayout = constraintLayout3;
        this.footerLayout = constraintLayout4;
        this.name = appCompatTextView;
        this.price = appCompatTextView2;
        this.quantity = appCompatTextView3;
        this.subtitle = textView2;
        this.note = textView3;
        this.status = appCompatTextView4;
    }

    /**
     * z decides whether the inflated root is attached to viewGroup right away.
     */
    public static NewLoyaltyTxnHistoryRowBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflateWithComponent(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }
}
