package app;

import android.content.Context;
import android.util.AttributeSet;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * The arrow of the reward progress page.
 */
public class RewardArrow extends AppCompatImageView {

    public RewardArrow(Context context) {
        super(context);
    }

    public RewardArrow(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public RewardArrow(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
