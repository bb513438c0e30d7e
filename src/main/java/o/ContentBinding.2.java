package o;

import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Data binding for a layout holding a coordinator layout, a card and a text view, all fixed at
 * construction.
 */
public abstract class ContentBinding extends ViewDataBinding {
    public final androidx.cardview.widget.CardView cardView;
    public final CoordinatorLayout coordinatorLayout;
    public final TextView textView;

    /**
     * The coordinator layout comes before the card here, unlike the field order.
     */
    protected ContentBinding(Object localUnlocked, View view, int localFieldCount, CoordinatorLayout coordinatorLayout, androidx.cardview.widget.CardView cardeview, TextView text) {
        super(localUnlocked, view, localFieldCount);
        this.coordinatorLayout = coordinatorLayout;
        this.cardView = cardeview;
        this.textView = text;
    }
}
