/*
 * Builds a list that puts the first selected ExtraCommand in front of every unselected one,
 * keeping input order; a null input gives an empty list. resetAll clears each value to an empty
 * string.
 */
package app

import androidx.lifecycle.ViewModel

internal class ExtraCommandViewModel : ViewModel() {

    fun reorder(income: List<ExtraCommand>?): List<ExtraCommand> {
        val newList = ArrayList<ExtraCommand>()
        val filterList = ArrayList<ExtraCommand>()
        income?.let {
            it.forEach { extraCom ->
                if (extraCom.isSelected() != true) {
                    filterList.add(extraCom)
                }
            }
            // Selected items after the first are dropped: for A, B(selected), C(selected), D the
            // result is B, A, D.
            newList.addAll(filterList)
        }

        income?.let {
            var first: ExtraCommand? = findFirstMatch(it)
            first?.let {
                newList.add(0, first)
            }
        }
        return newList
    }

    fun findFirstMatch(income: List<ExtraCommand>?): ExtraCommand? {
        income?.let {
            it.forEach { extraCom ->
                if (extraCom.isSelected() == true) {
                    return extraCom
                }
            }
        }
        return null
    }

    fun resetAll(list: List<ExtraCommand>?) {
        list?.forEach {
            it.setValue("")
        }
    }
}
