package app;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import androidx.annotation.Nullable;

/**
 * The list of reward progress steps.
 */
public class RewardProgressItemList extends LinearLayout {

    public RewardProgressItemList(Context context) {
        super(context);
    }

    public RewardProgressItemList(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public RewardProgressItemList(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
