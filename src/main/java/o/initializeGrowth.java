package o;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import androidx.annotation.Nullable;

/**
 * The frame that holds a rewards row.
 */
public class initializeGrowth extends FrameLayout {

    public initializeGrowth(Context context) {
        super(context);
    }

    public initializeGrowth(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public initializeGrowth(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
