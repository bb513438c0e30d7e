/*
 * Abstract data binding base holding three text views that a subclass constructor supplies in
 * title, message and second-message order.
 */
package app;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TitleMessageBinding extends ViewDataBinding {

    public final TextView titleView;
    public final TextView messageView;
    public final TextView messageView2;

    protected TitleMessageBinding(Object dataBinding, View view, int i, TextView textView, TextView textView2,
            TextView textView3) {
        // i is the observed-field count, passed through to ViewDataBinding.
        super(dataBinding, view, i);
        this.titleView = textView;
        this.messageView = textView2;
        this.messageView2 = textView3;
    }
}
