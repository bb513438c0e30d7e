/*
 * Holds a text, an icon and a resource id read from XML attributes when the view is constructed.
 * The values are fixed after construction and are exposed for other code to read.
 */
package o;

import common.Styleables;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.TintTypedArray;

public class IconTextItemView extends View {
    public final Drawable icon;
    public final int resourceId;
    public final CharSequence text;

    public IconTextItemView(Context context) {
        this(context, null);
    }

    public IconTextItemView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        TintTypedArray obtainStyledAttributes = TintTypedArray.obtainStyledAttributes(context, attributeSet, Styleables.IconTextItem.ATTRS);
        this.text = obtainStyledAttributes.getText(Styleables.IconTextItem.TEXT);
        this.icon = obtainStyledAttributes.getDrawable(Styleables.IconTextItem.ICON);
        // Falls back to 0 when the attribute is not set, so callers should treat 0 as meaning no
        // resource.
        this.resourceId = obtainStyledAttributes.getResourceId(Styleables.IconTextItem.RESOURCE_ID, 0);
        // Must come after all three reads, because recycle releases the attribute array for reuse.
        obtainStyledAttributes.recycle();
    }
}
