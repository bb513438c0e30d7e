package o;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.FrameLayout;

/**
 * The selection view of a form field. Inflated from layout; the bindings hold it as a field.
 */
public class SelectionView extends FrameLayout {
    public SelectionView(Context context) {
        super(context);
    }

    public SelectionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
