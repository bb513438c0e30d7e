package app;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;
import androidx.annotation.Nullable;

/**
 * The progress indicator of the reward progress page.
 */
public class RewardProgressIndicator extends ProgressBar {

    public RewardProgressIndicator(Context context) {
        super(context);
    }

    public RewardProgressIndicator(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public RewardProgressIndicator(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
