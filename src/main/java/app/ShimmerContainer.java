package app;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import androidx.annotation.Nullable;

/**
 * The frame that holds a loading placeholder (shimmer) layout.
 */
public class ShimmerContainer extends FrameLayout {

    public ShimmerContainer(Context context) {
        super(context);
    }

    public ShimmerContainer(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ShimmerContainer(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
