/*
 * Static helpers around an Android Context: drawable loading that throws instead of returning
 * null, a walk up a wrapper chain to find its Lifecycle, and a permission check.
 */
package app;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.drawable.Drawable;

import androidx.annotation.DrawableRes;
import androidx.annotation.XmlRes;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class ContextExtensions {
    public static final Drawable loadDrawable(Context context, @DrawableRes int i) {
        Drawable drawable = AppCompatResources.getDrawable(context, i);
        if (drawable != null) {
            return drawable;
        }
        // A null from AppCompatResources, as for an unknown ID, becomes an IllegalStateException
        // naming the ID. Callers therefore always get a non-null Drawable or an exception.
        throw new IllegalStateException(("Invalid resource ID: " + i).toString());
    }

    public static final Drawable loadDrawableFromResources(Resources resources, @DrawableRes int i, Resources.Theme theme) {
        Drawable drawable = ResourcesCompat.getDrawable(resources, i, theme);
        if (drawable != null) {
            return drawable;
        }
        throw new IllegalStateException(("Invalid resource ID: " + i).toString());
    }

    public static final Drawable loadDrawableFromXml(Context context, Resources resources, @XmlRes int i) throws IOException, XmlPullParserException {
        XmlResourceParser xml = resources.getXml(i);
        try {
            int next;
            // Skip to the first start tag or the end of the document
            while (true) {
                next = xml.next();
                // In XmlPullParser, 2 is START_TAG and 1 is END_DOCUMENT.
                if (next == 2 || next == 1) {
                    break;
                }
            }
            if (next == 2) {
                // Once a start tag is found, the drawable is loaded by the same ID through
                // ResourcesCompat with the context's theme. The parser only checks that the
                // resource has a root element, and the finally block closes it on every path.
                return loadDrawableFromResources(resources, i, context.getTheme());
            }
            throw new XmlPullParserException("No start tag found.");
        } finally {
            xml.close();
        }
    }

    public static final Lifecycle findLifecycle(Context context) {
        // Unwraps ContextWrapper layers until one implements LifecycleOwner. A plain Context, or a
        // null base context, ends the walk with null.
        while (!(context instanceof LifecycleOwner)) {
            if (!(context instanceof ContextWrapper)) {
                return null;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return ((LifecycleOwner) context).getLifecycle();
    }

    public static final boolean hasPermission(Context context, String permission) {
        // 0 is PackageManager.PERMISSION_GRANTED.
        return ContextCompat.checkSelfPermission(context, permission) == 0;
    }
}
