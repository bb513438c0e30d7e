/*
 * Declares one operation that resets search text, with a flag for showing the keyboard.
 */
package o

internal interface SearchTextResetter {
    fun resetSearchText(showKeyboard: Boolean)
}
