/*
 * Callback interface whose single method takes one Boolean and returns nothing.
 */
package o

interface ToolbarInspectionCompanion {
    fun navigateToReceipt(value: Boolean)
}
