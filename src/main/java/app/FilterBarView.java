package app;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import androidx.annotation.Nullable;

/**
 * The bar of filters above a filtered list.
 */
public class FilterBarView extends LinearLayout {

    public FilterBarView(Context context) {
        super(context);
    }

    public FilterBarView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public FilterBarView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
