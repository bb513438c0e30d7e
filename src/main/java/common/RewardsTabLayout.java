package common;

import android.content.Context;
import android.util.AttributeSet;
import androidx.annotation.Nullable;
import com.google.android.material.tabs.TabLayout;

/**
 * The tab bar of the rewards program details page.
 */
public class RewardsTabLayout extends TabLayout {

    public RewardsTabLayout(Context context) {
        super(context);
    }

    public RewardsTabLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public RewardsTabLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
