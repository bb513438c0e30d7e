package o;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.FrameLayout;

/**
 * One item row of the sub-message screen. Inflated from layout; the bindings hold it as a field.
 */
public class SubMessageItemView extends FrameLayout {
    public SubMessageItemView(Context context) {
        super(context);
    }

    public SubMessageItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
