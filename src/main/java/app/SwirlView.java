package app;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import androidx.annotation.Nullable;

/**
 * The swirl animation frame of the how-it-is-made page.
 */
public class SwirlView extends FrameLayout {

    public SwirlView(Context context) {
        super(context);
    }

    public SwirlView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SwirlView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
