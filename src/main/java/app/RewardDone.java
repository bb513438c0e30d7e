package app;

import android.content.Context;
import android.util.AttributeSet;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * The mark shown when a reward is reached.
 */
public class RewardDone extends AppCompatImageView {

    public RewardDone(Context context) {
        super(context);
    }

    public RewardDone(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public RewardDone(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
