/*
 * A deprecated BaseView subclass that adds no behavior. Its one-argument constructor passes a null
 * attribute set to the two-argument one.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;

@Deprecated
public class LayoutModifierWithPassThroughIntrinsics extends BaseView {
    public LayoutModifierWithPassThroughIntrinsics(Context context) {
        this(context, null);
    }

    public LayoutModifierWithPassThroughIntrinsics(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}
