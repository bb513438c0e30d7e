/*
 * Callback receiving an apply button's enabled state and its success response.
 */
package o

public interface ApplyButtonListener {
    fun applyButtonClicked(enabled: Boolean)

    fun applyButtonSuccessResponse()
}
