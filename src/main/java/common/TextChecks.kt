package common

/**
 * Checks on text typed into the app's forms.
 */
object TextChecks {

    /** True for text with at least one character; null and "" are empty. */
    @JvmStatic
    fun isNonEmpty(text: CharSequence?): Boolean = !text.isNullOrEmpty()
}
