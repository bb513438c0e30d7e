package o

import core.AppUtils

/**
 * Checks and cleans the names a user types for a favourite order: letters, spaces and the marks
 * - . , ' are allowed (the rules of core.AppUtils' name checks).
 */
object NameUtils {

    /** True when the title is made only of allowed characters and is not blank. */
    @JvmStatic
    fun isValidTitle(title: String?): Boolean = AppUtils.isNameWord(title)

    /** The name with every character that is not allowed removed. */
    @JvmStatic
    fun filterNameChars(name: CharSequence?): String = AppUtils.filterNameChars(name)
}
