/*
 * Builds a View from a tag name, parent, context and attributes.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public interface ViewFactory {
    View createView(View parent, String name, Context context, AttributeSet attrs);
}
