package app;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import androidx.annotation.Nullable;

/**
 * The content area of a saved card row.
 */
public class CardItemContent extends FrameLayout {

    public CardItemContent(Context context) {
        super(context);
    }

    public CardItemContent(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CardItemContent(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
