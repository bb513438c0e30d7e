package o;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.FrameLayout;

/**
 * The button view of a mission card. Inflated from layout; the bindings hold it as a field.
 */
public class MissionButtonView extends FrameLayout {
    public MissionButtonView(Context context) {
        super(context);
    }

    public MissionButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
