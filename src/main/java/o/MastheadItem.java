package o;

import android.content.Context;
import android.util.AttributeSet;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text line of the home masthead.
 */
public class MastheadItem extends AppCompatTextView {

    public MastheadItem(Context context) {
        super(context);
    }

    public MastheadItem(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MastheadItem(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
