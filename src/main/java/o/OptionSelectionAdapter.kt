/*
 * Shows a list of SelectableOption rows as checkboxes and caps how many can be selected at once at
 * maxSelection. The items list is shared by every holder: a click writes isSelected straight into
 * it, and bind reads it back to set each row's check state and text style. After each change, the
 * listener gets the tapped position and the whole list. clear unselects every item and reports
 * position -1.
 */
package o

import app.OptionSelectionListener

import com.dunkinbrands.otgo.R

class OptionSelectionAdapter(
    private val maxSelection: Int,
    private var items: List<SelectableOption>?,
    private val listener: OptionSelectionListener
) : androidx.recyclerview.widget.RecyclerView.Adapter<OptionSelectionAdapter.ItemViewHolder>() {


    override fun onCreateViewHolder(parent: android.view.ViewGroup, viewType: Int): ItemViewHolder {
        return ItemViewHolder(
            ItemOptionBinding.inflate(
                android.view.LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    /**
     * Only the items' flags change here; the listener gets -1 in place of a row position, and an
     * empty list if items is null.
     */
    fun clear() {
        for (i in 0 until (items?.size ?: 0)) {
            items?.get(i)?.isSelected = false
        }
        listener.onItemSelected(-1, items.orEmpty())
    }

    inner class ItemViewHolder(val binding: ItemOptionBinding):androidx.recyclerview.widget.RecyclerView.ViewHolder(binding.root) {
        
        

        fun bind(position: Int) {
            items?.let { items ->
                if (items.filter { it.isSelected }.size == maxSelection) {
                    if (items[position]?.isSelected == true) {
                        binding.checkBox.setTextAppearance(R.style.DWidget_Txt_PxRegular_16_HeaderBlack)
                    } else {
                        binding.checkBox.setTextAppearance(R.style.DWidget_Txt_PxRegular_16_Gray70)
                    }
                } else {
                    binding.checkBox.setTextAppearance(R.style.DWidget_Txt_PxRegular_16_HeaderBlack)
                }
            } ?: binding.checkBox.setTextAppearance(R.style.DWidget_Txt_PxRegular_16_HeaderBlack)
            binding.checkBox.isChecked = items?.get(position)?.isSelected == true
            binding.checkBox.text = items?.get(position)?.label ?: ""
            binding.checkBox.contentDescription = items?.get(position)?.label ?: ""
            // The click has already toggled the checkbox, so isChecked is the new state. The count
            // is taken before the item is updated. With maxSelection 2 and two items selected,
            // tapping a third gives a count of 2, which is not below 2, so the box is forced back
            // off. Tapping one of the selected two also lands in the else branch and unselects it.
            binding.checkBox.setOnClickListener {
                val selectedCount = items?.filter { it.isSelected }?.size ?: 0
                if (selectedCount < maxSelection) {
                    items?.get(position)?.isSelected = binding.checkBox.isChecked
                } else {
                    binding.checkBox.isChecked = false
                    items?.get(position)?.isSelected = false
                }
                listener.onItemSelected(position, items.orEmpty())
            }
        }
    }
}
