package common

/** Menu names as the menu lists show them: trimmed, and empty for none. */
object MenuTextFormatter {
    @JvmStatic
    fun format(text: String?): String = text?.trim().orEmpty()
}
