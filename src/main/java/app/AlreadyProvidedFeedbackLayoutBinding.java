/*
 * Wraps an already inflated feedback notice view in a typed binding that exposes its single text
 * view, instead of inflating the layout. bind uses the default binding component;
 * bindWithComponent passes the layout resource so the base class can build the matching binding.
 */
package app;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dunkinbrands.otgo.R;

public abstract class AlreadyProvidedFeedbackLayoutBinding extends ViewDataBinding {

    @NonNull
    public final TextView providedFeedbackText;

    @NonNull
    public static AlreadyProvidedFeedbackLayoutBinding bind(@NonNull final View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AlreadyProvidedFeedbackLayoutBinding bindWithComponent(@NonNull final View view, @Nullable final Object component) {
        // The base bind call picks the binding class from the layout id, so the view must come
        // from that layout for the cast to succeed.
        return (AlreadyProvidedFeedbackLayoutBinding) ViewDataBinding.bind(component, view, R.layout.already_provided_feedback_layout);
    }

    protected AlreadyProvidedFeedbackLayoutBinding(final Object bindingComponent, final View rootView, final int localFieldCount, final TextView providedFeedbackText) {
        super(bindingComponent, rootView, localFieldCount);
        this.providedFeedbackText = providedFeedbackText;
    }
}
