/*
 * An immutable load outcome that holds a drawable, a badge flag and a clipper, and compares by
 * value over all three.
 */
package app;

import android.graphics.drawable.Drawable;

public final class DrawableImageResult extends LoadOutcome {

    private final Drawable drawable;
    private final boolean showBadge;
    private final Clipper clipper;

    public DrawableImageResult(Drawable drawable, boolean showBadge, Clipper clipper) {
        super(null);
        this.drawable = drawable;
        this.showBadge = showBadge;
        this.clipper = clipper;
    }

    public final Drawable getDrawable() {
        return drawable;
    }

    public final boolean getShowBadge() {
        return showBadge;
    }

    public final Clipper getClipper() {
        return clipper;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (other instanceof DrawableImageResult) {
                DrawableImageResult that = (DrawableImageResult) other;
                // Drawables are compared through EqualityUtils, but clippers must be the same
                // instance, so two results with equal but distinct clippers are not equal.
                if (EqualityUtils.areEqual(drawable, that.drawable) && showBadge == that.showBadge && clipper == that.clipper) {
                    return true;
                }
            }

            return false;
        }
    }


    @Override
    public int hashCode() {
        // Combines the fields with the usual multiply-by-31 scheme, which needs a non-null
        // drawable and clipper.
        int result = drawable.hashCode() * 31 + Boolean.hashCode(showBadge);
        result = result * 31 + clipper.hashCode();
        return result;
    }

}
