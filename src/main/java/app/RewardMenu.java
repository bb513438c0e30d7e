package app;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import androidx.annotation.Nullable;

/**
 * The menu row of the reward progress page.
 */
public class RewardMenu extends LinearLayout {

    public RewardMenu(Context context) {
        super(context);
    }

    public RewardMenu(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public RewardMenu(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
