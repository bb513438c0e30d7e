package app;

import android.content.Context;
import android.util.AttributeSet;
import androidx.annotation.Nullable;

/**
 * The root frame of a row layout; a loading placeholder row shimmers.
 */
public class RootContainerView extends ShimmerContainer {

    public RootContainerView(Context context) {
        super(context);
    }

    public RootContainerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public RootContainerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
