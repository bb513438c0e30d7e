package app;

import android.content.Context;
import android.util.AttributeSet;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * The icon at the right of the reward progress header.
 */
public class RewardRightIcon extends AppCompatImageView {

    public RewardRightIcon(Context context) {
        super(context);
    }

    public RewardRightIcon(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public RewardRightIcon(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
