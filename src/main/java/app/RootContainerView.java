package app;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import androidx.annotation.Nullable;

/**
 * The root frame of a row layout.
 */
public class RootContainerView extends FrameLayout {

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
