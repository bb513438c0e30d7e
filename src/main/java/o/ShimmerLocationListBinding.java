package o;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * A base binding that holds a single text view.
 */
public abstract class ShimmerLocationListBinding extends ViewDataBinding {
    public final TextView textView;

    protected ShimmerLocationListBinding(Object bindingComponent, View view, int i, TextView textView) {
        super(bindingComponent, view, i);
        this.textView = textView;
    }
}
