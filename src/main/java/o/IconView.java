package o;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The icon of a title/icon/subtitle row. Inflated from layout; the bindings hold it as a field.
 */
public class IconView extends AppCompatImageView {
    public IconView(Context context) {
        super(context);
    }

    public IconView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
