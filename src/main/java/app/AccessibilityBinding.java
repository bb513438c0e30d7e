/*
 * Holds the four views of a two-line row with an action label and a divider; the concrete subclass
 * passes them in, and the final fields never change after construction.
 */
package app;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AccessibilityBinding extends ViewDataBinding
{
    public final TextView actionText;
    public final View divider;
    public final TextView subtitleText;
    public final TextView titleText;
    
    protected AccessibilityBinding(final Object o, final View view, final int n, final TextView titleText, final TextView subtitleText, final TextView actionText, final View divider) {
        super(o, view, n);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.actionText = actionText;
        this.divider = divider;
    }
}
