package app;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import androidx.annotation.Nullable;

/**
 * One step of the reward progress.
 */
public class RewardProgressItem extends LinearLayout {

    public RewardProgressItem(Context context) {
        super(context);
    }

    public RewardProgressItem(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public RewardProgressItem(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
