/*
 * Data-binding base class exposing a title TextView and a LinearLayout as public final fields, set
 * once from the views passed to its constructor.
 */
package o;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class OrderingBinding extends ViewDataBinding {
    public final LinearLayout layout;
    public final TextView title;

    protected OrderingBinding(Object obj, View view, int i, TextView textView, LinearLayout linearLayout) {
        super(obj, view, i);
        this.title = textView;
        this.layout = linearLayout;
    }
}
