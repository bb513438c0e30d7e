package o;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import androidx.annotation.Nullable;

/**
 * The frame that holds the bottom part of the guest checkout join screen.
 */
public class BottomFragmentContent extends FrameLayout {

    public BottomFragmentContent(Context context) {
        super(context);
    }

    public BottomFragmentContent(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public BottomFragmentContent(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
