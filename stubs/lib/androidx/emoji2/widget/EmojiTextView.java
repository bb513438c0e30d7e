// Stand-in for androidx.emoji2:emoji2-views EmojiTextView, which no registry serves: a text view (emoji compat processing is left to the platform).
package androidx.emoji2.widget;

import android.content.Context;
import android.util.AttributeSet;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * Stand-in for androidx.emoji2:emoji2-views EmojiTextView, which no registry serves: a text view (emoji compat processing is left to the platform).
 */
public class EmojiTextView extends AppCompatTextView {

    public EmojiTextView(Context context) {
        super(context);
    }

    public EmojiTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public EmojiTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
