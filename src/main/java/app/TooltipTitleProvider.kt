package app

import android.content.res.Resources

/**
 * Resolves the system tooltip title, falling back to "Tooltip" when it is missing.
 */
internal object TooltipTitleProvider : () -> String {
    override fun invoke(): String {
        return tooltipTitle()
    }

    private fun tooltipTitle(): String {
        // getIdentifier returns 0 when the name is absent. getString(0) then throws
        // NotFoundException, which the catch turns into the fallback.
        val systemTooltipTitleResId =
            Resources
                .getSystem()
                .getIdentifier("tooltip_popup_title", "string", "android")

        return try {
            Resources
                .getSystem()
                .getString(systemTooltipTitleResId)
        } catch (_: Resources.NotFoundException) {
            "Tooltip"
        }
    }
}
