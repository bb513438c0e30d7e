package common;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Base of the modifier selector views on the customise screen: a vertical column to which the
 * selector adds one row per modifier option.
 */
public class BaseSelectorView extends LinearLayout {

    public BaseSelectorView(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public BaseSelectorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public BaseSelectorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
    }
}
