/*
 * Abstract data-binding holder for a receipt card layout: it keeps the two text views and the
 * image view found in that layout, and a bindable view model that a concrete subclass applies
 * through setViewModel. Instances come from inflate, which builds the layout with no parent.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixverix.android.dunkindonuts.views.DynamicImageView;

public abstract class ReceiptFragmentBinding extends ViewDataBinding {
    @NonNull
    public final DynamicImageView logoImage;
    @Bindable
    protected ImageCardViewModel viewModel;
    @NonNull
    public final AppCompatTextView actionNegative;
    @NonNull
    public final AppCompatTextView body;
    
    public abstract void setViewModel(@Nullable final ImageCardViewModel p0);
    
    /**
     * The views arrive already resolved from the inflated layout, and the int is passed to
     * ViewDataBinding unchanged.
     */
    protected ReceiptFragmentBinding(final Object o, final View view, final int n, final AppCompatTextView actionNegative, final DynamicImageView logoImage, final AppCompatTextView body) {
        super(o, view, n);
        this.actionNegative = actionNegative;
        this.logoImage = logoImage;
        this.body = body;
    }
    
    @NonNull
    public static ReceiptFragmentBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        // Uses the globally configured default binding component.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    @Deprecated
    public static ReceiptFragmentBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final Object o) {
        // A null parent and false attach mean the caller must add the returned root view to a
        // hierarchy itself.
        return (ReceiptFragmentBinding)ViewDataBinding.inflateInternal(layoutInflater, com.dunkinbrands.otgo.R.layout.jicf_receipt_fragment, null, false, o);
    }
}
