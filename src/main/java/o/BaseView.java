package o;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** Base view of LayoutModifierWithPassThroughIntrinsics, built from a context and XML attributes. */
public class BaseView extends View {
    public BaseView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}
