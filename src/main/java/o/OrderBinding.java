/*
 * Data-binding base class that exposes the views of an order layout as public final fields: a
 * title TextView, a RecyclerView, a LinearLayout container and a nested FrameLayoutBinding.
 */
package o;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class OrderBinding extends ViewDataBinding {
    public final LinearLayout container;
    public final FrameLayoutBinding itemsBinding;
    public final RecyclerView recyclerView;
    public final TextView title;

    protected OrderBinding(Object obj, View view, int i, TextView textView, RecyclerView recyclerView, LinearLayout linearLayout, FrameLayoutBinding cardHolder) {
        super(obj, view, i);
        this.title = textView;
        this.recyclerView = recyclerView;
        this.container = linearLayout;
        // The nested binding arrives as the cardHolder argument.
        this.itemsBinding = cardHolder;
    }
}
