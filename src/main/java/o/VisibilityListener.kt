/*
 * Contract for a receiver that is told whether to be visible and whether to be enabled.
 */
package o

public interface VisibilityListener {

    fun setVisible(visible: Boolean)

    fun setEnabled(enabled: Boolean)
}
