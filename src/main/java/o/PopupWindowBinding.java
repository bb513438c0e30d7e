package o;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base whose only view is a single TextView, stored as textView.
 */
public abstract class PopupWindowBinding extends ViewDataBinding {
    public final TextView textView;

    protected PopupWindowBinding(Object obj, View root, int localFieldCount, TextView textView2) {
        super(obj, root, localFieldCount);
        this.textView = textView2;
    }
}
