package common

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.dunkinbrands.otgo.R

/**
 * The names a favourite order can be titled with, one a row; the selected row is highlighted.
 */
class NameListAdapter(context: Context, names: List<String>) :
    ArrayAdapter<String>(context, android.R.layout.simple_list_item_1, names) {

    private var selectedPosition = -1

    /** Highlights the row at [position] (and no other). */
    fun selectPosition(position: Int) {
        selectedPosition = position
        notifyDataSetChanged()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = super.getView(position, convertView, parent)
        (view as? TextView)?.setTextColor(
            ContextCompat.getColor(context, if (position == selectedPosition) R.color.theme_white else R.color.sub_title_text)
        )
        view.isActivated = position == selectedPosition
        return view
    }
}
