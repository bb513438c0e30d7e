package common;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import androidx.annotation.Nullable;

/**
 * The root frame of a header or card layout.
 */
public class BindingRootLayout extends FrameLayout {

    public BindingRootLayout(Context context) {
        super(context);
    }

    public BindingRootLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public BindingRootLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
