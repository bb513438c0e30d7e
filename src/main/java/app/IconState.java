/*
 * Immutable value pairing a possibly null Drawable with a visibility flag, where equality and
 * hashing both cover the two fields.
 */
package app;

import android.graphics.drawable.Drawable;
import kotlin.jvm.internal.Intrinsics;

public final class IconState {
    private final Drawable drawable;
    private final boolean visible;

    public IconState(Drawable drawable, boolean visible) {
        this.drawable = drawable;
        this.visible = visible;
    }

    public final Drawable getDrawable() {
        return this.drawable;
    }

    public final boolean isVisible() {
        return this.visible;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IconState)) {
            return false;
        }
        IconState other = (IconState) obj;
        // Intrinsics.areEqual treats two null drawables as equal.
        return Intrinsics.areEqual(this.drawable, other.drawable) && this.visible == other.visible;
    }

    @Override
    public int hashCode() {
        // A null drawable contributes 0, so such a state hashes to Boolean.hashCode(visible)
        // alone.
        return ((this.drawable == null ? 0 : this.drawable.hashCode()) * 31) + Boolean.hashCode(this.visible);
    }
}
