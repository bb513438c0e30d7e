package o;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import androidx.annotation.Nullable;

/**
 * The row where the tip percentage is set.
 */
public class InputTipSetting extends LinearLayout {

    public InputTipSetting(Context context) {
        super(context);
    }

    public InputTipSetting(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public InputTipSetting(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
