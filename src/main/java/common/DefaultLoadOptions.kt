/*
 * Holds a fixed set of image-load defaults: four TaskDispatchers, a transition factory, a
 * SizePrecision, a bitmap config, two flags, three optional drawables and three CacheModes. Every
 * field is a read-only val, so a changed set is made through copy. Both equals and hashCode cover
 * all fifteen fields, so two instances built with the same values act as equal keys.
 */
package common

import android.graphics.Bitmap
import android.graphics.drawable.Drawable

/**
 * Only start defaults to the primary dispatcher's immediate variant, while top, end and bottom all
 * default to the background dispatcher.
 */
class DefaultLoadOptions(val start: TaskDispatcher = DispatcherProvider.primary().immediate(), val top: TaskDispatcher = DispatcherProvider.background(), val end: TaskDispatcher = DispatcherProvider.background(), val bottom: TaskDispatcher = DispatcherProvider.background(), val scrimMode: ImageTransition.Factory = ImageTransition.Factory.NONE, val mode: SizePrecision = SizePrecision.AUTOMATIC, val bitmapConfig: Bitmap.Config = BitmapDefaults.defaultConfig(), val enabled: Boolean = true, val forced: Boolean = false, val topDrawable: Drawable? = null, val bottomDrawable: Drawable? = null, val endDrawable: Drawable? = null, val topMode: CacheMode = CacheMode.ENABLED, val bottomMode: CacheMode = CacheMode.ENABLED, val endMode: CacheMode = CacheMode.ENABLED) {

    /**
     * Each argument defaults to the current value, so copy(enabled = false) returns a new instance
     * that differs only in enabled, and this one stays unchanged.
     */
    fun copy(start: TaskDispatcher = this.start, top: TaskDispatcher = this.top, end: TaskDispatcher = this.end, bottom: TaskDispatcher = this.bottom, scrimMode: ImageTransition.Factory = this.scrimMode, mode: SizePrecision = this.mode, bitmapConfig: Bitmap.Config = this.bitmapConfig, enabled: Boolean = this.enabled, forced: Boolean = this.forced, topDrawable: Drawable? = this.topDrawable, bottomDrawable: Drawable? = this.bottomDrawable, endDrawable: Drawable? = this.endDrawable, topMode: CacheMode = this.topMode, bottomMode: CacheMode = this.bottomMode, endMode: CacheMode = this.endMode): DefaultLoadOptions =
        DefaultLoadOptions(start, top, end, bottom, scrimMode, mode, bitmapConfig, enabled, forced, topDrawable, bottomDrawable, endDrawable, topMode, bottomMode, endMode)

    override fun equals(other: Any?): Boolean {
        // This is an identity shortcut; otherwise every field must match, and two of the nullable
        // drawables count as equal when both are null.
        if (this === other) return true
        return other is DefaultLoadOptions && start == other.start && top == other.top && end == other.end &&
            bottom == other.bottom && scrimMode == other.scrimMode && mode == other.mode &&
            bitmapConfig == other.bitmapConfig && enabled == other.enabled && forced == other.forced &&
            topDrawable == other.topDrawable && bottomDrawable == other.bottomDrawable &&
            endDrawable == other.endDrawable && topMode == other.topMode && bottomMode == other.bottomMode &&
            endMode == other.endMode
    }

    override fun hashCode(): Int {
        // Folds the fields in declaration order with multiplier 31, and a null drawable adds 0;
        // for example, a start hash of 1 and a top hash of 2 give 31*1+2 = 33 after two steps.
        var result = start.hashCode()
        result = 31 * result + top.hashCode()
        result = 31 * result + end.hashCode()
        result = 31 * result + bottom.hashCode()
        result = 31 * result + scrimMode.hashCode()
        result = 31 * result + mode.hashCode()
        result = 31 * result + bitmapConfig.hashCode()
        result = 31 * result + enabled.hashCode()
        result = 31 * result + forced.hashCode()
        result = 31 * result + (topDrawable?.hashCode() ?: 0)
        result = 31 * result + (bottomDrawable?.hashCode() ?: 0)
        result = 31 * result + (endDrawable?.hashCode() ?: 0)
        result = 31 * result + topMode.hashCode()
        result = 31 * result + bottomMode.hashCode()
        result = 31 * result + endMode.hashCode()
        return result
    }
}
