package o;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import androidx.annotation.Nullable;

/**
 * The card that frames the points meter tile.
 */
public class PointsCardLayout extends FrameLayout {

    public PointsCardLayout(Context context) {
        super(context);
    }

    public PointsCardLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public PointsCardLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
