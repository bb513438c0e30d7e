package app;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;

/**
 * Theme attribute helpers: the required variants throw when unresolvable, the others return null
 * or a default.
 */
public class ThemeAttributes {

    /**
     * Resolves the TypedValue that corresponds to the attribute with the specified {@code attr} ID.
     *
     * @param context      Context used to resolve the attribute
     * @param attrRes      The desired attribute's ID.
     * @return The TypedValue for the attribute ID or {@code null} if unresolvable.
     * <p>This method will resolve attribute references to their final value.
     */
    public static TypedValue resolveThemeAttribute(@NonNull Context context, @AttrRes int attrRes) {
        // A fresh TypedValue per call, so callers never share a returned instance.
        TypedValue tv = new TypedValue();
        if (context.getTheme().resolveAttribute(attrRes, tv, true)) {
            return tv;
        }
        return null;
    }

    /**
     * Resolves the TypedValue that corresponds to the attribute with the specified {@code attr} ID
     * against the view's context, or throws an IllegalArgumentException if it is unresolvable.
     *
     * @param view The view whose context and class name are used.
     * @param attr The desired attribute's ID.
     * @return The TypedValue for the attribute ID or throws IllegalArgumentException if unresolvable.
     */
    public static TypedValue resolveViewThemeAttribute(@NonNull View view, @AttrRes int attr) {
        // Anonymous or local view classes have no canonical name, so the message then reads null.
        return getRequiredThemeAttribute(view.getContext(), attr, view.getClass().getCanonicalName());
    }

    /**
     * Resolves the TypedValue that corresponds to the attribute with the specified {@code attr} ID
     * or throws an IllegalArgumentException if it is unresolvable.
     *
     * @param context The Context to resolve the attribute against.
     * @param attr The desired attribute's ID.
     * @param name The function's name, used for exception messages.
     * @return The TypedValue for the attribute ID or throws IllegalArgumentException if unresolvable.
     *          <p>This method will resolve attribute references to their final value.
    */
    public static TypedValue getRequiredThemeAttribute(
            @NonNull Context context, @AttrRes int attr, @NonNull String name) {
        TypedValue typedValue = resolveThemeAttribute(context, attr);
        if (typedValue == null) {
            // getResourceName throws NotFoundException if attr is not a valid resource id, before
            // this exception is built.
            throw new IllegalArgumentException(
                    String.format(
                            "%1$s requires a value for the %2$s attribute to be set in your app theme. You can either set the attribute in your theme or update your theme to inherit from Theme.MaterialComponents (or a descendant).",
                            name, context.getResources().getResourceName(attr)));
        }
        return typedValue;
    }
    /**
     * Resolves the integer that corresponds to the attribute with the specified {@code attr} ID
     * or throws an IllegalArgumentException if it is unresolvable.
     *
     * @param context The Context to resolve the attribute against.
     * @param attr The desired attribute's ID.
     * @param name The function's name, used for exception messages.
     * @return The TypedValue for the integer attribute ID or throws IllegalArgumentException if unresolvable.
     */
    public static int getRequiredThemeInt(
            @NonNull Context context, @AttrRes int attr, @NonNull String name) {
        // Returns the raw data without checking the type, so a color or dimension attribute yields
        // its packed bits.
        return getRequiredThemeAttribute(context, attr, name).data;
    }

    /**
     * Resolves the boolean that corresponds to the attribute with the specified {@code attr} ID.
     *
     * @param context The Context to resolve the attribute against.
     * @param attrId The desired attribute's ID.
     * @param defaultValue The value returned if the attribute is unresolvable or not a boolean.
     * @return The boolean for the attribute ID or {@code defaultValue} if unresolvable.
     */
    public static boolean getThemeBoolean(
            @NonNull Context context, @AttrRes int attrId, boolean defaultValue) {
        TypedValue thePeerValue = resolveThemeAttribute(context, attrId);
        // Any other type, such as a plain integer 1, falls back to defaultValue instead of reading
        // as true.
        return (thePeerValue != null && thePeerValue.type == TypedValue.TYPE_INT_BOOLEAN)
                ? (thePeerValue.data != 0)
                : defaultValue;
    }

    /**
     * Resolves the decimal integer that corresponds to the attribute with the specified {@code attr} ID
     * or the {@code defaultValue} if it is unresolvable.
     *
     * @param context The Context to resolve the attribute against.
     * @param attrId The desired attribute's ID.
     * @param defaultValue The value returned if the attribute is unresolvable or not a decimal integer.
     * @return The integer for the attribute ID or {@code defaultValue} if unresolvable.
     */
    public static int getThemeInt(@NonNull Context context, @AttrRes int attrId, int defaultValue) {
        TypedValue thePeerValue = resolveThemeAttribute(context, attrId);
        if (thePeerValue == null) {
            return defaultValue;
        }
        // Hex integers (TYPE_INT_HEX) are not accepted and return defaultValue.
        if (thePeerValue.type == TypedValue.TYPE_INT_DEC) {
            return thePeerValue.data;
        } else {
            return defaultValue;
        }
    }
}
