/*
 * Callbacks for selecting an option by index and for passing the other options on.
 */
package app

interface OptionSelectionListener {
    fun onItemSelected(index: Int, options: List<OptionItem>, addLastChildrenPosition: Boolean = false)
    fun moreFilter(otherOptions: List<OptionItem>)
}
