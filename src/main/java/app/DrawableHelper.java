/*
 * Static drawable helpers with no shared state: they read an attribute set from an XML resource's
 * root tag, apply or clear tints, stack two drawables with the top one fitted inside the bottom
 * one, add the checked state to a state array, set an outline path, and read a ColorStateList from
 * plain color drawables. composeLayers forwards to composeLayersSized, which sizes the top layer
 * with resolveTopWidth and resolveTopHeight. createTintableDrawable forwards to
 * prepareTintableDrawable.
 */
package app;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Outline;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.ColorStateListDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Xml;
import android.view.Gravity;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.Px;
import androidx.annotation.XmlRes;
import androidx.core.graphics.drawable.DrawableCompat;

import java.io.IOException;
import java.util.Arrays;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class DrawableHelper {
    /**
     * Returns the attributes of the resource's first element, which must be named charSequence.
     * Every parse or read failure is rethrown as Resources.NotFoundException, with the original
     * error kept as the cause.
     */
    public static AttributeSet loadAttributeSet(@NonNull Context context, @XmlRes int n, @NonNull CharSequence charSequence) {
        try {
            XmlPullParser parser = context.getResources().getXml(n);
            int type;
            // skip ahead to the first start tag or the end of the document
            do {
                type = parser.next();
            } while (type != XmlPullParser.START_TAG && type != XmlPullParser.END_DOCUMENT);
            // Reaching the end of the document without any element means the resource is empty.
            if (type != XmlPullParser.START_TAG) {
                throw new XmlPullParserException("No start tag found");
            }
            // Only the root element's name is checked; a resource with a different root is
            // rejected, not searched.
            if (!TextUtils.equals(parser.getName(), charSequence)) {
                throw new XmlPullParserException("Must have a <" + charSequence + "> start tag");
            }
            return Xml.asAttributeSet(parser);
        } catch (XmlPullParserException | IOException e) {
            Resources.NotFoundException notFound = new Resources.NotFoundException("Can't load badge resource ID #0x" + Integer.toHexString(n));
            notFound.initCause(e);
            throw notFound;
        }
    }

    public static void setRippleRadius(@Nullable RippleDrawable rippleDrawable, int n) {
        rippleDrawable.setRadius(n);
    }

    /**
     * A color of 0 clears the tint list, so fully transparent black can't be used as a tint
     * through this method.
     */
    public static void setTintCompat(@NonNull Drawable drawable, @ColorInt int n) {
        if (n != 0) {
            DrawableCompat.setTint((Drawable)drawable, (int)n);
        } else {
            DrawableCompat.setTintList((Drawable)drawable, (ColorStateList)null);
        }
    }

    public static PorterDuffColorFilter createTintFilter(@NonNull Drawable object, @Nullable ColorStateList colorStateList, @Nullable PorterDuff.Mode mode) {
        if (colorStateList != null && mode != null) {
            // Uses the color for the drawable's current state, or 0 when the list has no match for
            // that state. If either the list or the mode is missing, no filter is made.
            PorterDuffColorFilter filter = new PorterDuffColorFilter(colorStateList.getColorForState(object.getState(), 0), mode);
            return filter;
        }
        return null;
    }

    public static Drawable createTintableDrawable(@Nullable Drawable drawable, @Nullable ColorStateList tintList, @Nullable PorterDuff.Mode tintMode) {
        return prepareTintableDrawable(drawable, tintList, tintMode, false);
    }

    /**
     * Wrapping and then mutating lets the tint mode change without touching other drawables that
     * share the same state. Without a tint list, forceMutate decides whether to mutate;
     * createTintableDrawable passes false, so the drawable comes back unchanged.
     */
    private static Drawable prepareTintableDrawable(@Nullable Drawable drawable, @Nullable ColorStateList tintList, @Nullable PorterDuff.Mode tintMode, boolean forceMutate) {
        if (drawable == null) {
            return null;
        }
        if (tintList != null) {
            drawable = DrawableCompat.wrap(drawable).mutate();
            if (tintMode != null) {
                DrawableCompat.setTintMode(drawable, tintMode);
            }
        } else if (forceMutate) {
            drawable.mutate();
        }
        return drawable;
    }

    public static Drawable composeLayers(@Nullable Drawable bottom, @Nullable Drawable top) {
        return composeLayersSized(bottom, top, -1, -1);
    }

    // -1 for width or height means: take it from the top layer, falling back to the bottom layer
    public static Drawable composeLayersSized(@Nullable Drawable bottom, @Nullable Drawable top, @Px int width, @Px int height) {
        // With only one drawable present, that drawable is returned as it is and no layer is
        // built.
        if (bottom == null) {
            return top;
        }
        if (top == null) {
            return bottom;
        }
        if (width == -1) {
            width = resolveTopWidth(bottom, top);
        }
        if (height == -1) {
            height = resolveTopHeight(bottom, top);
        }
        // shrink the top layer to fit inside the bottom layer, keeping its aspect ratio
        if (width > bottom.getIntrinsicWidth() || height > bottom.getIntrinsicHeight()) {
            float ratio = (float) width / height;
            if (ratio >= (float) bottom.getIntrinsicWidth() / bottom.getIntrinsicHeight()) {
                width = bottom.getIntrinsicWidth();
                height = (int) (width / ratio);
            } else {
                height = bottom.getIntrinsicHeight();
                width = (int) (ratio * height);
            }
        }
        Drawable[] layers = {bottom, top};
        LayerDrawable layerDrawable = new LayerDrawable(layers);
        // Layer 1 is the top drawable; it is sized and centered over the bottom layer, which keeps
        // its own bounds.
        layerDrawable.setLayerSize(1, width, height);
        layerDrawable.setLayerGravity(1, Gravity.CENTER);
        return layerDrawable;
    }

    private static int resolveTopWidth(@NonNull Drawable bottom, @NonNull Drawable top) {
        int intrinsicWidth = top.getIntrinsicWidth();
        return intrinsicWidth == -1 ? bottom.getIntrinsicWidth() : intrinsicWidth;
    }

    private static int resolveTopHeight(@NonNull Drawable bottom, @NonNull Drawable top) {
        int intrinsicHeight = top.getIntrinsicHeight();
        return intrinsicHeight == -1 ? bottom.getIntrinsicHeight() : intrinsicHeight;
    }

    /**
     * Returns the same array if it already holds state_checked. Otherwise it writes into the first
     * 0 slot of a copy, or appends to a copy one longer: [a, 0] becomes [a, checked], and [a]
     * becomes [a, checked]. The caller's array is never changed.
     */
    public static int[] addCheckedState(@NonNull int[] nArray) {
        int n = 0;
        do {
            if (n >= nArray.length) break;
            int n2 = nArray[n];
            if (n2 == android.R.attr.state_checked) {
                return nArray;
            }
            if (n2 == 0) {
                nArray = (int[])nArray.clone();
                nArray[n] = android.R.attr.state_checked;
                return nArray;
            }
            ++n;
        } while (true);
        nArray = Arrays.copyOf(nArray, nArray.length + 1);
        nArray[nArray.length - 1] = android.R.attr.state_checked;
        return nArray;
    }

    public static void setOutlinePath(@NonNull Outline outline, @NonNull Path path) {
        PathOutline.applyPath(outline, path);
    }

    /**
     * Only ColorDrawable and ColorStateListDrawable give a result; any other drawable, or null,
     * returns null.
     */
    public static ColorStateList toColorStateList(@Nullable Drawable drawable) {
        if (drawable instanceof ColorDrawable) {
            return ColorStateList.valueOf(((ColorDrawable) drawable).getColor());
        }
        if (drawable instanceof ColorStateListDrawable) {
            return ((ColorStateListDrawable) drawable).getColorStateList();
        }
        return null;
    }

    static class PathOutline {
        static void applyPath(@NonNull Outline outline, @NonNull Path path) {
            outline.setPath(path);
        }
    }

}
