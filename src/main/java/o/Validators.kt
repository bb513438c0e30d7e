package o

import android.util.Patterns

/**
 * Format checks of the values users type into forms.
 */
object Validators {

    /**
     * Whether the value is an email address. With trimmed, surrounding blanks are ignored.
     */
    @JvmStatic
    fun isEmail(value: String?, trimmed: Boolean): Boolean {
        val text = (if (trimmed) value?.trim() else value) ?: return false
        return text.isNotEmpty() && Patterns.EMAIL_ADDRESS.matcher(text).matches()
    }
}
