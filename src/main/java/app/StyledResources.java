/*
 * Reads styled attributes from TypedArray and TintTypedArray. Referenced color state lists and
 * drawables are loaded through AppCompatResources first, with the array's own getters as a
 * fallback. Dimensions that point to theme attributes are resolved against the theme. It also
 * reads a text appearance's text size in pixels and compares the configuration's font scale with
 * the thresholds 1.3 and 2.0.
 */
package app;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;
import androidx.annotation.StyleableRes;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.TintTypedArray;

import com.dunkinbrands.otgo.R;
import com.google.android.material.resources.TextAppearance;

public class StyledResources {

    /**
     * Resolves a color state list, loading referenced resources through AppCompat first.
     *
     * @param attrs A TypedArray containing the attributes.
     * @param index Attribute index to retrieve.
     * @return ColorStateList for the attribute, or null if not found.
     */
    public static ColorStateList resolveColorStateList(@NonNull Context context,
            @NonNull TypedArray attrs,
            @StyleableRes int index) {
        // A resource id of 0 means the attribute holds an inline value rather than a reference, so
        // AppCompat loading is skipped.
        if (attrs.hasValue(index)) {
            int resourceId = attrs.getResourceId(index, 0);
            if (resourceId != 0) {
                ColorStateList value = AppCompatResources.getColorStateList(context, resourceId);
                if (value != null) {
                    return value;
                }
            }
        }
        // Reached when the attribute is absent, is not a reference, or AppCompat returns null; the
        // array then supplies its own value.
        return attrs.getColorStateList(index);
    }

    public static ColorStateList resolveTintColorStateList(@NonNull Context context,
            @NonNull TintTypedArray attrs,
            @StyleableRes int index) {
        // Follows the same steps as resolveColorStateList, but reads from a TintTypedArray.
        if (attrs.hasValue(index)) {
            int resourceId = attrs.getResourceId(index, 0);
            if (resourceId != 0) {
                ColorStateList value = AppCompatResources.getColorStateList(context, resourceId);
                if (value != null) {
                    return value;
                }
            }
        }
        return attrs.getColorStateList(index);
    }

    public static Drawable resolveDrawable(@NonNull Context context,
            @NonNull TypedArray attrs,
            @StyleableRes int index) {
        // Same reference-first order as for colors, but through AppCompatResources.getDrawable.
        if (attrs.hasValue(index)) {
            int resourceId = attrs.getResourceId(index, 0);
            if (resourceId != 0) {
                Drawable value = AppCompatResources.getDrawable(context, resourceId);
                if (value != null) {
                    return value;
                }
            }
        }
        return attrs.getDrawable(index);
    }

    public static TextAppearance resolveTextAppearance(@NonNull Context context,
            @NonNull TypedArray attrs,
            @StyleableRes int index) {
        if (attrs.hasValue(index)) {
            int resourceId = attrs.getResourceId(index, 0);
            if (resourceId != 0) {
                // Only a nonzero resource reference builds a TextAppearance; an absent attribute
                // or an inline value gives null.
                return new TextAppearance(context, resourceId);
            }
        }
        return null;
    }

    public static int resolveDimensionPixelSize(@NonNull Context context,
            @NonNull TypedArray attrs,
            @StyleableRes int index, int defaultValue) {
        TypedValue value = new TypedValue();
        // A TYPE_ATTRIBUTE value refers to a theme attribute such as ?attr/x. Its data is the
        // attribute id, which is looked up in the context's theme.
        if (attrs.getValue(index, value) && value.type == TypedValue.TYPE_ATTRIBUTE) {
            int attrIndex = value.data;
            TypedArray a = context.getTheme().obtainStyledAttributes(new int[]{attrIndex});
            int result = a.getDimensionPixelSize(0, defaultValue);

            // The temporary theme array is recycled once the size is read. The caller's attrs
            // array is left for the caller to recycle.
            a.recycle();
            return result;
        }
        // Plain dimensions and resource references are read directly, with defaultValue when the
        // attribute is absent.
        return attrs.getDimensionPixelSize(index, defaultValue);
    }

    public static boolean isLargeFontScale(@NonNull Context context) {
        float fontScale = context.getResources().getConfiguration().fontScale;
        // For example, a scale of 1.3 counts as large, 2.0 as both large and extra large, and 1.29
        // as neither.
        return fontScale >= LARGE_FONTS_UPPER_BOUND;
    }

    public static boolean isExtraLargeFontScale(@NonNull Context context) {
        float fontScale = context.getResources().getConfiguration().fontScale;
        return fontScale >= EXTRA_LARGE_FONTS_UPPER_BOUND;
    }

    public static float getFontScale(@NonNull Context context) {
        return context.getResources().getConfiguration().fontScale;
    }

    public static int resolveDimensionOrDefault(@NonNull Context context, @StyleRes int resId,
            int defaultDimension) {
        // A style id of 0 means there is no text appearance, so the default is returned without
        // reading any resources.
        if (resId == 0) {
            return defaultDimension;
        }

        TypedArray textAppearance = context.obtainStyledAttributes(resId,
                R.styleable.TextAppearance);

        TypedValue value = new TypedValue();
        boolean resolved = textAppearance.getValue(
                R.styleable.TextAppearance_android_textSize, value);

        // Recycled as soon as the size has been copied into value, before any conversion.
        textAppearance.recycle();
        if (!resolved) {
            return defaultDimension;
        }

        // Scale-independent values are converted with the density only, ignoring the font scale.
        if (getDimensionUnit(value) == TypedValue.COMPLEX_UNIT_SP) {
            // For example, 14sp at density 2.0 gives round(14 × 2.0) = 28 px, whatever the font
            // scale is.
            return Math.round(TypedValue.complexToFloat(value.data)
                    * context.getResources().getDisplayMetrics().density);
        } else {
            // Other units use the standard conversion; for example, 10dp at density 3.0 gives 30
            // px.
            return TypedValue.complexToDimensionPixelSize(
                    value.data, context.getResources().getDisplayMetrics());
        }
    }

    private static int getDimensionUnit(TypedValue value) {
        return value.getComplexUnit();
    }

    static int resolveAttrOrDefault(@NonNull TypedArray styledAttributes,
            @StyleableRes int attrId,
            @StyleableRes int fallbackAttrId) {
        // Returns an index, not a value. The fallback index is returned even if the array does not
        // hold that attribute either.
        return styledAttributes.hasValue(attrId) ? attrId : fallbackAttrId;
    }

    private static final float LARGE_FONTS_UPPER_BOUND = 1.3f;
    private static final float EXTRA_LARGE_FONTS_UPPER_BOUND = 2.0f;
}
