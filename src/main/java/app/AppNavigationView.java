package app;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import androidx.annotation.Nullable;

/**
 * The app's bottom navigation bar, a frame that holds the tab buttons.
 */
public class AppNavigationView extends FrameLayout {

    public AppNavigationView(Context context) {
        super(context);
    }

    public AppNavigationView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public AppNavigationView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
