package app;

import android.content.Context;
import android.util.AttributeSet;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import androidx.annotation.Nullable;

/**
 * The app's bottom navigation bar: the material bottom navigation that holds the tab buttons.
 */
public class AppNavigationView extends BottomNavigationView {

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
