/*
 * Callback that receives a text string and a reset flag from its caller.
 */
package app

interface OnAddItemFromMenuSearchListener
{
    fun onAddItemFromMenuSearch(text: String, reset: Boolean)
}
