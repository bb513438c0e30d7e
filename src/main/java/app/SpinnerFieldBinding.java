package app;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding holding a spinner field's title text, floating label, layout and spinner.
 */
public abstract class SpinnerFieldBinding extends ViewDataBinding {
    public final TextView floatingLabel;
    public final LinearLayout layout;
    public final Spinner spinner;
    public final TextView titleText;

    /**
     * The first TextView becomes titleText and the second floatingLabel.
     */
    protected SpinnerFieldBinding(Object obj, View view, int i, TextView textView, TextView textView2, LinearLayout linearLayout, Spinner spinner) {
        super(obj, view, i);
        this.titleText = textView;
        this.floatingLabel = textView2;
        this.layout = linearLayout;
        this.spinner = spinner;
    }
}
