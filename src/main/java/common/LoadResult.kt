/*
 * Sealed base for load outcomes; each subtype supplies its request and drawable.
 */
package common

import android.graphics.drawable.Drawable
import coil.request.ImageRequest as LoadRequest

public sealed class LoadResult {

    public abstract fun getRequest(): LoadRequest

    public abstract fun getDrawable(): Drawable
}
